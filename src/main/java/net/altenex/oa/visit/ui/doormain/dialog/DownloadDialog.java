/*
 * Shows a title, a progress bar and a cancel button in a window with no title bar. The views are
 * found once in the constructor and handed out through getters, so the caller sets the title and
 * progress itself.
 */
package net.altenex.oa.visit.ui.doormain.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.Window;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.io.File;

import net.altenex.oa.visit.R;

public class DownloadDialog extends Dialog {

    private TextView titleView;
    private ProgressBar progressBar;
    private TextView btnCancel;

    public TextView getTitleView() {
        return titleView;
    }

    public ProgressBar getProgressBar() {
        return progressBar;
    }

    public TextView getBtnCancel() {
        return btnCancel;
    }

    public DownloadDialog(@NonNull Context context) {
        super(context);

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.visit_dialog_download);

        titleView = findViewById(R.id.tv_title);
        progressBar = findViewById(R.id.pb_progress);
        btnCancel = findViewById(R.id.btn_cancel);
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Calls cancel() rather than dismiss(), so any cancel listener the caller
                // registered is also told.
                cancel();
            }
        });

        setCancelable(true);
        // The back key may close the dialog, but a touch outside may not.
        setCanceledOnTouchOutside(false);
    }

    /**
     * Every callback is an empty default, so a subclass overrides only the events it needs.
     */
    public static abstract class OnProgressListener {
        public void onStart() {

        }

        public void onProgress(long total, long current) {

        }

        public void onDownloadCompleted(File destFile) {

        }

        public void onDownloadFailed(Throwable e) {

        }
    }
}
