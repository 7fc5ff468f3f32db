/*
 * Shows a resource's basic information as a refreshable list and passes user actions on to the
 * injected presenter. After injection, trySetupData hands the resource id to the presenter,
 * attaches the injected adapter and lets the presenter subscribe to its item events, then starts a
 * refresh. Pull-to-refresh and load-more both go to the presenter, which answers through the view
 * methods here: they fill the adapter, stop the refresh indicators, or open the map and call
 * dialogs. When the add-contact page returns with the matching codes, the list refreshes again.
 */
package net.altenex.oa.visit.ui.orderdetail.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import javax.inject.Inject;

import net.altenex.oa.visit.R;
import net.altenex.oa.visit.base.DaggerFragment;
import net.altenex.oa.visit.dagger.fragment.FragmentComponent;
import net.altenex.oa.visit.ui.doormain.dialog.CallPhoneDialog;
import net.altenex.oa.visit.ui.doormain.dialog.PhoneCallMethodDialog;
import net.altenex.oa.visit.ui.orderdetail.adapter.ContentInforsAdapter;
import net.altenex.oa.visit.ui.orderdetail.fragment.EssentialInformationContract.IEssentialInformationPresenter;
import net.altenex.oa.visit.ui.orderdetail.fragment.EssentialInformationContract.IEssentialInformationView;
import net.altenex.oa.visit.ui.orderdetail.model.ResourcesBaseInfoModel;
import net.altenex.oa.widget.dialog.AlertForIOSRectDialog;
import net.altenex.oa.widget.dialog.OnItemSelectedCallback;

/**
 * 基本信息
 */
public class EssentialInformationFragment
        extends DaggerFragment implements IEssentialInformationView,
        OnItemSelectedCallback, PhoneCallMethodDialog.OnCallPhoneMethodListener {

    /**
     * Argument key shared by the factory and trySetupData; if the two differ, the presenter
     * receives a null id.
     */
    public static final String FRAGMENT_ARGS_ESSENTIAL = "essential_resourcesId";
    @Inject
    IEssentialInformationPresenter mPresenter;
    @Inject
    ContentInforsAdapter contentInforsAdapter;
    private AlertForIOSRectDialog openMapDialog;
    private PhoneCallMethodDialog phoneCallMethodDialog = null;
    private CallPhoneDialog callPhoneDialog;

    @BindView(R.id.recycle_show_contact_information)
    RecyclerView mRecycleShowContentInfors;

    @BindView(R.id.refresh_layout)
    SmartRefreshLayout mRefreshLayou;

    /**
     * Result code that, together with request code 106, makes onActivityResult reload the list.
     */
    public final static int ESSENTIALINFOR_RESULT_FLUSH_LISTDATA = 104;

    /**
     * Stores the id under FRAGMENT_ARGS_ESSENTIAL; a fragment created another way has null
     * arguments, and trySetupData would throw when it reads them.
     */
    public static EssentialInformationFragment nativeToEssentialInformationFragment(String orderId) {
        EssentialInformationFragment informationFragment = new EssentialInformationFragment();
        Bundle bundle = new Bundle();
        bundle.putString(FRAGMENT_ARGS_ESSENTIAL, orderId);
        informationFragment.setArguments(bundle);
        return informationFragment;
    }

    @Override
    protected void inject(FragmentComponent component) {

        component.inject(this);
    }


    @Override
    protected void trySetupData(Bundle savedInstanceState) {
        // The id must reach the presenter before autoRefresh, because every load request is built
        // from it.
        mPresenter.initArguments(getArguments().getString(FRAGMENT_ARGS_ESSENTIAL));
        mRecycleShowContentInfors.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecycleShowContentInfors.setAdapter(contentInforsAdapter);
        // The presenter keeps this adapter and subscribes to its add-contact, call, main-contact
        // and map events.
        mPresenter.initAdapterListener(contentInforsAdapter);
        mRefreshLayou.autoRefresh();
        mRefreshLayou.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                mPresenter.onLoadMore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mPresenter.onRefresh();
            }
        });
    }

    @Override
    protected int getLayoutResources() {
        return R.layout.visit_fragment_essential_information;
    }

    @Override
    public void showBaseInfor(ResourcesBaseInfoModel resourcesBaseInfoModel) {
        contentInforsAdapter.flushData(resourcesBaseInfoModel);
    }

    @Override
    public void loadDataFail() {
        // Both indicators are stopped because refresh and load-more run the same load.
        mRefreshLayou.finishRefresh();
        mRefreshLayou.finishLoadmore();
    }

    @Override
    public void loadDataSuccess() {
        mRefreshLayou.finishRefresh();
        mRefreshLayou.finishLoadmore();
    }

    @Override
    public void showMapView() {
        // The dialog is built once and then reused, so the map labels are read only on first use.
        if (openMapDialog == null) {
            mPresenter.getMapTypeData();
            openMapDialog = new AlertForIOSRectDialog(getActivity(), mPresenter.getMapTypeData());
            openMapDialog.setOnItemSelectedCallback(this);
        }
        openMapDialog.show();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //106: request code used when the add-contact page is opened
        if (requestCode == 106 && resultCode == ESSENTIALINFOR_RESULT_FLUSH_LISTDATA) {
            mRefreshLayou.autoRefresh();
        }
    }

    @Override
    public void onItemSelected(int position, String item) {
        mPresenter.openMapWay(position);
    }

    @Override
    public void callPhoneSuccess() {
        // Created on the first successful call and reused after that.
        if (callPhoneDialog == null) {
            callPhoneDialog = new CallPhoneDialog(getActivity());
        }
        callPhoneDialog.show();
    }

    @Override
    public void selectCallPhoneMethod() {
        mPresenter.onCallPhoneOne();
    }

    /**
     * Callbacks from the call-method dialog go straight to the presenter's matching call path.
     */
    @Override
    public void onCallPhoneOne() {
        mPresenter.onCallPhoneOne();
    }

    @Override
    public void onCallPhoneTwo() {
        mPresenter.onCallPhoneTwo();
    }
}
