/*
 * Shows a two-page screen: a TabLayout bound to a ViewPager that holds two BillLibaryFragment
 * pages, built with types 5 and 4 and with the online flag taken from the launching intent.
 * nativeToIntoBillLibrary puts that flag into the intent, and trySetupData reads it back, builds
 * the fragments, the adapter and the custom tab views, and then adds a listener that restyles tabs
 * as the selection changes. Results with request code 101 are passed on to both fragments. Dagger
 * fills the presenter through inject, and ButterKnife binds the views and the back button.
 */
package net.altenex.oa.visit.ui.intobilllibrary;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.util.TypedValue;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;

import javax.inject.Inject;

import net.altenex.oa.visit.R;
import net.altenex.oa.visit.base.DaggerActivity;
import net.altenex.oa.visit.dagger.activity.ActivityComponent;
import net.altenex.oa.visit.ui.doormain.adapter.ViewPagerAdapter;
import net.altenex.oa.visit.ui.intobilllibrary.fragment.BillLibaryFragment;
import net.altenex.oa.visit.utils.BasicTools;

/**
 * 类 描 述：入账单界面
 */
@Route(path = "/visit/intobilllibrary/f1/activity")
public class IntoBillLibraryActivity extends DaggerActivity implements IntoBillLibraryContract.IIntoBillLibraryView {


    @Inject
    IntoBillLibraryContract.IIntoBillLibraryPresenter mPresenter;
    @BindView(R.id.tb_bill_libary)
    TabLayout mTbBillLibary;
    @BindView(R.id.vp_bill_libary)
    ViewPager mVpBillLibary;

    private BillLibaryFragment placeBillLibary = null;/*地点产生单据*/
    private BillLibaryFragment signBillLibary = null;
    private int onlineStatue;/*在线或者离线标示*/

    /**
     * Extra key shared by nativeToIntoBillLibrary and trySetupData; the writer and the reader must
     * use the same key.
     */
    private static final String INTENT_ARGS_ONLINE_STATUE ="args_online_statue";

    /**
     * 入口
     *
     * @param mContext
     * @param onlineStatue
     * @return
     */
    public static Intent nativeToIntoBillLibrary(Context mContext,int onlineStatue) {
        Intent intent = new Intent(mContext, IntoBillLibraryActivity.class);
        intent.putExtra(INTENT_ARGS_ONLINE_STATUE,onlineStatue);
        return intent;
    }


    /**
     * 注入绑定全局dagger
     *
     * @param activityComponent
     */
    @Override
    protected void inject(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }


    /**
     * 在onCreate中调用，数据绑定
     *
     * @param savedInstanceState
     */
    @Override
    protected void trySetupData(Bundle savedInstanceState) {
        // Falls back to 0 when the intent has no such extra, for example when the screen is opened
        // through the route path instead of nativeToIntoBillLibrary.
        onlineStatue = getIntent().getIntExtra(INTENT_ARGS_ONLINE_STATUE,0);

        //软键盘默认隐藏，弹出时调整布局大小
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE |
                WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        // post runs setIndicator later on the UI thread, after this setup pass, rather than while
        // trySetupData is still running.
        mTbBillLibary.post(new Runnable() {
            @Override
            public void run() {
                BasicTools.setIndicator(mTbBillLibary, 15, 15);
            }
        });

        // Both fragments are kept in fields so that onActivityResult can reach them later; the
        // first argument is 5 for the place page and 4 for the sign page.
        placeBillLibary = BillLibaryFragment.nativeToBillLibaryFragment(5,onlineStatue);
        signBillLibary = BillLibaryFragment.nativeToBillLibaryFragment(4,onlineStatue);
        //缓存多一个
        mVpBillLibary.setOffscreenPageLimit(2);

        // The array needs at least two entries, because index 0 labels the first page, index 1
        // labels the second, and the tab loop below indexes it by tab position.
        String[] stringArray = getResources().getStringArray(R.array.BillLibary);
        ViewPagerAdapter viewPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager());

        // The order of addFragment fixes page positions: place is page 0 and sign is page 1.
        viewPagerAdapter.addFragment(placeBillLibary, stringArray[0]);
        viewPagerAdapter.addFragment(signBillLibary, stringArray[1]);
        mVpBillLibary.setAdapter(viewPagerAdapter);
        // setupWithViewPager makes one tab per adapter page, so the loop below can fetch the tabs
        // by index; the custom views must be set after this call.
        mTbBillLibary.setupWithViewPager(mVpBillLibary);

        for (int i = 0; i < viewPagerAdapter.getCount(); i++) {
            /*设置tabView*/
            TabLayout.Tab tabAt = mTbBillLibary.getTabAt(i);
            /*setCustomView必须要设置不然不显示*/
            tabAt.setCustomView(R.layout.visit_tablayout_item_view);
            TextView itemView = tabAt.getCustomView().findViewById(R.id.tab_text);
            // Page 0 is shown first, so tab 0 starts in the selected style (18sp, orange) and the
            // others start in the unselected style (16sp, base_black3).
            if(i == 0){
                itemView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                itemView.setTextColor(getResources().getColor(R.color.base_orange_yellow));
                itemView.setSelected(true);
            }else{
                itemView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                itemView.setSelected(false);
                itemView.setTextColor(getResources().getColor(R.color.base_black3));
            }
            // The text goes on the custom view because the custom layout takes the place of the
            // default tab label.
            itemView.setText(stringArray[i]);
        }

        // Keeps the tab styling in step with the selection, using the same sizes and colours as
        // the starting styles set in the loop.
        mTbBillLibary.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                TextView itemView = tab.getCustomView().findViewById(R.id.tab_text);
                itemView.setSelected(true);
                itemView.setTextSize(BasicTools.px2sp(getBaseContext(), 50));
                itemView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                itemView.setTextColor(getResources().getColor(R.color.base_orange_yellow));
                // Moves the pager to the tapped tab's page.
                mVpBillLibary.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                TextView itemView = tab.getCustomView().findViewById(R.id.tab_text);
                itemView.setSelected(false);
                itemView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                itemView.setTextColor(getResources().getColor(R.color.base_black3));
                mVpBillLibary.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @OnClick(R.id.img_goback)
    void clickGoBack(){
        finishActivity();
    }
    /**
     * 事件监听回调
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 101 is passed on, and both fragments get the same call; any other code
        // stops at super.
        if(requestCode == 101)
        {
            placeBillLibary.onActivityResult(requestCode, resultCode, data);
            signBillLibary.onActivityResult(requestCode, resultCode, data);
        }
    }


    /**
     * 返回布局文件
     *
     * @return
     */
    @Override
    protected int getLayoutResources() {
        return R.layout.visit_activity_into_bill_library;
    }


}
