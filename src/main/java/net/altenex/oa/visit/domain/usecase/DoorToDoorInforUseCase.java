/*
 * Fetches one page of a resource's door-to-door information: execute serializes resourcesId, page
 * and pageSize into JSON and forwards them to VisitRepository.getDoorToDoorInfor.
 */
package net.altenex.oa.visit.domain.usecase;

import com.alibaba.fastjson.JSON;

import io.reactivex.Observable;

import net.altenex.lib.base.domain.UseCaseWithParameter;
import net.altenex.oa.kernel.model.Response;
import net.altenex.oa.visit.domain.VisitRepository;
import net.altenex.oa.visit.ui.orderdetail.model.DoorToDoorInforModel;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 获取上门信息
 */

public class DoorToDoorInforUseCase implements UseCaseWithParameter<DoorToDoorInforUseCase.Request, Response<DoorToDoorInforModel>> {
    VisitRepository repository;

    public DoorToDoorInforUseCase(VisitRepository repository) {
        this.repository = repository;
    }

    @Override
    public Observable<Response<DoorToDoorInforModel>> execute(Request requestParameter) {
        // Each execute sends one page only. To fetch more, change page on the Request and call
        // execute again.
        RequestBody requestBodyGson = RequestBody.create(MediaType.parse("application/json"), JSON.toJSONString(requestParameter));
        return repository.getDoorToDoorInfor(requestBodyGson);
    }

    /**
     * The field and its accessors share the name resourcesId, so that is the JSON key.
     */
    public static class Request {

        /**
         * 资源id
         */
        public String resourcesId;

        /**
         * These are ints with no range check. If they are never set, both go out as 0, and
         * negative values are sent unchanged.
         */
        public int page;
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
