/*
 * Sends a cancel request for a door-to-door visit: execute serializes the Request's resource id,
 * operation type and visit record id into a JSON body, passes it to
 * VisitRepository.cancelDoorDealwith and returns that Observable unchanged.
 */
package net.altenex.oa.visit.domain.usecase;

import com.alibaba.fastjson.JSON;

import io.reactivex.Observable;

import net.altenex.lib.base.domain.UseCaseWithParameter;
import net.altenex.oa.kernel.model.Response;
import net.altenex.oa.visit.domain.VisitRepository;
import net.altenex.oa.visit.ui.doormain.model.CancelDoorMode;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 取消上门
 */

public class CancelDoorDealwithUseCase implements UseCaseWithParameter<CancelDoorDealwithUseCase.Request, Response<CancelDoorMode>> {
    VisitRepository repository;

    public CancelDoorDealwithUseCase(VisitRepository repository) {
        this.repository = repository;
    }

    @Override
    public Observable<Response<CancelDoorMode>> execute(CancelDoorDealwithUseCase.Request requestParameter) {
        // The JSON keys follow the getters, so resourceId "r1", optType 2 and visitRecordId "v9"
        // produce a body with exactly those three keys and values.
        RequestBody requestBodyGson = RequestBody.create(MediaType.parse("application/json"), JSON.toJSONString(requestParameter));
        return repository.cancelDoorDealwith(requestBodyGson);
    }

    /**
     * optType is a primitive int, so if it is never set it is still sent as 0. By fastjson's
     * default settings, String fields left null are omitted from the JSON instead.
     */
    public static class Request {
        /**
         * 资源id
         */
        public String resourceId;
        /**
         * 操作类型
         */
        public int optType;
        /**
         * 拜访记录id
         */
        public String visitRecordId;

        public String getResourceId() {
            return resourceId;
        }

        public void setResourceId(String resourceId) {
            this.resourceId = resourceId;
        }

        public String getVisitRecordId() {
            return visitRecordId;
        }

        public void setVisitRecordId(String visitRecordId) {
            this.visitRecordId = visitRecordId;
        }

        public int getOptType() {
            return optType;
        }

        public void setOptType(int optType) {
            this.optType = optType;
        }
    }
}
