/*
 * Lets the user pick between the old address and a new visit address. onCreate sets up a
 * borderless window at 80% of the screen width and binds the address text and the two option
 * layouts. setAddressContent needs those views; it fills in the address and greys both options. A
 * tap highlights the chosen option, tells the listener and closes the dialog.
 */
package net.altenex.oa.visit.ui.doormain.dialog;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.text.TextUtils;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import net.altenex.oa.visit.R;
import net.altenex.oa.visit.R2;
import net.altenex.oa.visit.ui.doormain.model.ResourcesListModel;

public class SelectDoorAddressDialog extends AlertDialog {

    private Context context = null;
    @BindView(R2.id.tv_door_address)
    TextView mTvDoorAddress;
    @BindView(R2.id.ll_door_old_address)
    LinearLayout mLlDoorOldAddress;
    @BindView(R2.id.ll_door_new_address)
    LinearLayout mLlDoorNewAddress;
    private ResourcesListModel.PageSizeBean addressContent = null;
    private OnSelectDoorAddressListener onSelectDoorAddressListener = null;

    public SelectDoorAddressDialog(Context context) {
        super(context);
        this.context = context;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getWindow() != null) {
            getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        // Clears FLAG_ALT_FOCUSABLE_IM, which AlertDialog can set on its window. The window's link
        // to the soft keyboard then follows its plain focusable setting.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        // Called after setLayout, so the width becomes 80% of the display while the height stays
        // WRAP_CONTENT; for example, a 720-pixel-wide display gives 576.
        setDialogSize();
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        @SuppressLint("InflateParams") View view = LayoutInflater.from(context).inflate(R.layout.visit_dialog_select_door_address, null, false);
        setContentView(view);
        ButterKnife.bind(this, view);
    }

    private void setDialogSize() {
        Display d = getWindow().getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高用
        WindowManager.LayoutParams p = getWindow().getAttributes(); // 获取对话框当前的参数值
        p.width = (int) (d.getWidth() * 0.8); // 宽度设置为屏幕的0.8
        getWindow().setAttributes(p);
    }

    public void setAddressContent(ResourcesListModel.PageSizeBean addressContent) {
        // Must run after the dialog has been shown, because the bound views are null before
        // onCreate; addressContent must not be null.
        this.addressContent = addressContent;
        // TextUtils.isEmpty treats null and "" alike, so a missing visit address falls back to the
        // city name.
        mTvDoorAddress.setText(TextUtils.isEmpty(addressContent.getVisitAddress()) ? addressContent.getVisitCityName() : addressContent.getVisitAddress());
        // Both options go grey, so no choice looks selected until a tap.
        mLlDoorOldAddress.setBackgroundResource(R.drawable.visit_bg_screen_grey);
        mLlDoorNewAddress.setBackgroundResource(R.drawable.visit_bg_screen_grey);
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @OnClick(R2.id.ll_door_old_address)
    void clickOlderAddress() {
        // Highlighting comes first, then the listener call, then dismiss. The listener must
        // already be set, since it is not null-checked.
        changeViewColor(true);
        onSelectDoorAddressListener.onSelelctOldAddress();
        dismiss();
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @OnClick(R2.id.ll_door_new_address)
    void clickNewAddress() {
        changeViewColor(false);
        onSelectDoorAddressListener.onSelectNewAddress();
        dismiss();
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    private void changeViewColor(boolean isOldAddress) {
        if (isOldAddress) {
            mLlDoorOldAddress.setBackgroundResource(R.drawable.visit_bg_select_door_address);
            mLlDoorNewAddress.setBackgroundResource(R.drawable.visit_bg_screen_grey);
        } else {
            mLlDoorOldAddress.setBackgroundResource(R.drawable.visit_bg_screen_grey);
            mLlDoorNewAddress.setBackgroundResource(R.drawable.visit_bg_select_door_address);
        }
    }

    public void setOnSelectDoorAddressListener(OnSelectDoorAddressListener onSelectDoorAddressListener) {
        this.onSelectDoorAddressListener = onSelectDoorAddressListener;
    }

    public interface OnSelectDoorAddressListener {
        void onSelelctOldAddress();

        void onSelectNewAddress();
    }
}
