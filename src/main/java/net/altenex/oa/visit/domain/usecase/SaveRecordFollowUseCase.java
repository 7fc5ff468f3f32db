/*
 * Saves one follow-up note on a resource. execute serializes resourceId, followTime and remark
 * into a JSON body and returns the Observable from VisitRepository.saveRecordFollow. The result is
 * typed Response<Object>, so callers get back only the wrapper and no typed payload.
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
 * 保存跟进记录
 */

public class SaveRecordFollowUseCase implements UseCaseWithParameter<SaveRecordFollowUseCase.Request, Response<Object>> {
    VisitRepository repository;

    public SaveRecordFollowUseCase(VisitRepository repository) {
        this.repository = repository;
    }

    @Override
    public Observable<Response<Object>> execute(Request requestParameter) {
        // Fields left null are omitted from the JSON. followTime is sent as whatever string the
        // caller formatted; nothing parses it here.
        RequestBody requestBodyGson = RequestBody.create(MediaType.parse("application/json"), JSON.toJSONString(requestParameter));
        return repository.saveRecordFollow(requestBodyGson);
    }

    /**
     * Filled through setters or direct field access. It carries no defaults, so every field starts
     * as null.
     */
    public static class Request {
        /**
         * 资源id
         */
        public String resourceId;
        /**
         * 跟进时间
         */
        public String followTime;
        /**
         * 跟进内容
         */
        public String remark;

        public String getResourceId() {
            return resourceId;
        }

        public void setResourceId(String resourceId) {
            this.resourceId = resourceId;
        }

        public String getFollowTime() {
            return followTime;
        }

        public void setFollowTime(String followTime) {
            this.followTime = followTime;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }
    }
}
