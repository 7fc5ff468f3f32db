/*
 * Reassigns or releases a resource in one call: execute serializes the resource id, the reason and
 * the operation type to JSON and forwards them to VisitRepository.handleResource, whose Object
 * payload declares no typed result.
 */
package net.altenex.oa.visit.domain.usecase;

import com.alibaba.fastjson.JSON;

import io.reactivex.Observable;

import net.altenex.lib.base.domain.UseCaseWithParameter;
import net.altenex.oa.kernel.model.Response;
import net.altenex.oa.visit.domain.VisitRepository;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 重新分配或释放资源
 */

public class HandleResourcesUseCase implements UseCaseWithParameter<HandleResourcesUseCase.Request, Response<Object>> {
    VisitRepository repository;

    public HandleResourcesUseCase(VisitRepository repository) {
        this.repository = repository;
    }

    @Override
    public Observable<Response<Object>> execute(Request requestParameter) {
        // Both actions share this path and differ only by optType. reason is sent either way, and
        // if it is null it is omitted from the JSON.
        RequestBody requestBodyGson = RequestBody.create(MediaType.parse("application/json"), JSON.toJSONString(requestParameter));
        return repository.handleResource(requestBodyGson);
    }

    /**
     * Which int means reassign and which means release is decided outside this class, and nothing
     * here limits optType.
     */
    public static class Request {
        /**
         * 资源id
         */
        public String resourceId;
        /**
         * 释放原因
         */
        public String reason;
        /**
         * 操作类型：重新分配或释放资源
         */
        public int optType;

        public String getResourceId() {
            return resourceId;
        }

        public void setResourceId(String resourceId) {
            this.resourceId = resourceId;
        }

        public int getOptType() {
            return optType;
        }

        public void setOptType(int optType) {
            this.optType = optType;
        }


        public String getReason() {
            return reason;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }
    }
}
