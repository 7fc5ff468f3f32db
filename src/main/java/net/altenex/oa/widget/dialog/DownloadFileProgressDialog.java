/*
 * Non-cancelable dialog with a title and a RoundedProgressBar for a file download. The layout is
 * inflated in the constructor, so the title and progress setters work before the dialog is shown.
 */
package net.altenex.oa.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.TextView;

import net.altenex.oa.widget.R;
import net.altenex.oa.widget.RoundedProgressBar;

public class DownloadFileProgressDialog extends Dialog {

    private TextView mTitle;
    private RoundedProgressBar mProgressBar;

    public DownloadFileProgressDialog(@NonNull Context context) {
        super(context, R.style.Theme_AppCompat_Light_Dialog);
        setContentView(R.layout.dialog_download_file_progress);

        mTitle = findViewById(R.id.title);
        mProgressBar = findViewById(R.id.progressBar);

        setCancelable(false);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void setTitle(int titleId) {
        // Goes to Dialog's own title handling, not to the layout's title view.
        super.setTitle(titleId);
    }

    @Override
    public void setTitle(@Nullable CharSequence title) {
        // Writes to the layout's title view instead of the window title.
        mTitle.setText(title);
    }

    public void setProgress(int progress) {
        if (mProgressBar != null) {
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
