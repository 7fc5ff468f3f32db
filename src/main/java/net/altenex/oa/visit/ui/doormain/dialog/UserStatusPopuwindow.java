/*
 * Shows an online/offline choice in a popup next to an anchor view. The constructor inflates the
 * layout and binds the two items at once, so the popup is ready before it is shown. The
 * one-argument showAsDropDown also dims the host Activity's window and restores it on dismiss.
 * Picking an item reports a status code to the listener and closes the popup.
 */
package net.altenex.oa.visit.ui.doormain.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import butterknife.ButterKnife;
import butterknife.OnClick;

import net.altenex.oa.visit.R;
import net.altenex.oa.visit.R2;

public class UserStatusPopuwindow extends PopupWindow {

    private Context context = null;
    private OnUserStatusListener onUserStatusListener;


    public UserStatusPopuwindow(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    public void initView() {
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        View view = LayoutInflater.from(context).inflate(R.layout.visit_popuwindow_user_status, null, false);
        setContentView(view);
        ButterKnife.bind(this, view);
        // Being focusable with a non-null background lets a touch outside or the back key close
        // the popup. The transparent drawable adds no visible frame.
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    @Override
    public void showAsDropDown(View anchor) {
        super.showAsDropDown(anchor);
        // The context must be an Activity, or these casts throw ClassCastException. Alpha 0.8
        // makes the whole Activity window 80% opaque.
        WindowManager.LayoutParams params = ((Activity) context).getWindow().getAttributes();
        params.alpha = 0.8f;
        ((Activity) context).getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        ((Activity) context).getWindow().setAttributes(params);
        // Replaces any dismiss listener set earlier, and puts the window alpha back to 1.
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams params = ((Activity) context).getWindow().getAttributes();
                params.alpha = 1f;
                ((Activity) context).getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                ((Activity) context).getWindow().setAttributes(params);
            }
        });
    }

    @OnClick(R2.id.tv_online_status)
    void clickOnlickStatus() {
        // Reports 1 for the online item and 0 for offline. The listener is not null-checked, so it
        // must be set before the popup is shown.
        onUserStatusListener.onUserStatus(1);
        dismiss();
    }

    @OnClick(R2.id.tv_offline_status)
    void clickOfflineStatus() {
        onUserStatusListener.onUserStatus(0);
        dismiss();
    }

    public void setOnUserStatusListener(OnUserStatusListener onUserStatusListener) {
        this.onUserStatusListener = onUserStatusListener;
    }

    public interface OnUserStatusListener {
        void onUserStatus(int statuCode);
    }
}
