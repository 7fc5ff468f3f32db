/*
 * Sends a two-way callback request for a salesperson and a customer. execute does no network work
 * itself: it serializes the Request's number, from and to into a JSON body and returns the
 * Observable from VisitRepository.callPhone unchanged. The repository passed to the constructor is
 * the only state kept.
 */
package net.altenex.oa.visit.domain.usecase;

import com.alibaba.fastjson.JSON;

import io.reactivex.Observable;

import net.altenex.lib.base.domain.UseCaseWithParameter;
import net.altenex.oa.kernel.model.Response;
import net.altenex.oa.visit.domain.VisitRepository;
import net.altenex.oa.visit.ui.doormain.model.CallPhoneModel;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 联系人拨打电话（双向回拨）
 */

public class CallPhoneUseCase implements UseCaseWithParameter<CallPhoneUseCase.Request, Response<CallPhoneModel>> {
    VisitRepository repository;

    public CallPhoneUseCase(VisitRepository repository) {
        this.repository = repository;
    }

    @Override
    public Observable<Response<CallPhoneModel>> execute(Request requestParameter) {
        // fastjson writes the public values by their getter names and leaves out fields that are
        // still null. OkHttp sends the string as UTF-8 text typed application/json.
        RequestBody requestBodyGson = RequestBody.create(MediaType.parse("application/json"), JSON.toJSONString(requestParameter));
        return repository.callPhone(requestBodyGson);
    }

    /**
     * Plain holder the caller fills before execute. All three values are strings and are passed
     * through with no format check.
     */
    public static class Request {
        /**
         * 业务员的小号
         */
        public String number;
        /**
         * 业务员的电话
         */
        public String from;
        /**
         * 客户的电话
         */
        public String to;

        public String getNumber() {
            return number;
        }

        public void setNumber(String number) {
            this.number = number;
        }

        public String getFrom() {
            return from;
        }

        public void setFrom(String from) {
            this.from = from;
        }

        public String getTo() {
            return to;
        }

        public void setTo(String to) {
            this.to = to;
        }
    }
}
