/*
 * Loads a resource's orders page by page for the order-information screen and hands the growing
 * list to the view. initArguments must run first, since it creates the list and stores the
 * resource id that every request carries. onRefresh restarts at page 1 and replaces the list,
 * while onLoadMore advances the page and appends. Each request runs through the use case on an IO
 * thread, is tied to the view's lifecycle and reports back on the main thread. Row taps reach the
 * view as the adapter's subject emits them, through showOrderInforDetail.
 */
package net.altenex.oa.visit.ui.orderdetail.fragment;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DefaultObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import net.altenex.oa.kernel.model.Response;
import net.altenex.oa.visit.domain.usecase.OrderListInforUseCase;
import net.altenex.oa.visit.ui.orderdetail.adapter.OrderInforsAdapder;
import net.altenex.oa.visit.ui.orderdetail.model.OrderListInforModel;

public class OrderInformationPresenter implements OrderInformationContract.IOrderInformationPresenter {

    @Inject
    OrderInformationContract.IOrderInformationView mView;

    @Inject
    OrderListInforUseCase orderListInforUseCase;

    /**
     * The accumulated orders; this same list instance is passed to showOrderInforDetail's sibling
     * showOrderListInfo after each successful load, and it is created only in initArguments, which
     * therefore must run before any load.
     */
    private List<OrderListInforModel.OrdersBean> ordersBeans;

    /**
     * Holds the page number; it starts at 0 until onRefresh sets it to 1, so
     * onLoadMore first would ask for page 1.
     */
    private int page;
    private String resourcesId;
    private OrderInforsAdapder orderInforsAdapder;

    @Override
    public void initArguments(String resourcesId) {
        ordersBeans = new ArrayList<>();
        this.resourcesId = resourcesId;
    }

    @Override
    public void onLoadMore() {
        // Bumped before the request and rolled back if the load fails, so the next load more asks
        // for the same page again.
        page++;
        getOrderInfors(true);
    }

    @Override
    public void onRefresh() {
        // Refresh always restarts from page 1, whatever page load more had reached.
        page = 1;
        getOrderInfors(false);
    }

    /**
     * Builds a request for the current page with a fixed page size of 10; isLoadMore decides
     * between appending to and replacing the list, and whether a failure rolls page back.
     */
    private void getOrderInfors(final boolean isLoadMore) {

        OrderListInforUseCase.Request request = new OrderListInforUseCase.Request();
        request.setPage(page);
        request.setResourcesId(resourcesId);
        request.setPageSize(10);

        // Returns after page has already changed, so an early return here still moves the page
        // counter.
        if (mView.fetchContext() == null) return;

        // compose is applied before the scheduler calls, so emissions are bound to the view's
        // lifecycle, and observeOn moves delivery to the main thread where the view is touched.
        orderListInforUseCase.execute(request)
                .compose(mView.bindLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<Response<OrderListInforModel>>() {
                    @Override
                    public void onNext(Response<OrderListInforModel> orderListInforModelResponse) {

                        if (orderListInforModelResponse.isSuccess()) {
                            OrderListInforModel data = orderListInforModelResponse.getData();
                            if (isLoadMore) {
                                ordersBeans.addAll(data.getOrders());
                            } else {
                                // Clearing first leaves only the fresh page: after pages 1 to 3
                                // (30 items), a refresh returning 10 items leaves 10.
                                ordersBeans.clear();
                                ordersBeans.addAll(data.getOrders());
                            }
                            mView.loadDataSuccess();
                            mView.showOrderListInfo(ordersBeans);
                        } else {
                            // A response flagged unsuccessful is handled like an error: on load
                            // more, page goes back, say from 3 to 2, so the next onLoadMore asks
                            // for page 3 again.
                            if (isLoadMore) page--;
                            mView.loadDataFail(orderListInforModelResponse.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors also undo the load-more bump and pass the view a fixed message; a
                        // failed refresh leaves page at 1.
                        if (isLoadMore) page--;
                        mView.loadDataFail("数据加载错误");
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    @Override
    public void setOrderInforsAdapterListener(OrderInforsAdapder orderInforsAdapder) {
        this.orderInforsAdapder = orderInforsAdapder;

        // Each OrdersBean the adapter emits is forwarded to the view's detail display.
        orderInforsAdapder.getOrderInforSubject()
                .subscribe(ordersBean -> mView.showOrderInforDetail(ordersBean));
    }
}
