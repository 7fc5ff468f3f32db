/*
 * Declares the contract between the order list screen and its presenter. Besides refresh and
 * load-more with list, success and failure callbacks, the view can show one order's detail and the
 * presenter is handed the list adapter.
 */
package net.altenex.oa.visit.ui.orderdetail.fragment;

import java.util.List;

import net.altenex.lib.base.mvp.BasePresenter;
import net.altenex.lib.base.mvp.BaseView;
import net.altenex.oa.visit.ui.orderdetail.adapter.OrderInforsAdapder;
import net.altenex.oa.visit.ui.orderdetail.model.OrderListInforModel;

public interface OrderInformationContract {

    interface IOrderInformationView extends BaseView {

        void showOrderListInfo(List<OrderListInforModel.OrdersBean> ordersBean);

        void showOrderInforDetail(OrderListInforModel.OrdersBean ordersBean);

        void loadDataSuccess();

        void loadDataFail(String fail);
    }

    interface IOrderInformationPresenter extends BasePresenter {

        /**
         * Gives the presenter the adapter that the fragment displays.
         */
        void setOrderInforsAdapterListener(OrderInforsAdapder orderInforsAdapder);

        void initArguments(String resourcesId);

        void onLoadMore();

        void onRefresh();
    }
}
