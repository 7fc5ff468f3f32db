/*
 * Submits a visit's outcome together with the next follow-up: execute serializes the Request's ten
 * fields to JSON, forwards them to VisitRepository.getNextFollowup and returns that Observable.
 * The use case adds no logic of its own. Any rule linking the fields, such as giving
 * notAddWXReason only when isAddWX says no, is not enforced here.
 */
package net.altenex.oa.visit.domain.usecase;

import com.alibaba.fastjson.JSON;

import io.reactivex.Observable;

import net.altenex.lib.base.domain.UseCaseWithParameter;
import net.altenex.oa.kernel.model.Response;
import net.altenex.oa.visit.domain.VisitRepository;
import net.altenex.oa.visit.ui.nextfollowup.model.NextFollowupModel;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 提交拜访结果及下一次跟进
 */

public class NextFollowupUseCase implements UseCaseWithParameter<NextFollowupUseCase.Request, Response<NextFollowupModel>> {
    VisitRepository repository;

    public NextFollowupUseCase(VisitRepository repository) {
        this.repository = repository;
    }

    @Override
    public Observable<Response<NextFollowupModel>> execute(Request requestParameter) {
        // By fastjson's default settings, null fields are dropped, so leaving notAddWXReason unset
        // simply omits that key rather than sending null.
        RequestBody requestBodyGson = RequestBody.create(MediaType.parse("application/json"), JSON.toJSONString(requestParameter));
        return repository.getNextFollowup(requestBodyGson);
    }

    /**
     * Every field is a String, including the yes/no flags and nextTime, so values travel exactly
     * as set. For example, isDeal set to "true" stays a JSON string, not a boolean, and no date
     * formatting happens here.
     */
    public static class Request {
        //资源id
        public String resourceId;
        //拜访信息id
        public String visitRecordId;
        //操作类型
        public String optType;
        //拜访结果是否达标
        public String isStandard;
        //是否终止该订单
        public String isDeal;
        //是否添加了老板微信
        public String isAddWX;
        //未添加老板微信原因
        public String notAddWXReason;
        //拜访备注
        public String remark;
        //拜访图片
        public String visitImg;
        //下一次拜访时间
        public String nextTime;

        /**
         * Each getter matches its field name, so the JSON keys equal the field names, for example
         * isAddWX and notAddWXReason.
         */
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

        public String getOptType() {
            return optType;
        }

        public void setOptType(String optType) {
            this.optType = optType;
        }

        public String getIsStandard() {
            return isStandard;
        }

        public void setIsStandard(String isStandard) {
            this.isStandard = isStandard;
        }

        public String getIsDeal() {
            return isDeal;
        }

        public void setIsDeal(String isDeal) {
            this.isDeal = isDeal;
        }

        public String getIsAddWX() {
            return isAddWX;
        }

        public void setIsAddWX(String isAddWX) {
            this.isAddWX = isAddWX;
        }

        public String getNotAddWXReason() {
            return notAddWXReason;
        }

        public void setNotAddWXReason(String notAddWXReason) {
            this.notAddWXReason = notAddWXReason;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getVisitImg() {
            return visitImg;
        }

        public void setVisitImg(String visitImg) {
            this.visitImg = visitImg;
        }

        public String getNextTime() {
            return nextTime;
        }

        public void setNextTime(String nextTime) {
            this.nextTime = nextTime;
        }

    }
}
