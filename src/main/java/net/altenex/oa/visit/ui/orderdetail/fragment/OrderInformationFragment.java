/*
 * Shows a paged list of orders for one resource id, with pull-to-refresh, load-more and a detail
 * dialog for a single order. The factory stores the id in the arguments, and trySetupData passes
 * the id and the injected adapter to the presenter, attaches the adapter and starts a refresh.
 * Gestures go to the presenter, which answers through the list, detail, success and failure
 * callbacks. Unlike the follow-up screen, the refresh layout is never hidden; only the default
 * view's visibility changes.
 */
package net.altenex.oa.visit.ui.orderdetail.fragment;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.List;

import javax.inject.Inject;

import net.altenex.oa.visit.R;
import net.altenex.oa.visit.base.DaggerFragment;
import net.altenex.oa.visit.dagger.fragment.FragmentComponent;
import net.altenex.oa.visit.ui.orderdetail.adapter.OrderInforsAdapder;
import net.altenex.oa.visit.ui.orderdetail.model.OrderListInforModel;
import net.altenex.oa.visit.ui.orderdetail.weidge.OrderInforDetailDialog;
import net.altenex.oa.visit.view.DefaultDataVuew;

/**
 * 拜访订单模块的下单信息界面
 */

public class OrderInformationFragment extends DaggerFragment implements OrderInformationContract.IOrderInformationView, DefaultDataVuew.OnReloadDataListener {

    @Inject
    OrderInformationContract.IOrderInformationPresenter mPresenter;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.recycle_order_infors)
    RecyclerView mRecycleOrderInfors;
    @BindView(R.id.defalut_view)
    DefaultDataVuew mDefaultView;

    /**
     * Bundle key written by the factory and read back in trySetupData.
     */
    public static final String FRAGMENT_ARGS_ORDERINFORMATION = "orderinformation_resourcesid";

    @Inject
    OrderInforsAdapder orderInforsAdapder;

    private boolean showOnceDialog;
    /**
     * Created on first use and reused for every later detail request.
     */
    private OrderInforDetailDialog orderInforDetailDialog;

    /**
     * Puts the resource id in the fragment arguments, so the id comes back when the system
     * recreates the fragment from them.
     */
    public static OrderInformationFragment nativeToOrderInformationFragment(String resourcesid) {
        OrderInformationFragment orderInformationFragment = new OrderInformationFragment();
        Bundle bundle = new Bundle();
        bundle.putString(FRAGMENT_ARGS_ORDERINFORMATION, resourcesid);
        orderInformationFragment.setArguments(bundle);
        return orderInformationFragment;
    }

    @Override
    protected void inject(FragmentComponent fragmentComponent) {
        fragmentComponent.inject(this);
    }

    @Override
    protected int getLayoutResources() {
        return R.layout.visit_fragment_order_information;
    }

    @Override
    protected void trySetupData(Bundle savedInstanceState) {
        // The id must reach the presenter before the refresh started below; without arguments
        // getArguments returns null and this line throws.
        mPresenter.initArguments(getArguments().getString(FRAGMENT_ARGS_ORDERINFORMATION));
        // The presenter gets the adapter before the first refresh, so it already holds it when
        // data arrives.
        mPresenter.setOrderInforsAdapterListener(orderInforsAdapder);
        mRecycleOrderInfors.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecycleOrderInfors.setAdapter(orderInforsAdapder);


        // The listener set below sends the refresh and load-more gestures to the presenter.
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

    @Override
    public void showOrderInforDetail(OrderListInforModel.OrdersBean ordersBean) {
        // The dialog is built with the fragment's context on the first call only.
        if (orderInforDetailDialog == null) {
            orderInforDetailDialog = new OrderInforDetailDialog(getContext());
        }
        // The dialog is shown first and then filled, and the same dialog object is refilled for
        // each order.
        orderInforDetailDialog.show();
        orderInforDetailDialog.setContentText(ordersBean);
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public void loadDataFail(String fail) {
        // Both indicators are finished because one callback serves refresh and load-more. The
        // failure page is shown while the refresh layout stays visible.
        mRefreshLayout.finishLoadmore();
        mRefreshLayout.finishRefresh();
        mDefaultView.setVisibility(View.VISIBLE);
        mDefaultView.setPageContent(DefaultDataVuew.DATA_LOADING_FAILURE, fail);
    }

    @Override
    public void loadDataSuccess() {
        mRefreshLayout.finishLoadmore();
        mRefreshLayout.finishRefresh();
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public void showOrderListInfo(List<OrderListInforModel.OrdersBean> ordersBean) {
        // An empty list shows the no-data page without calling flushData, so the adapter keeps the
        // items it had before.
        if (ordersBean.size() == 0) {
            mDefaultView.setVisibility(View.VISIBLE);
            mDefaultView.setPageContent(DefaultDataVuew.NO_DATA, "");
        } else {
            mDefaultView.setVisibility(View.GONE);
            // The adapter receives whatever list the presenter passes.
            orderInforsAdapder.flushData(ordersBean);
        }

    }


    @Override
    public void onReloadData() {
        // The reload goes through the refresh layout, so it follows the same path as a
        // pull-to-refresh.
        mRefreshLayout.autoRefresh();
    }
}
