/*
 * Sends one visit record to the repository. execute serializes the whole Request with fastjson,
 * wraps the text in an OkHttp body marked application/json, and returns the repository's
 * Observable unchanged. Request holds eight string fields, so times such as visitTime and
 * nextFollowTime travel as plain strings and their format is up to the caller. The call only
 * builds the body and delegates; it holds no state between calls.
 */
package net.altenex.oa.visit.domain.usecase;

import com.alibaba.fastjson.JSON;

import io.reactivex.Observable;

import net.altenex.lib.base.domain.UseCaseWithParameter;
import net.altenex.oa.kernel.model.Response;
import net.altenex.oa.visit.domain.VisitRepository;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class SaveResourceVisitInfoUseCase implements UseCaseWithParameter<SaveResourceVisitInfoUseCase.Request, Response<Object>> {

    /**
     * Set once in the constructor; package-private and not final, so code in the same package
     * could replace it after construction.
     */
    VisitRepository repository;

    public SaveResourceVisitInfoUseCase(VisitRepository repository) {
        this.repository = repository;
    }

    @Override
    public Observable<Response<Object>> execute(Request param) {
        // fastjson takes the JSON keys from the Request properties, so renaming a field or getter
        // changes what the server receives; fields left null are omitted under fastjson's default
        // settings rather than sent as null.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), JSON.toJSONString(param));
        return repository.saveResourceVisitInfo(body);
    }

    /**
     * Plain holder; nothing here validates or trims the values, so whatever the caller sets is
     * what gets serialized.
     */
    public static class Request {
        /**
         * 房源唯一标识
         */
        public String resourcesId;
        /**
         * 拜访时间
         */
        public String visitTime;
        /**
         * 拜访照片
         */
        public String visitImg;
        /**
         * 拜访地址
         */
        public String visitAddress;
        /**
         * 拜访类型
         */
        public String visitType;
        /**
         * 拜访情况
         */
        public String visitSituation;
        /**
         * 下次拜访时间
         */
        public String nextFollowTime;
        /**
         * 备注
         */
        public String remark;

        public String getResourcesId() {
            return resourcesId;
        }

        public void setResourcesId(String resourcesId) {
            this.resourcesId = resourcesId;
        }

        public String getVisitTime() {
            return visitTime;
        }

        public void setVisitTime(String visitTime) {
            this.visitTime = visitTime;
        }

        public String getVisitImg() {
            return visitImg;
        }

        public void setVisitImg(String visitImg) {
            this.visitImg = visitImg;
        }

        public String getVisitAddress() {
            return visitAddress;
        }

        public void setVisitAddress(String visitAddress) {
            this.visitAddress = visitAddress;
        }

        public String getVisitType() {
            return visitType;
        }

        public void setVisitType(String visitType) {
            this.visitType = visitType;
        }

        public String getVisitSituation() {
            return visitSituation;
        }

        public void setVisitSituation(String visitSituation) {
            this.visitSituation = visitSituation;
        }

        public String getNextFollowTime() {
            return nextFollowTime;
        }

        public void setNextFollowTime(String nextFollowTime) {
            this.nextFollowTime = nextFollowTime;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }
    }
}
