/*
 * Shows the bill library as a pull-to-refresh list and relays user actions to the injected
 * presenter, which answers through the IBillLibaryView callbacks. Setup wires the adapter, passes
 * the arguments and starts an automatic refresh. After that, refresh and load-more gestures,
 * search text and dialog choices all go to the presenter. Dialogs are built on first use and then
 * reused. Starting a visit runs through a confirm dialog and then an address dialog fed with the
 * item saved in showDoorToDoor. isScrollTop asks the next list update to jump to the first row.
 */
package net.altenex.oa.visit.ui.intobilllibrary.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.view.View;

import butterknife.BindView;
import butterknife.OnTextChanged;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import net.altenex.oa.visit.R;
import net.altenex.oa.visit.base.DaggerFragment;
import net.altenex.oa.visit.dagger.fragment.FragmentComponent;
import net.altenex.oa.visit.ui.doormain.dialog.CallPhoneDialog;
import net.altenex.oa.visit.ui.doormain.dialog.PhoneCallMethodDialog;
import net.altenex.oa.visit.ui.doormain.dialog.SelectDoorAddressDialog;
import net.altenex.oa.visit.ui.doormain.model.ResourcesListModel;
import net.altenex.oa.visit.ui.intobilllibrary.adapter.BillLibaryAdapter;
import net.altenex.oa.visit.view.BaseDialog;
import net.altenex.oa.visit.view.DefaultDataVuew;
import net.altenex.oa.widget.dialog.AlertForIOSRectDialog;
import net.altenex.oa.widget.dialog.OnItemSelectedCallback;

@Route(path = "/visit/fragment/f2/fragment")
public class BillLibaryFragment extends DaggerFragment implements BillLibaryContract.IBillLibaryView, OnItemSelectedCallback, SelectDoorAddressDialog.OnSelectDoorAddressListener, PhoneCallMethodDialog.OnCallPhoneMethodListener, DefaultDataVuew.OnReloadDataListener, BaseDialog.OnBaseDialogConfirmListener {

    @BindView(R.id.rv_bill_libary)
    RecyclerView mRvBillLibary;
    @Inject
    BillLibaryContract.IBillLibaryPresenter mPresenter;
    @Inject
    BillLibaryAdapter billLibaryAdapter;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.defalut_view)
    DefaultDataVuew mDefaultView;

    /**
     * Set before a refresh whose result should start at the first row. showListData clears it on
     * use, so it affects only one list update.
     */
    private boolean isScrollTop;
    /**
     * The dialogs below stay null until first needed, then the same instance is shown again on
     * later calls.
     */
    private CallPhoneDialog callPhoneDialog = null;
    private AlertForIOSRectDialog openMapDialog = null;
    private SelectDoorAddressDialog selectDoorAddressDialog = null;
    private PhoneCallMethodDialog phoneCallMethodDialog = null;
    private BaseDialog mBaseDialog = null;
    /**
     * The item from the latest showDoorToDoor, kept because the address dialog opens only after
     * the confirm dialog is accepted.
     */
    private ResourcesListModel.PageSizeBean pageSizeBean = null;

    /**
     * Bundle keys under which nativeToBillLibaryFragment stores its two ints. The whole Bundle is
     * later handed to the presenter in trySetupData.
     */
    public static final String FRAGMENT_ARGS_PAGE_TYPE = "args_page_type";
    public static final String FRAGMENT_ARGS_ONLINE_STATUE = "args_online_statue";

    /**
     * Passing the values through setArguments rather than fields lets Android restore them if it
     * recreates the fragment.
     */
    public static BillLibaryFragment nativeToBillLibaryFragment(int pageType, int onlineStatue) {
        BillLibaryFragment billLibaryFragment = new BillLibaryFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(FRAGMENT_ARGS_PAGE_TYPE, pageType);
        bundle.putInt(FRAGMENT_ARGS_ONLINE_STATUE, onlineStatue);
        billLibaryFragment.setArguments(bundle);
        return billLibaryFragment;
    }


    @Override
    protected int getLayoutResources() {
        return R.layout.visit_fragment_bill_libary;
    }

    @Override
    protected void inject(FragmentComponent fragmentComponent) {
        fragmentComponent.inject(this);
    }


    @Override
    protected void trySetupData(Bundle savedInstanceState) {
        mDefaultView.setOnReloadDataListener(this);

        mRvBillLibary.setLayoutManager(new LinearLayoutManager(getContext()));
        mRvBillLibary.setAdapter(billLibaryAdapter);
        // The presenter gets the adapter here so it can attach the item click handling that leads
        // to the call, map and visit dialogs.
        mPresenter.setBillLibaryAdapterListener(billLibaryAdapter);

        Bundle arguments = getArguments();
        // Arguments reach the presenter before the first refresh is requested below.
        mPresenter.initArgument(arguments);

        // Starts the refresh animation. The listener set next turns refresh gestures into
        // presenter onRefresh calls and load-more gestures into onLoadMore calls.
        mRefreshLayout.autoRefresh();
        mRefreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                mPresenter.onLoadMore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                mPresenter.onRefresh();
            }
        });
    }

    /**
     * Runs after every edit of the search box, including one that clears it. For example, "  abc "
     * arrives at the presenter as "abc", and whitespace-only input arrives as an empty string.
     */
    @OnTextChanged(value = R.id.edit_search_bill_libary, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void onSearchAfter(Editable editable) {
        mPresenter.keywordSearch(editable.toString().trim());
    }


    @RequiresApi(api = 16)
    @Override
    public void showListData(List<ResourcesListModel.PageSizeBean> list) {
        // An empty list shows the no-data placeholder and any other list hides it. The adapter is
        // updated in both cases.
        if (list.size() == 0) {
            mDefaultView.setVisibility(View.VISIBLE);
            mDefaultView.setPageContent(DefaultDataVuew.NO_DATA, "");
        } else {
            mDefaultView.setVisibility(View.GONE);
        }
        billLibaryAdapter.flushData(list);
        // The scroll happens after flushData so that position 0 refers to the new rows. The flag
        // is reset first so later updates keep the user's scroll position.
        if (isScrollTop) {
            isScrollTop = false;
            mRvBillLibary.scrollToPosition(0);
        }
    }

    @Override
    public void loadDataSuccess() {
        mRefreshLayout.finishRefresh();
        mRefreshLayout.finishLoadmore();
    }

    @RequiresApi(api = 16)
    @Override
    public void loadDataFail(String errorMessage) {
        // Stops both indicators whichever load failed, then shows the failure placeholder with the
        // message. The adapter is emptied so old rows don't remain under the error view.
        mRefreshLayout.finishRefresh();
        mRefreshLayout.finishLoadmore();
        mDefaultView.setVisibility(View.VISIBLE);
        mDefaultView.setPageContent(DefaultDataVuew.DATA_LOADING_FAILURE, errorMessage);
        billLibaryAdapter.flushData(new ArrayList<>());
    }

    @Override
    public void callPhoneSuccess() {
        if (callPhoneDialog == null) {
            callPhoneDialog = new CallPhoneDialog(getActivity());
        }
        callPhoneDialog.show();
    }

    @Override
    public void openMap() {
        if (openMapDialog == null) {
            // Map items are read from the presenter only when the dialog is first built, so later
            // calls reuse the same items.
            openMapDialog = new AlertForIOSRectDialog(getActivity(), mPresenter.getMapTypeData());
            openMapDialog.setOnItemSelectedCallback(this);
        }
        openMapDialog.show();
    }

    @Override
    public void showDoorToDoor(ResourcesListModel.PageSizeBean pageSizeBean) {
        // Saved for onBaseDialogClickConfirm case 1. showCancelDoorDialog leaves it unchanged.
        this.pageSizeBean = pageSizeBean;
        // One BaseDialog serves both start and cancel; the type passed to setDialogContent
        // (1 or 2) is what onBaseDialogClickConfirm switches on.
        if (mBaseDialog == null) {
            mBaseDialog = new BaseDialog(getActivity());
            mBaseDialog.setOnBaseDialogConfirmListener(this);
        }
        mBaseDialog.show();
        mBaseDialog.setDialogContent(1, "提示", "确认开始上门?");
    }

    @Override
    public void showCancelDoorDialog() {
        if (mBaseDialog == null) {
            mBaseDialog = new BaseDialog(getActivity());
            mBaseDialog.setOnBaseDialogConfirmListener(this);
        }
        mBaseDialog.show();
        mBaseDialog.setDialogContent(2, "提示", "确认取消上门?");
    }

    @Override
    public void selectCallPhoneMethod() {
        // Forwards to the presenter's first-line call. No chooser is shown here.
        mPresenter.onCallPhoneOne();
    }

    @Override
    public void onItemSelected(int position, String name) {
        // position indexes the array from getMapTypeData. name is not used.
        mPresenter.openMapWay(position);
    }

    @Override
    public void onSelelctOldAddress() {
        // The flag is set before the presenter acts, so the list shown after a visit at the old
        // address starts at the top. onSelectNewAddress leaves the flag alone.
        isScrollTop = true;
        mPresenter.olderAddressDoor();
    }

    @Override
    public void onSelectNewAddress() {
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
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the request code 101 paired with result code 103 triggers a refresh scrolled to the
        // top. Any other result is ignored.
        if (requestCode == 101 && resultCode == 103) {
            isScrollTop = true;
            mRefreshLayout.autoRefresh();
        }
    }

    @Override
    public void onReloadData() {
        // A reload from the placeholder calls the presenter directly, without the refresh layout's
        // autoRefresh animation.
        mPresenter.onRefresh();
    }

    @Override
    public void onBaseDialogClickConfirm(int type) {
        switch (type) {
            case 1:
                if (selectDoorAddressDialog == null) {
                    selectDoorAddressDialog = new SelectDoorAddressDialog(getActivity());
                    selectDoorAddressDialog.setOnSelectDoorAddressListener(this);
                }
                selectDoorAddressDialog.show();
                // Content is set after show, using the item saved by the latest showDoorToDoor.
                selectDoorAddressDialog.setAddressContent(pageSizeBean);
                break;
            case 2:
                mPresenter.cancelDoorDealwith();
                break;
            default:
                break;
        }
    }
}
