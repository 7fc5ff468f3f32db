/*
 * Asks the user to confirm either accepting or refusing an item; setViewContent chooses which. In
 * refusal mode the dialog also shows how many refusals are left this month. onCreate inflates the
 * layout and binds the two text views, so setViewContent and setContentData must only be called
 * after the dialog has been shown once; before that the fields are still null. Confirm reports
 * accept or refuse to the listener, and the other button just cancels.
 */
package net.altenex.oa.visit.ui.doormain.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.Locale;

import net.altenex.oa.visit.R;
import net.altenex.oa.visit.R2;

public class RefusalAndAcceptBillDialog extends AlertDialog {

    @BindView(R2.id.tv_show_refusal_number)
    TextView mTvShowRefusalNumber;
    @BindView(R2.id.tv_operation_type)
    TextView mTvOptionTYpe;
    private Context context = null;
    private RefuseBillListener refuseBillListener = null;
    //true标识接受商机，false标识拒绝商机
    private boolean isAccept;

    public RefusalAndAcceptBillDialog(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getWindow() != null) {
            getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setDialogSize();
        @SuppressLint("InflateParams") View view = LayoutInflater.from(context).inflate(R.layout.visit_dialog_refusal, null, false);
        setContentView(view);
        ButterKnife.bind(this, view);
    }

    @OnClick(R2.id.tv_refuse_cancel)
    void clickRefuseCancel() {
        // Closes without telling the RefuseBillListener.
        cancel();
    }

    @OnClick(R2.id.tv_refuse_confirm)
    void clickRefuseConfirm() {
        cancel();
        // The mode from the last setViewContent call decides the callback. If setViewContent was
        // never called, isAccept is false and onRefuseBill is used. The listener is not
        // null-checked, so it must be set before the user can confirm.
        if (isAccept) {
            refuseBillListener.onAcceptBill();
        } else {
            refuseBillListener.onRefuseBill();
        }
    }

    public void setRefuseBillListener(RefuseBillListener refuseBillListener) {
        this.refuseBillListener = refuseBillListener;
    }

    public void setViewContent(boolean isAccept) {
        this.isAccept = isAccept;
        if (isAccept) {
            mTvOptionTYpe.setText("确认接受该商机");
            // GONE also frees the view's space, so the accept prompt shows alone.
            mTvShowRefusalNumber.setVisibility(View.GONE);
        } else {
            mTvOptionTYpe.setText("确认拒单");
            mTvShowRefusalNumber.setVisibility(View.VISIBLE);
        }
    }

    public void setContentData(int refuseNumber) {
        // For example, refuseNumber 3 is turned into the string "3" and placed in the %s slot of
        // the message.
        mTvShowRefusalNumber.setText(String.format(Locale.getDefault(), "本月剩余拒单次数：%s次", String.valueOf(refuseNumber)));
    }

    public interface RefuseBillListener {

        void onRefuseBill();

        void onAcceptBill();
    }

    private void setDialogSize() {
        Display d = getWindow().getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高用
        WindowManager.LayoutParams p = getWindow().getAttributes(); // 获取对话框当前的参数值
        p.width = (int) (d.getWidth() * 0.8); // 宽度设置为屏幕的0.8
        getWindow().setAttributes(p);
    }
}
