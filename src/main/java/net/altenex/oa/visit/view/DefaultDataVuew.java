/*
 * A centred placeholder view that shows an icon and a message for an empty or failed page, plus a
 * reload control. Each constructor inflates the layout and binds it through ButterKnife, which
 * fills the two view fields and routes reload clicks to clickReloadData. Callers pick a state with
 * setPageContent and register one OnReloadDataListener to be told when the user asks to reload.
 */
package net.altenex.oa.visit.view;

import android.content.Context;
import android.os.Build;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import net.altenex.oa.visit.R;

public class DefaultDataVuew extends LinearLayout {

    @BindView (R.id.img_show_default_pic)  ImageView mImgShowDefaultPic;
    @BindView (R.id.tv_show_default_content)  TextView mTvShowDefaultContent;

    private Context context;
    private OnReloadDataListener onReloadDataListener;

    /*
    * 1.当前没有数据
    * 2.网络连接失败
    * 3.连接超时
    * 4.数据加载失败
    * */
    public static final int NO_DATA = 1;
    /**
     * These values are what setPageContent switches on.
     */
    public static final int NO_NETWORK = 2;
    public static final int CONNECTION_TIMED_OUT = 3;
    public static final int DATA_LOADING_FAILURE = 4;

    public DefaultDataVuew(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initData();
    }

    public DefaultDataVuew(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initData();
    }

    public DefaultDataVuew(Context context) {
        super(context);
        this.context = context;
        initData();
    }

    /**
     * Runs from every constructor, so the bound fields are set before any caller can reach
     * setPageContent. Inflating with a null root drops the layout's own root layout params, and
     * addView then applies LinearLayout's defaults.
     */
    private void initData() {

        setGravity( Gravity.CENTER );
        //设置布局，并绑定ButterKnife
        View view = LayoutInflater.from( context ).inflate( R.layout.visit_default_data_view,null);

        addView( view );
        ButterKnife.bind( this,view );
    }

    /**
     * Marked for API 16 because View.setBackground starts there.
     */
    @RequiresApi( api = Build.VERSION_CODES.JELLY_BEAN )
    public void setPageContent(int type, String content) {

        // Types 1 to 3 ignore content and use fixed text, so (NO_NETWORK, "timeout") still shows
        // the network-failure message. Only DATA_LOADING_FAILURE shows the caller's text. Any
        // other type changes nothing.
        switch (type){
            case NO_DATA:
                mImgShowDefaultPic.setBackground( context.getResources().getDrawable( R.mipmap.visit_icon_default_zwsj ) );
                mTvShowDefaultContent.setText( "当前没有数据" );
                break;
            case NO_NETWORK:
                mImgShowDefaultPic.setBackground( context.getResources().getDrawable( R.mipmap.visit_icon_default_zwwl ) );
                mTvShowDefaultContent.setText( "网络连接失败" );
                break;
            case CONNECTION_TIMED_OUT:
                mImgShowDefaultPic.setBackground( context.getResources().getDrawable( R.mipmap.visit_icon_default_qqcs ) );
                mTvShowDefaultContent.setText( "网络连接超时" );
                break;
            case DATA_LOADING_FAILURE:
                mImgShowDefaultPic.setBackground( context.getResources().getDrawable( R.mipmap.visit_icon_default_fwqgz ) );
                mTvShowDefaultContent.setText( content );
                break;
            default:
                break;
        }
    }

    /**
     * Package-private so the generated binding in this package can call it. With no listener set,
     * a click does nothing.
     */
    @OnClick (R.id.tv_reload_data)
    void clickReloadData() {
        if (onReloadDataListener!=null){
            onReloadDataListener.onReloadData();
        }
    }

    /**
     * Holds a single listener: a later call replaces it, and null turns reload clicks into no-ops.
     */
    public void setOnReloadDataListener(OnReloadDataListener onReloadDataListener) {
        this.onReloadDataListener = onReloadDataListener;
    }

    public interface OnReloadDataListener {
        void onReloadData();
    }
}
