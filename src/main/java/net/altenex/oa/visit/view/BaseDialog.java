/*
 * Shows a confirm-or-cancel alert whose title and prompt come from setDialogContent, and reports
 * the confirm through a listener. onCreate inflates the layout, sizes the window and binds the
 * views with ButterKnife. The caller stores an int clickType with the text, and a confirm click
 * hands that value back so one listener can tell several dialogs apart. setDialogContent touches
 * the bound TextViews, so it must be called after the dialog has been shown.
 */
package net.altenex.oa.visit.view;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import net.altenex.oa.visit.R;

public class BaseDialog extends AlertDialog {

    private Context mContenx = null;

    @BindView(R.id.tv_show_title)
    TextView mTvShowTitle;
    @BindView(R.id.tv_show_prompt)
    TextView mTvShowPrompt;

    /**
     * Echoed unchanged to onBaseDialogClickConfirm; it stays 0 if setDialogContent is never
     * called.
     */
    private int clickType = 0;

    private  OnBaseDialogConfirmListener onBaseDialogConfirmListener = null;

    public BaseDialog(Context context) {
        super(context);
        this.mContenx = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (null != getWindow()) {

            // The width set here is replaced by setDialogSize below; only the wrap-content height
            // survives.
            getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.WRAP_CONTENT);
        }

        // Color 0 is fully transparent, so the layout's own background shows without the default
        // dialog frame.
        getWindow().setBackgroundDrawable(new ColorDrawable(0));

        setDialogSize();
        // Inflated with no parent, and used as the whole dialog content just below.
        View view =  LayoutInflater.from(mContenx).inflate(R.layout.visit_dialog_base_view, null, false);
        setContentView(view);


        // Binding happens here, so mTvShowTitle and mTvShowPrompt stay null until onCreate has
        // run.
        ButterKnife.bind(this,view);

    }

    /**
     * 设置内容
     * @param clickType
     *
     * @param title 标题
     * @param prompt 提示框
     */

    public void setDialogContent(int clickType, String title, String prompt){

        this.clickType = clickType;

        // Throws NullPointerException if called before show(), because the views are bound only in
        // onCreate.
        mTvShowTitle.setText(title);

        mTvShowPrompt.setText(prompt);

    }

    /**
     * 点击事件回调
     */

    public interface OnBaseDialogConfirmListener{
        /**
         * 点击事件回调
         */
        void onBaseDialogClickConfirm(int click_type);
    }

    @OnClick(R.id.tv_remove_cancel)
    void clickRemoveCancel(){
        dismiss();
    }

    @OnClick(R.id.tv_remove_confirm)
    void clickRemoveConfirm(){

        // With no listener set, a confirm click only dismisses the dialog.
        if(onBaseDialogConfirmListener!=null){
            onBaseDialogConfirmListener.onBaseDialogClickConfirm(clickType);
        }

        dismiss();
    }

    public void setOnBaseDialogConfirmListener(OnBaseDialogConfirmListener onBaseDialogConfirmListener) {
        this.onBaseDialogConfirmListener = onBaseDialogConfirmListener;
    }

    /**
     * 修改dialog的宽度
     */

    private void setDialogSize(){

        //得到当前屏幕的尺寸
        WindowManager windowManager = getWindow().getWindowManager();
        Display display = windowManager.getDefaultDisplay();
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        // 80% of the display width, truncated; for example, 1080 pixels gives 864.
        layoutParams.width = (int) (display.getWidth() * 0.8);
        getWindow().setAttributes(layoutParams);

    }
}
