/*
 * Offers two call options in a borderless dialog sized to 80% of the screen width. onCreate builds
 * the window and binds the two option views. A tap on either option reports to the optional
 * listener and then closes the dialog.
 */
package net.altenex.oa.visit.ui.doormain.dialog;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import butterknife.ButterKnife;
import butterknife.OnClick;

import net.altenex.oa.visit.R;
import net.altenex.oa.visit.R2;

public class PhoneCallMethodDialog extends AlertDialog {

    private Context mConText = null;
    private OnCallPhoneMethodListener onCallPhoneMethodListener = null;

    public PhoneCallMethodDialog(@NonNull Context context) {
        super(context);
        mConText = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getWindow() != null) {
            getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Runs after setLayout, so the 80% width replaces MATCH_PARENT while the height stays
        // WRAP_CONTENT.
        setDialogSize();
        @SuppressLint("InflateParams") View view = LayoutInflater.from(mConText).inflate(R.layout.visit_dialog_phone_call_method, null, false);
        setContentView(view);
        // Wires the two option clicks to clickCallPhoneOne and clickCallPhoneTwo through the
        // matching binding class.
        ButterKnife.bind(this, view);
    }

    @OnClick(R2.id.ll_call_phone_one)
    void clickCallPhoneOne() {
        // The listener is optional: without one, the tap only closes the dialog.
        if (onCallPhoneMethodListener != null)
            onCallPhoneMethodListener.onCallPhoneOne();
        dismiss();
    }

    @OnClick(R2.id.ll_call_phone_two)
    void clickCallPhoneTwo() {
        if (onCallPhoneMethodListener != null)
            onCallPhoneMethodListener.onCallPhoneTwo();
        dismiss();
    }

    public interface OnCallPhoneMethodListener {
        void onCallPhoneOne();

        void onCallPhoneTwo();
    }

    private void setDialogSize() {
        Display d = getWindow().getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高用
        WindowManager.LayoutParams p = getWindow().getAttributes(); // 获取对话框当前的参数值
        // For example, a 1080-pixel-wide display gives 1080 * 0.8 = 864, truncated to int.
        p.width = (int) (d.getWidth() * 0.8); // 宽度设置为屏幕的0.8
        getWindow().setAttributes(p);
    }

    public void setOnCallPhoneMethodListener(OnCallPhoneMethodListener onCallPhoneMethodListener) {
        // May be set or replaced at any time before a tap; the last listener set is the one
        // called.
        this.onCallPhoneMethodListener = onCallPhoneMethodListener;
    }
}
