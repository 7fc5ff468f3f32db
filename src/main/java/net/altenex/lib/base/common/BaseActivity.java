/*
 * A base screen that implements BaseView on the activity itself and tracks its own lifetime
 * through ActivityManager and a destroy subject. It runs toasts and the loading dialog on the UI
 * thread, so presenters may call them from anywhere. In onDestroy it dismisses the dialog, ends
 * bound streams and unregisters, in that order, before the framework teardown.
 */
package net.altenex.lib.base.common;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import io.reactivex.ObservableTransformer;
import io.reactivex.subjects.PublishSubject;

import net.altenex.lib.base.ActivityManager;
import net.altenex.lib.base.mvp.BaseView;
import net.altenex.lib.core.android.UIUtil;

/**
 * Sets the layout from getLayoutResources(), then calls trySetupData(). Registers itself with
 * ActivityManager while it lives.
 */
public abstract class BaseActivity extends AppCompatActivity implements BaseView {

    /**
     * Emits once in onDestroy; streams passed through bindLifecycle complete at that moment.
     */
    private final PublishSubject<Object> destroyEvent = PublishSubject.create();
    /**
     * Built on the first showLoading and reused for every later show.
     */
    private Dialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered before the layout and data setup, so currentActivity already returns this
        // screen while trySetupData runs.
        ActivityManager.getInstance().add(this);
        setContentView(getLayoutResources());
        // Runs after setContentView, so subclasses can look up their views here.
        trySetupData(savedInstanceState);
    }

    protected abstract int getLayoutResources();

    protected abstract void trySetupData(Bundle savedInstanceState);

    @Override
    public Context fetchContext() {
        return this;
    }

    @Override
    public Intent fetchIntent() {
        return getIntent();
    }

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        return upstream -> upstream.takeUntil(destroyEvent);
    }

    @Override
    public void showToast(String message) {
        runOnUiThread(() -> ToastyInstance.getInstance().showToast(this, message));
    }

    @Override
    public void showLoading() {
        runOnUiThread(() -> {
            // The check runs inside the posted block because finishing may begin between the call
            // and the UI thread running it.
            if (isFinishing()) {
                return;
            }
            if (loadingDialog == null) {
                loadingDialog = createLoadingDialog();
            }
            // Repeated showLoading calls without a dismiss leave a single dialog showing.
            if (!loadingDialog.isShowing()) {
                loadingDialog.show();
            }
        });
    }

    @Override
    public void dismissLoading() {
        runOnUiThread(() -> {
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
        });
    }

    @Override
    public void finishActivity() {
        finish();
    }

    /**
     * A spinner on a dark rounded square; back cancels it, a touch outside does not.
     */
    private Dialog createLoadingDialog() {
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // 20 dip at density 2.0 gives 40 px of padding on every side.
        int padding = UIUtil.dipToPx(this, 20);
        FrameLayout content = new FrameLayout(this);
        content.setPadding(padding, padding, padding, padding);
        GradientDrawable background = new GradientDrawable();
        // An ARGB colour whose B3 alpha byte is 179 of 255, so it is black at about 70 percent
        // opacity.
        background.setColor(Color.parseColor("#B3000000"));
        background.setCornerRadius(UIUtil.dipToPx(this, 8));
        content.setBackground(background);
        ProgressBar progressBar = new ProgressBar(this);
        content.addView(progressBar, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        dialog.setContentView(content);
        if (dialog.getWindow() != null) {
            // A transparent window background leaves only the rounded square visible.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    @Override
    protected void onDestroy() {
        // Dismissed here so the dialog window does not outlive its activity.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        // Emitted before super.onDestroy, so bound subscribers finish while the activity is still
        // intact.
        destroyEvent.onNext(this);
        ActivityManager.getInstance().remove(this);
        super.onDestroy();
    }
}
