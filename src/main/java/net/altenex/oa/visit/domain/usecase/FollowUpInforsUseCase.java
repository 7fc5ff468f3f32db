/*
 * Fetches paged follow-up information for a resource: execute serializes the Request to JSON,
 * sends it through VisitRepository.getFollowUpInfor and returns that Observable.
 */
package net.altenex.oa.visit.domain.usecase;

import com.alibaba.fastjson.JSON;

import io.reactivex.Observable;

import net.altenex.lib.base.domain.UseCaseWithParameter;
import net.altenex.oa.kernel.model.Response;
import net.altenex.oa.visit.domain.VisitRepository;
import net.altenex.oa.visit.ui.orderdetail.model.FollowUpInforsModel;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 跟进信息
 */

public class FollowUpInforsUseCase implements UseCaseWithParameter<FollowUpInforsUseCase.Request, Response<FollowUpInforsModel>> {
    VisitRepository repository;

    public FollowUpInforsUseCase(VisitRepository repository) {
        this.repository = repository;
    }

    public VisitRepository getRepository() {
        return repository;
    }

    /**
     * execute reads this field at call time, so a later setRepository redirects every subsequent
     * call. Passing null here makes the next execute throw NullPointerException.
     */
    public void setRepository(VisitRepository repository) {
        this.repository = repository;
    }

    /**
     * Builds a new body from the current Request on every call, so one Request can be reused by
     * changing page between calls.
     */
    @Override
    public Observable<Response<FollowUpInforsModel>> execute(Request requestParameter) {
        RequestBody requestBodyGson = RequestBody.create(MediaType.parse("application/json"), JSON.toJSONString(requestParameter));
        return repository.getFollowUpInfor(requestBodyGson);
    }

    public static class Request {

        /**
         * 资源id
         */
        public String resourceId;
        /**
         * Both default to 0 and are sent even when never set.
         */
        public int page;
        public int pageSize;

        public String getResourcesId() {
            return resourceId;
        }

        public void setResourcesId(String resourceId) {
            this.resourceId = resourceId;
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
