/*
 * Shows a fixed notice dialog built from visit_dialog_call_phone. onCreate sizes the window,
 * clears its background, inflates the layout and binds the confirm click, which only dismisses the
 * dialog. The context kept from the constructor is used only for inflating.
 */
package net.altenex.oa.visit.ui.doormain.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import butterknife.ButterKnife;
import butterknife.OnClick;

import net.altenex.oa.visit.R;
import net.altenex.oa.visit.R2;

/**
 * Tells the salesman that the call-back has been placed and the phone will ring; confirm only
 * closes it.
 */
public class CallPhoneDialog extends AlertDialog {

    private Context context = null;

    public CallPhoneDialog(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getWindow() != null) {
            // The width is first set to match the parent and then narrowed by setDialogSize. The
            // later setAttributes call decides the final width.
            getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        // Removing the default window background means only the inflated layout is drawn.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setDialogSize();
        // The layout is inflated with a null parent, which is why InflateParams is suppressed. No
        // root layout params apply, so the window size set above governs.
        @SuppressLint("InflateParams") View view = LayoutInflater.from(context).inflate(R.layout.visit_dialog_call_phone, null, false);
        setContentView(view);
        // Binding must follow setContentView on the same view, so clickRefuseConfirm attaches to
        // tv_refuse_confirm in that layout.
        ButterKnife.bind(this, view);
    }

    @OnClick(R2.id.tv_refuse_confirm)
    void clickRefuseConfirm() {
        dismiss();
    }

    private void setDialogSize() {
        Display d = getWindow().getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高用
        WindowManager.LayoutParams p = getWindow().getAttributes(); // 获取对话框当前的参数值
        // For example, a display 1080 pixels wide gives 864. The cast drops any fraction.
        p.width = (int) (d.getWidth() * 0.8); // 宽度设置为屏幕的0.8
        getWindow().setAttributes(p);
    }
}
