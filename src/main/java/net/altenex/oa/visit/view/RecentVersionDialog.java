/*
 * A version-upgrade dialog that shows a release description with either a single mandatory upgrade
 * button or the optional-upgrade row, plus a cancel control. onCreate sizes the window, inflates
 * the layout and binds the views, so setUpdateContent can only run after the dialog has been
 * shown. The model passed to setUpdateContent is kept and handed back through OnUpgradeAppListener
 * when an upgrade button is tapped. Each button then dismisses the dialog.
 */
package net.altenex.oa.visit.view;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.Locale;

import net.altenex.oa.visit.R;
import net.altenex.oa.visit.domain.model.RecentVersionModel;
import net.altenex.oa.visit.domain.model.UpgradeType;

public class RecentVersionDialog extends AlertDialog {

    @BindView (R.id.tv_update_content)  TextView mTvUpdateContent;
    @BindView (R.id.tv_force_updata)  TextView mTvForceUpdata;
    @BindView (R.id.ll_weak_updata) LinearLayout mLlWeakUpdata;

    private Context mContent;
    private RecentVersionModel updateContent;

    private OnUpgradeAppListener onUpgradeAppListener;

    public RecentVersionDialog(Context content) {
        super( content );
        mContent = content;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate( savedInstanceState );
        if (getWindow() != null) {
            getWindow().setLayout( ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT );
        }
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // Runs after setLayout, so the MATCH_PARENT width is replaced by 80% of the display while
        // the WRAP_CONTENT height is kept.
        setDialogSize();

        //设置布局
        View parentView=  LayoutInflater.from( mContent ).inflate( R.layout.visit_dialog_recent_version,null,false);
        setContentView( parentView );
        //绑定ButterKnife
        ButterKnife.bind( this,parentView );
    }

    public void setUpdateContent(RecentVersionModel updateContent) {
        this.updateContent  = updateContent;
        String isUpdate = updateContent.getIsUpdate();

        // The leading spaces indent the first line of the description. A null description would
        // show as the text null.
        mTvUpdateContent.setText( String.format( Locale.getDefault(),"      %s", updateContent.getDescription() ) );

        // Both upgrade types make the dialog non-cancelable, so neither Back nor an outside touch
        // closes it. An unknown type keeps the layout's default visibility and cancelability.
        if (UpgradeType.FORCE_UPGRADE.equals( isUpdate )){
            mTvForceUpdata.setVisibility( View.VISIBLE );
            mLlWeakUpdata.setVisibility( View.GONE );
            setCancelable( false );
        }else if (UpgradeType.NOT_FORCE_UPGRADE.equals( isUpdate )){
            mTvForceUpdata.setVisibility( View.GONE );
            mLlWeakUpdata.setVisibility( View.VISIBLE );
            setCancelable( false );
        }
    }

    /**
     * The listener must be set before any button is tapped, since each handler calls it without a
     * null check.
     */
    @OnClick (R.id.tv_force_updata)
    void clickForceUpdata(){
        onUpgradeAppListener.onUpgrade( updateContent );
        dismiss();
    }

    @OnClick (R.id.tv_weak_updata)
    void clickWeakUpdata(){
        onUpgradeAppListener.onUpgrade( updateContent );
        dismiss();
    }

    @OnClick (R.id.tv_cancel)
    void clickCancel(){
        onUpgradeAppListener.cancelUpgrade();
        dismiss();
    }

    private void setDialogSize() {
        //获取窗口对象
        Window window = getWindow();
        //获取窗口对象的参数
        Display d = window.getWindowManager().getDefaultDisplay(); // 为获取屏幕宽、高
        WindowManager.LayoutParams p = window.getAttributes(); //获取对话框当前的参数值
        // On a 1080-pixel-wide display this gives 864, and the cast truncates any fraction.
        p.width =  (int) (d.getWidth() * 0.80);    //宽度设置为屏幕的0.8
        window.setAttributes(p); //设置生效
    }


    /**
     * Only one listener is held, and a later call replaces it.
     */
    public void setOnUpgradeAppListener(OnUpgradeAppListener onUpgradeAppListener) {
        this.onUpgradeAppListener = onUpgradeAppListener;
    }

    public interface OnUpgradeAppListener{
        void onUpgrade(RecentVersionModel recentVersionModel);
        void cancelUpgrade();
    }
}
