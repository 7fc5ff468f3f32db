/*
 * Fetches one page of orders for a single resource. execute serializes the Request into a JSON
 * body and returns the Observable from VisitRepository.getOrderListInfor unchanged. Only the
 * repository is held, so one instance can serve repeated page requests.
 */
package net.altenex.oa.visit.domain.usecase;

import com.alibaba.fastjson.JSON;

import io.reactivex.Observable;

import net.altenex.lib.base.domain.UseCaseWithParameter;
import net.altenex.oa.kernel.model.Response;
import net.altenex.oa.visit.domain.VisitRepository;
import net.altenex.oa.visit.ui.orderdetail.model.OrderListInforModel;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 查询订单列表
 */

public class OrderListInforUseCase implements UseCaseWithParameter<OrderListInforUseCase.Request, Response<OrderListInforModel>> {
    VisitRepository repository;

    public OrderListInforUseCase(VisitRepository repository) {
        this.repository = repository;
    }

    @Override
    public Observable<Response<OrderListInforModel>> execute(Request requestParameter) {
        // page and pageSize are ints, so they are always written, as 0 when the caller never set
        // them. A null resourcesId is left out of the JSON.
        RequestBody requestBodyGson = RequestBody.create(MediaType.parse("application/json"), JSON.toJSONString(requestParameter));
        return repository.getOrderListInfor(requestBodyGson);
    }

    public static class Request {
        /**
         * 资源id
         */
        public String resourcesId;
        /**
         * Page number sent to the server as given; no base or bound is checked here.
         */
        public int page;
        /**
         * Rows per page, sent unchanged with no lower or upper limit applied.
         */
        public int pageSize;

        public String getResourcesId() {
            return resourcesId;
        }

        public void setResourcesId(String resourcesId) {
            this.resourcesId = resourcesId;
        }

        public int getPage() {
            return page;
        }

        public void setPage(int page) {
            this.page = page;
        }

        public int getPageSize() {
            return pageSize;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }
    }
}
