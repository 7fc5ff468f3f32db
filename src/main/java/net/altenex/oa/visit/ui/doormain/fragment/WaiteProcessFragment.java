/*
 * Shows a list of visit records in a pull-to-refresh list, with the page kind set by a page type
 * argument, and forwards every user action to an injected presenter, which answers through the
 * view interface. The presenter receives the arguments before the adapter listeners and refresh
 * handling are set up. Search text, filter screen results, online status events and dialog choices
 * all end in presenter calls, and lists come back through showListData or loadDataFail. The shared
 * isScrollTop flag carries a one-shot scroll-to-top request from an action to the next list
 * delivery.
 */
package net.altenex.oa.visit.ui.doormain.fragment;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import net.altenex.lib.base.RxBus;
import net.altenex.oa.visit.R;
import net.altenex.oa.visit.base.DaggerFragment;
import net.altenex.oa.visit.dagger.fragment.FragmentComponent;
import net.altenex.oa.visit.ui.doormain.adapter.WaiteProcessAdapter;
import net.altenex.oa.visit.ui.doormain.dialog.CallPhoneDialog;
import net.altenex.oa.visit.ui.doormain.dialog.PhoneCallMethodDialog;
import net.altenex.oa.visit.ui.doormain.dialog.SelectDoorAddressDialog;
import net.altenex.oa.visit.ui.doormain.model.EventOnlineStatue;
import net.altenex.oa.visit.ui.doormain.model.ResourcesListModel;
import net.altenex.oa.visit.ui.screen.ScreenInforActivity;
import net.altenex.oa.visit.utils.BasicTools;
import net.altenex.oa.visit.view.BaseDialog;
import net.altenex.oa.visit.view.DefaultDataVuew;
import net.altenex.oa.widget.dialog.AlertForIOSRectDialog;
import net.altenex.oa.widget.dialog.OnItemSelectedCallback;

public class WaiteProcessFragment extends DaggerFragment implements WaiteProcessContract.IWaiteProcessFragmentView, OnItemSelectedCallback, DefaultDataVuew.OnReloadDataListener, SelectDoorAddressDialog.OnSelectDoorAddressListener, PhoneCallMethodDialog.OnCallPhoneMethodListener, BaseDialog.OnBaseDialogConfirmListener {

    /**
     * Bundle key for the page type; this class only writes it, and the arguments bundle is passed
     * to the presenter as a whole in trySetupData.
     */
    public final static String FRAGMENT_ARGS_PAGE_TYPE = "args_page_type";
    /**
     * Page type values; 104 is also accepted as a result code from the filter screen in
     * onActivityResult, where it refreshes the list like 103.
     */
    public final static int FRAGMENT_ARGS_WAITE_PROCESS = 105;       //待处理
    public final static int FRAGMENT_ARGS_TODAY_OFF_LIBARY = 104;         //今日下架
    /**
     * Result codes the filter screen may return under REQUEST_CODE: 102 carries filter conditions
     * in the Intent, 103 asks only for a refresh.
     */
    public static final int WAITEPRESS_RESULT_CODE = 102;
    public static final int REQUEST_CODE = 101;
    public static final int WAITEPRESS_RESULT_FLUSH_LISTDATA = 103;

    private AlertForIOSRectDialog openMapDialog = null;
    private CallPhoneDialog callPhoneDialog = null;
    private SelectDoorAddressDialog selectDoorAddressDialog = null;
    private PhoneCallMethodDialog phoneCallMethodDialog = null;
    /**
     * One dialog serves both the start and the cancel confirmation; the tag given to
     * setDialogContent tells onBaseDialogClickConfirm which one was confirmed.
     */
    private BaseDialog mBaseDialog = null;
    /**
     * Record kept by showDoorToDoor so the address dialog opened on confirmation can show it; null
     * until the first call.
     */
    private ResourcesListModel.PageSizeBean pageSizeBean = null;

    @BindView(R.id.edit_search_content)
    EditText mEditSearchContent;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recycle_waite_process_list)
    RecyclerView mRecycleWaiteProcess;
    @BindView(R.id.defalut_view)
    DefaultDataVuew mDefaultView;
    @BindView(R.id.nsv_scroll_view)
    NestedScrollView mNsvScroolView;

    @Inject
    WaiteProcessContract.IWaiteProcessFragmentPresenter mPresenter;
    @Inject
    WaiteProcessAdapter waiteProcessAdapter;
    /**
     * One-shot request: set before a refresh, then read and cleared by the next showListData,
     * which scrolls to the first row.
     */
    private boolean isScrollTop;

    /**
     * The page type goes into the arguments bundle, which Android keeps when it re-creates the
     * fragment.
     */
    public static WaiteProcessFragment nativeToWaiteProcessFragmentFragment(int pageType) {
        WaiteProcessFragment fragment = new WaiteProcessFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(FRAGMENT_ARGS_PAGE_TYPE, pageType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutResources() {
        return R.layout.visit_fragment_waite_process;
    }

    @Override
    protected void inject(FragmentComponent fragmentComponent) {
        fragmentComponent.inject(this);
    }

    @Override
    protected void trySetupData(Bundle savedInstanceState) {
        Bundle arguments = getArguments();
        // The presenter gets the arguments before the adapter is wired and before the first
        // refresh starts.
        mPresenter.initArguments(arguments);
        mDefaultView.setOnReloadDataListener(this);

        mPresenter.initAdapterListenr(waiteProcessAdapter);
        mRecycleWaiteProcess.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecycleWaiteProcess.setAdapter(waiteProcessAdapter);

        // Starts the first load through the refresh header, the same path a pull-down or
        // onReloadData takes.
        refreshLayout.autoRefresh();
        // Pull gestures go straight to the presenter; loadDataSuccess and loadDataFail each close
        // both indicators, so either one ends whichever gesture ran.
        refreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                mPresenter.onLoadMore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                mPresenter.onRefresh();
            }
        });

        //用户行为切换导致切换状态
        RxBus.getInstance().toObservable(EventOnlineStatue.class)
                .compose(bindLifecycle())
                .subscribe(this::userOnlineChange);
    }

    /**
     * Online status events from RxBus are passed to the presenter unchanged.
     */
    private void userOnlineChange(EventOnlineStatue eventOnlineStatue) {
        mPresenter.userOnlineChange(eventOnlineStatue);
    }

    @OnTextChanged(callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED, value = R.id.edit_search_content)
    void onSearchAfter(Editable editable) {
        // Runs after every edit, not only on submit; the text is trimmed, so input of only spaces
        // searches with an empty keyword.
        mPresenter.keywordSearch(editable.toString().trim());
    }

    @OnClick(R.id.img_search_waite_process)
    void clickSearchWaiteProcess() {
        // The search icon starts a refresh rather than calling keywordSearch.
        mPresenter.onRefresh();
    }

    /**
     * 筛选: the conditions come back in onActivityResult (REQUEST_CODE, WAITEPRESS_RESULT_CODE).
     */
    @OnClick(R.id.tv_screen_waite_process)
    void clickScreenWaiteProcess() {
        startActivityForResult(ScreenInforActivity.nativeToScreenInforActivity(getActivity()), REQUEST_CODE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only results for REQUEST_CODE are handled: 102 passes the filter Intent on, while 103
        // and 104 set the scroll flag and refresh. Any other pair, such as a cancelled screen, is
        // ignored.
        if (requestCode == REQUEST_CODE && resultCode == WAITEPRESS_RESULT_CODE) {//筛选条件
            mPresenter.screenListData(data);
        } else if (requestCode == REQUEST_CODE && resultCode == WAITEPRESS_RESULT_FLUSH_LISTDATA) {//刷新列表
            if (mPresenter == null) return;
            isScrollTop = true;
            mPresenter.onRefresh();
        } else if (requestCode == REQUEST_CODE && resultCode == FRAGMENT_ARGS_TODAY_OFF_LIBARY) {
            if (mPresenter == null) return;
            isScrollTop = true;
            mPresenter.onRefresh();
        }
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    public void showListData(int pageType, List<ResourcesListModel.PageSizeBean> list) {
        // Empty result: the scroll view becomes visible and the placeholder shows NO_DATA; a
        // non-empty list hides the scroll view.
        if (list.size() == 0) {
            mNsvScroolView.setVisibility(View.VISIBLE);
            mDefaultView.setPageContent(DefaultDataVuew.NO_DATA, "");
        } else {
            mNsvScroolView.setVisibility(View.GONE);
        }

        // The adapter is refreshed in both cases, so an empty list also clears old rows.
        waiteProcessAdapter.flushData(pageType, list);
        // Example: after onSelelctOldAddress sets the flag, the next list scrolls to row 0 and the
        // flag returns to false, so later loads keep their position.
        if (isScrollTop) {
            isScrollTop = false;
            mRecycleWaiteProcess.scrollToPosition(0);
        }
    }

    @Override
    public void loadDataSuccess() {
        // Both indicators are finished because this one callback ends either a refresh or a
        // load-more.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadmore();
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    public void loadDataFail(int pageType, String message) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadmore();
        // On failure the placeholder shows the message and the adapter gets an empty list, so old
        // rows do not stay behind the error.
        mNsvScroolView.setVisibility(View.VISIBLE);
        mDefaultView.setPageContent(DefaultDataVuew.DATA_LOADING_FAILURE, message);
        waiteProcessAdapter.flushData(pageType, new ArrayList<>());
    }

    @Override
    public void openMap() {
        // Built on the first call with the map type data the presenter gives then, and reused
        // afterwards; the choice returns through onItemSelected.
        if (openMapDialog == null) {
            openMapDialog = new AlertForIOSRectDialog(getActivity(), mPresenter.getMapTypeData());
            openMapDialog.setOnItemSelectedCallback(this);
        }
        openMapDialog.show();
    }

    @Override
    public void callPhoneSuccess() {
        // Created on first use and reused on later calls.
        if (callPhoneDialog == null) {
            callPhoneDialog = new CallPhoneDialog(getActivity());
        }
        callPhoneDialog.show();
    }

    @Override
    public void showDoorToDoor(ResourcesListModel.PageSizeBean model) {
        // Stored before the dialog opens, because confirming tag 1 hands it to the address dialog.
        this.pageSizeBean = model;
        if (mBaseDialog == null) {
            mBaseDialog = new BaseDialog(getActivity());
            mBaseDialog.setOnBaseDialogConfirmListener(this);
        }
        mBaseDialog.show();
        // Content is set after show; tag 1 marks the start confirmation.
        mBaseDialog.setDialogContent(1, "提示", "确认开始上门?");
    }

    @Override
    public void showCancelDoorDialog() {
        if (mBaseDialog == null) {
            mBaseDialog = new BaseDialog(getActivity());
            mBaseDialog.setOnBaseDialogConfirmListener(this);
        }
        mBaseDialog.show();
        // Tag 2 marks the cancel confirmation; the stored record is left as it is.
        mBaseDialog.setDialogContent(2, "提示", "确认取消上门?");
    }

    @Override
    public void selectCallPhoneMethod() {
        // Makes the same presenter call as onCallPhoneOne.
        mPresenter.onCallPhoneOne();
    }

    @Override
    public void onItemSelected(int position, String item) {
        // Only the list position is passed on, as the chosen map.
        mPresenter.openMapWay(position);
    }

    @Override
    public void onReloadData() {
        // Reload from the placeholder repeats the refresh path of the first load.
        refreshLayout.autoRefresh();
    }

    public void hideSorftKeybody() {
        // Bound views are set to null on unbind, so this returns quietly when the view is gone.
        if (mEditSearchContent == null) return;
        BasicTools.hideInputMethod(getActivity(), mEditSearchContent);
    }

    @Override
    public void onSelelctOldAddress() {
        // Flag set so the list refreshed after choosing the old address starts at the top;
        // onSelectNewAddress leaves the position unchanged.
        isScrollTop = true;
        mPresenter.olderAddressDoor();
    }

    @Override
    public void onSelectNewAddress() {//门店新地址上门
        mPresenter.newAddressDoor();
    }

    @Override
    public void onCallPhoneOne() {
        mPresenter.onCallPhoneOne();
    }

    @Override
    public void onCallPhoneTwo() {
        mPresenter.onCallPhoneTwo();
    }

    @Override
    public void onBaseDialogClickConfirm(int tag) {
        // Tag 1 (start) shows the address dialog and then fills it with the record stored by
        // showDoorToDoor; tag 2 (cancel) goes to the presenter. Other tags do nothing.
        switch (tag) {
            case 1:
                if (selectDoorAddressDialog == null) {
                    selectDoorAddressDialog = new SelectDoorAddressDialog(getActivity());
                    selectDoorAddressDialog.setOnSelectDoorAddressListener(this);
                }
                selectDoorAddressDialog.show();
                selectDoorAddressDialog.setAddressContent(pageSizeBean);
                break;
            case 2:
                mPresenter.cancelDoorDealwith();
                break;
        }
    }
}
