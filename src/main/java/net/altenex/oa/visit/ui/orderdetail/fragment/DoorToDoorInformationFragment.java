/*
 * Shows the door-to-door records of one resource in a pull-to-refresh list, and puts an empty or
 * failure page in its place when there is nothing to show. The resource id travels in the
 * arguments bundle. trySetupData hands it to the presenter, wires the adapter's photo taps, sets
 * up the list and starts the first refresh. Pull-down and scroll-to-bottom are forwarded to the
 * presenter's onRefresh and onLoadMore, and the presenter answers through showDoorToDoorLists,
 * loadDataSuccess and loadDataFail. The code toggles the refresh layout and the default page so
 * that one is visible and the other hidden.
 */
package net.altenex.oa.visit.ui.orderdetail.fragment;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.List;

import javax.inject.Inject;

import net.altenex.oa.visit.R;
import net.altenex.oa.visit.base.DaggerFragment;
import net.altenex.oa.visit.dagger.fragment.FragmentComponent;
import net.altenex.oa.visit.ui.orderdetail.adapter.DoorToDoorInforsAdapter;
import net.altenex.oa.visit.ui.orderdetail.model.DoorToDoorInforModel;
import net.altenex.oa.visit.view.DefaultDataVuew;

/**
 * 上门信息界面
 */

public class DoorToDoorInformationFragment extends DaggerFragment implements DoorToDoorInformationContract.IDoorToDoorInformationView, DefaultDataVuew.OnReloadDataListener {

    @Inject
    DoorToDoorInformationContract.IDoorToDoorInformationPresenter mPresenter;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.recycle_door_to_door_infors)
    RecyclerView mRecycleDoorToDoorInfors;
    @BindView(R.id.defalut_view)
    DefaultDataVuew mDefaultView;

    public static final String FRAGMENT_ARGS_DOORTODOOR = "doortodoor_resourcesId";

    @Inject
    DoorToDoorInforsAdapter doorToDoorInforsAdapter;

    /**
     * Factory that stores the resource id in the arguments bundle, so trySetupData can read it
     * back under FRAGMENT_ARGS_DOORTODOOR.
     */
    public static DoorToDoorInformationFragment nativeToDoorToDoorInformationFragment(String resourcesId) {
        DoorToDoorInformationFragment doorToDoorInformationFragment = new DoorToDoorInformationFragment();
        Bundle bundle = new Bundle();
        bundle.putString(FRAGMENT_ARGS_DOORTODOOR, resourcesId);
        doorToDoorInformationFragment.setArguments(bundle);
        return doorToDoorInformationFragment;
    }

    @Override
    protected void inject(FragmentComponent fragmentComponent) {
        fragmentComponent.inject(this);
    }

    @Override
    protected int getLayoutResources() {
        return R.layout.visit_fragment_door_to_door_information;
    }

    @Override
    protected void trySetupData(Bundle savedInstanceState) {
        // initArguments has to come first: it creates the presenter's list, and the refresh below
        // would otherwise add into a null list.
        mPresenter.initArguments(getArguments().getString(FRAGMENT_ARGS_DOORTODOOR));
        mPresenter.initAdapterListener(doorToDoorInforsAdapter);
        mDefaultView.setOnReloadDataListener(this);
        mRecycleDoorToDoorInfors.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecycleDoorToDoorInfors.setAdapter(doorToDoorInforsAdapter);
        // The first page is fetched through this refresh, which reaches the presenter only through
        // the onRefresh listener set just below.
        mRefreshLayout.autoRefresh();
        mRefreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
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

    /**
     * 添加上门记录
     */
    @OnClick(R.id.tv_add_door_record)
    void clickAddDoorRecord() {
        // Opens the record screen for this resource through the presenter, which holds the
        // resource id.
        mPresenter.addDoorToDoorRecord();
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public void showDoorToDoorLists(String hostUrl, List<DoorToDoorInforModel.PageSizeBean> pageSizeBeans) {
        // The bindings are null once the view is torn down, so a response that arrives after that
        // is dropped.
        if (mRefreshLayout == null) {
            return;
        }
        // An empty list, for example from a refresh that returned no records, hides the refresh
        // layout, so the user can no longer pull down. Loading again then goes through the reload
        // listener set on the default page, which is onReloadData.
        if (pageSizeBeans.size() == 0) {
            //暂无数据
            mDefaultView.setVisibility(View.VISIBLE);
            mRefreshLayout.setVisibility(View.GONE);
            mDefaultView.setPageContent(DefaultDataVuew.NO_DATA, "");
        } else {
            mDefaultView.setVisibility(View.GONE);
            mRefreshLayout.setVisibility(View.VISIBLE);
            // pageSizeBeans is the presenter's accumulated list, so the adapter gets every page
            // loaded so far, not just the latest one.
            doorToDoorInforsAdapter.flushData(hostUrl, pageSizeBeans);
        }
    }

    @Override
    public void loadDataSuccess() {
        // The bindings may already be cleared when a late response arrives.
        if (mRefreshLayout == null) {
            return;
        }
        mRefreshLayout.finishRefresh();
        mRefreshLayout.finishLoadmore();
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public void loadDataFail(String msg) {
        if (mRefreshLayout == null) {
            return;
        }
        // Both finish calls run because the fragment cannot tell whether a refresh or a load-more
        // failed. A failed load-more also hides the rows already loaded behind the failure page.
        mRefreshLayout.finishRefresh();
        mRefreshLayout.finishLoadmore();
        mDefaultView.setVisibility(View.VISIBLE);
        mRefreshLayout.setVisibility(View.GONE);
        mDefaultView.setPageContent(DefaultDataVuew.DATA_LOADING_FAILURE, msg);
    }

    @Override
    public void onReloadData() {
        // Also called by OrderDetailActivity on event 3, after a visit record was saved.
        mRefreshLayout.autoRefresh();
    }
}
