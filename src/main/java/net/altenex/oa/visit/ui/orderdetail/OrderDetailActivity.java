/*
 * Shows one PageSizeBean record across four tabbed fragments, with a bottom action bar for
 * follow-up, door-to-door visit, invalidation and removal. Setup runs through the injected
 * presenter: trySetupData calls initArguments, and showView, the view callback, builds the pager
 * and tabs, stores the record, sets bar visibility and subscribes to RxBus events. Button taps
 * either call the presenter directly or open a shared BaseDialog whose confirmation returns
 * through onBaseDialogClickConfirm with a numeric type. Bus events switch tabs and reload a
 * fragment, hide the invalid button, or post a follow-on event, set a result code and close the
 * screen.
 */
package net.altenex.oa.visit.ui.orderdetail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import javax.inject.Inject;

import net.altenex.lib.base.RxBus;
import net.altenex.lib.base.common.ToastyInstance;
import net.altenex.oa.visit.R;
import net.altenex.oa.visit.base.DaggerActivity;
import net.altenex.oa.visit.dagger.activity.ActivityComponent;
import net.altenex.oa.visit.ui.doormain.adapter.ViewPagerAdapter;
import net.altenex.oa.visit.ui.doormain.dialog.SelectDoorAddressDialog;
import net.altenex.oa.visit.ui.doormain.model.EventTransferModel;
import net.altenex.oa.visit.ui.doormain.model.ResourcesListModel;
import net.altenex.oa.visit.ui.orderdetail.fragment.DoorToDoorInformationFragment;
import net.altenex.oa.visit.ui.orderdetail.fragment.EssentialInformationFragment;
import net.altenex.oa.visit.ui.orderdetail.fragment.FollowUpInformationFragment;
import net.altenex.oa.visit.ui.orderdetail.fragment.OrderInformationFragment;
import net.altenex.oa.visit.view.BaseDialog;

public class OrderDetailActivity extends DaggerActivity implements OrderDetailContract.IOrderDetailView, SelectDoorAddressDialog.OnSelectDoorAddressListener, BaseDialog.OnBaseDialogConfirmListener {

    /**
     * Request code under which onActivityResult forwards results to the essential-information
     * fragment.
     */
    public static final int REQUEST_CODE = 106;
    @Inject
    OrderDetailContract.IOrderDetailPresenter mPresenter;
    @BindView(R.id.tablayout_order_detail)
    TabLayout mTablayoutOrderDetail;
    @BindView(R.id.viewpager_order_detail)
    ViewPager mViewPagerOrderDetail;
    private SelectDoorAddressDialog selectDoorAddressDialog = null;
    /**
     * Set by showView and read later by the door-to-door click and the visit dialog confirm, so
     * those rely on showView having run.
     */
    private ResourcesListModel.PageSizeBean pageSizeBean = null;
    public static final String FRAGMENT_ARGS_PAGESIZEBEN_OBJ = "args_pagesizeben_obj";
    public static final String FRAGMENT_ARGS_ISCANINVALID = "essential_isCanInvalid";
    public static final int INTENT_ARGS_ORDERDETAIL_PAGE = 111;
    private EssentialInformationFragment essentialInformationFragment;
    private FollowUpInformationFragment followUpInformationFragment;
    private DoorToDoorInformationFragment doorToDoorInformationFragment;
    private BaseDialog mBaseDialog = null;
    @BindView(R.id.ll_show_talk_bill)
    LinearLayout mLlShowTalkBill;
    @BindView(R.id.tv_invalid)
    LinearLayout mTvInvalid;
    @BindView(R.id.tv_eliminate)
    LinearLayout mTvEliminate;

    /**
     * Builds the launch intent carrying the record and the isCanInvalid flag under the two
     * FRAGMENT_ARGS keys; initButterView treats isCanInvalid 0 as no permission to invalidate.
     */
    public static Intent nativeToOrderDetailActivity(Context context, ResourcesListModel.PageSizeBean pageSizeBean, int isCanInvalid) {
        Intent intent = new Intent(context, OrderDetailActivity.class);
        intent.putExtra(FRAGMENT_ARGS_PAGESIZEBEN_OBJ, pageSizeBean);
        intent.putExtra(FRAGMENT_ARGS_ISCANINVALID, isCanInvalid);

        return intent;
    }

    @Override
    protected int getLayoutResources() {
        return R.layout.visit_activity_order_detail;
    }

    @Override
    protected void inject(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void trySetupData(Bundle savedInstanceState) {
        // Data setup is handed to the presenter rather than read here; the layout itself is built
        // in showView.
        mPresenter.initArguments();
    }

    @Override
    public void showView(ResourcesListModel.PageSizeBean pageSizeBean, int isCanInvalid) {
        this.pageSizeBean = pageSizeBean;
        // All four fragments are keyed by the same resources id; three are kept in fields because
        // bus events and activity results are forwarded to them.
        essentialInformationFragment = EssentialInformationFragment.nativeToEssentialInformationFragment(pageSizeBean.getResourcesId());
        followUpInformationFragment = FollowUpInformationFragment.nativeToFollowUpInformationFragment(pageSizeBean.getResourcesId());
        doorToDoorInformationFragment = DoorToDoorInformationFragment.nativeToDoorToDoorInformationFragment(pageSizeBean.getResourcesId());
        // A limit of 4 with four pages keeps every fragment attached when switching tabs.
        mViewPagerOrderDetail.setOffscreenPageLimit(4);
        //静态数据
        String[] stringArray = getResources().getStringArray(R.array.DoorDetailTitle);
        //创建适配器
        ViewPagerAdapter viewPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager());
        //添加Fragment
        viewPagerAdapter.addFragment(essentialInformationFragment, stringArray[0]);
        viewPagerAdapter.addFragment(followUpInformationFragment, stringArray[1]);
        viewPagerAdapter.addFragment(doorToDoorInformationFragment, stringArray[2]);
        viewPagerAdapter.addFragment(OrderInformationFragment.nativeToOrderInformationFragment(pageSizeBean.getResourcesId()), stringArray[3]);
        //设置适配器
        mViewPagerOrderDetail.setAdapter(viewPagerAdapter);
        //Tablayout 和ViewPager关联
        mTablayoutOrderDetail.setupWithViewPager(mViewPagerOrderDetail);
        //遍历标签 设置标签的样式
        for (int i = 0; i < viewPagerAdapter.getCount(); i++) {
            //得到每个标签
            TabLayout.Tab tab = mTablayoutOrderDetail.getTabAt(i);
            //设置自定义的标签视图
            tab.setCustomView(R.layout.visit_tablayout_item_view);
            //获得自定义标签视图中的Textview
            TextView tabCustomView = tab.getCustomView().findViewById(R.id.tab_text);

            //设置默认标签
            if (i == 0) {
                tabCustomView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                tabCustomView.setTextColor(getResources().getColor(R.color.base_orange_yellow));
                tabCustomView.setSelected(true);
            } else {
                tabCustomView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                tabCustomView.setSelected(false);
                tabCustomView.setTextColor(getResources().getColor(R.color.base_order_detail_title));
            }
            //设置选项标题
            tabCustomView.setText(stringArray[i]);

        }


        // Restyles labels on selection changes; TabLayout reports the old tab's unselection before
        // the new tab's selection, so the pager ends on the selected tab's position.
        mTablayoutOrderDetail.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                TextView tabCustomView = tab.getCustomView().findViewById(R.id.tab_text);
                tabCustomView.setSelected(true);
                tabCustomView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                tabCustomView.setTextColor(getResources().getColor(R.color.base_orange_yellow));
                //设置当前显示页面
                mViewPagerOrderDetail.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                TextView tabCustomView = tab.getCustomView().findViewById(R.id.tab_text);
                tabCustomView.setSelected(false);
                tabCustomView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                tabCustomView.setTextColor(getResources().getColor(R.color.base_order_detail_title));
                mViewPagerOrderDetail.setCurrentItem(tab.getPosition());

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        initButterView(pageSizeBean, isCanInvalid);
        // The subscription is tied to the activity lifecycle through bindLifecycle, so events stop
        // reaching multClickItem once that lifecycle ends.
        RxBus.getInstance().toObservable(EventTransferModel.class).compose(bindLifecycle()).subscribe(this::multClickItem);


    }

    /**
     * Types 2 and 3 switch to the follow-up (index 1) or door-to-door (index 2) page and reload
     * it; 4 and 7 post a new event of type 2 or 8, set result 103 or 104 and finish; 6 hides the
     * invalid button. Any other type is ignored.
     */
    private void multClickItem(EventTransferModel transferModel) {
        switch (transferModel.getEventType()) {

            case 4:
                EventTransferModel eventTransferModel = new EventTransferModel();
                eventTransferModel.setEventType(2);
                RxBus.getInstance().post(eventTransferModel);
                setResult(103);
                finishActivity();
                break;
            case 3:
                mViewPagerOrderDetail.setCurrentItem(2);
                doorToDoorInformationFragment.onReloadData();
                break;
            case 7:
                EventTransferModel eventTransferModels = new EventTransferModel();
                eventTransferModels.setEventType(8);
                RxBus.getInstance().post(eventTransferModels);
                setResult(104);
                finishActivity();
                break;
            case 2:
                mViewPagerOrderDetail.setCurrentItem(1);
                followUpInformationFragment.onReloadData();
                break;
            case 6:
                mTvInvalid.setVisibility(View.GONE);
                break;
        }
    }

    @OnClick(R.id.img_goback)
    void clickImgGoback() {
        finish();
    }

    @OnClick(R.id.tv_eliminate)
    void clickDocumentart() {
        // One BaseDialog is shared by the removal and visit confirmations; the type passed to
        // setDialogContent (3 here) tells onBaseDialogClickConfirm which action to run.
        if (mBaseDialog == null) {
            mBaseDialog = new BaseDialog(this);
            mBaseDialog.setOnBaseDialogConfirmListener(this);
        }
        mBaseDialog.show();
        mBaseDialog.setDialogContent(3, "提示", "该操作不可撤销，确定剔除该商机吗？");
    }

    @OnClick(R.id.tv_follow_up)
    void clickFollowUp() {
        mPresenter.clickFollowRecord();
    }

    @OnClick(R.id.tv_invalid)
    void clickInvalid() {
        mPresenter.backInvalid();
    }

    private void initButterView(ResourcesListModel.PageSizeBean pageSizeBean, int isCanInvalid) {
        // The action bar appears only when the record has no current visit id; a non-empty id
        // hides the whole bar. Example: status 3 with isCanInvalid 0 shows the bar and the remove
        // button but hides the invalid button; status 4 or 5 hides both.
        if (TextUtils.isEmpty(pageSizeBean.getCurrentVisitId())) {
            mLlShowTalkBill.setVisibility(View.VISIBLE);
            if (pageSizeBean.getResourcesStatus() == 4 || pageSizeBean.getResourcesStatus() == 5) {
                mTvEliminate.setVisibility(View.GONE);
            }
            if (pageSizeBean.getResourcesStatus() == 4 || pageSizeBean.getResourcesStatus() == 5 || isCanInvalid == 0) {
                mTvInvalid.setVisibility(View.GONE);
            }

        } else {
            mLlShowTalkBill.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.tv_door_to_door)
    void clickDoorToDoor() {
        // An onlineStatue of 0 blocks the visit with a toast; any other value asks for
        // confirmation with dialog type 1.
        if (pageSizeBean.getOnlineStatue() == 0) {
            ToastyInstance.getInstance().showToast(this, "离线状态不能上门");
        } else {
            if (mBaseDialog == null) {
                mBaseDialog = new BaseDialog(this);
                mBaseDialog.setOnBaseDialogConfirmListener(this);
            }
            mBaseDialog.show();
            mBaseDialog.setDialogContent(1, "提示", "确认开始上门?");
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 104 under REQUEST_CODE is passed on to the essential-information
        // fragment; other results stop at the superclass.
        if (requestCode == REQUEST_CODE && resultCode == 104) {
            essentialInformationFragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onSelelctOldAddress() {
        mPresenter.oldAddressDoor();
    }

    @Override
    public void onSelectNewAddress() {
        mPresenter.newAddressDoor();
    }

    @Override
    public void onBaseDialogClickConfirm(int type) {
        // Type 3 (remove) goes straight to the presenter; type 1 (visit) opens the address
        // chooser, whose old or new choice calls back into onSelelctOldAddress or
        // onSelectNewAddress. Other types do nothing.
        switch (type) {
            case 3:
                mPresenter.removeBill();
                break;
            case 1:
                // Created once and reused, with the stored record's address content loaded again
                // on every show.
                if (selectDoorAddressDialog == null) {
                    selectDoorAddressDialog = new SelectDoorAddressDialog(this);
                    selectDoorAddressDialog.setOnSelectDoorAddressListener(this);
                }
                selectDoorAddressDialog.show();
                selectDoorAddressDialog.setAddressContent(pageSizeBean);
                break;
        }
    }
}
