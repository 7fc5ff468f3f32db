/*
 * Non-cancelable dialog for uploading several files. Its title gives the current file as a count
 * over the total, and a RoundedProgressBar shows the progress. The views are looked up only in
 * onCreate, so before the first show the setters change nothing on screen, and only the counts are
 * kept.
 */
package net.altenex.oa.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.widget.TextView;

import java.util.Locale;

import net.altenex.oa.widget.R;
import net.altenex.oa.widget.RoundedProgressBar;

public class UploadProgressDialog extends Dialog {
    private RoundedProgressBar mProgressBar;
    private TextView mTitle;

    private int current;
    private int maxCount;

    public UploadProgressDialog(@NonNull Context context) {
        super(context, R.style.Theme_AppCompat_Light_Dialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_upload_file_progress);

        mTitle = findViewById(R.id.title);
        mProgressBar = findViewById(R.id.progressBar);

        setCancelable(false);
    }

    public void setCurrentCount(int current, int maxCount) {
        this.maxCount = maxCount;
        this.current = current;

        // For example, current 2 and maxCount 5 give a title containing (2/5). Counts set before
        // onCreate are stored but not shown until the next call.
        setTitle();
    }

    private void setTitle() {
        if (mTitle != null) {
            mTitle.setText(
                    String.format(Locale.CHINA, "正在上传第(%d/%d)个文件..", current, maxCount));
        }
    }

    public void setProgress(int progress) {
        if (mProgressBar != null) {
            // Unlike the counts, progress set before onCreate is lost.
            mProgressBar.setProgress(progress);
        }
    }

    public void setProgressMax(int max) {
        if (mProgressBar != null) {
            mProgressBar.setMax(max);
        }
    }

    public void updateProgress(int progress, int max) {
        if (mProgressBar != null) {
            // Max is set first so that progress is measured against the new range.
            mProgressBar.setMax(max);
            mProgressBar.setProgress(progress);
        }
    }
}
