/*
 * Logs a user in with a phone number and a message code: execute serializes the Request to JSON
 * and returns the Observable of the login model from VisitRepository.logion.
 */
package net.altenex.oa.visit.domain.usecase;

import com.alibaba.fastjson.JSON;

import io.reactivex.Observable;

import net.altenex.lib.base.domain.UseCaseWithParameter;
import net.altenex.oa.kernel.model.Response;
import net.altenex.oa.visit.domain.VisitRepository;
import net.altenex.oa.visit.ui.login.model.LogionModel;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 用户登录
 */

public class LoginUseCase implements UseCaseWithParameter<LoginUseCase.Request, Response<LogionModel>> {
    VisitRepository repository;

    public LoginUseCase(VisitRepository repository) {
        this.repository = repository;
    }

    @Override
    public Observable<Response<LogionModel>> execute(Request requestParameter) {
        // With phoneNo "123" and msgCode "4567" the body carries both strings. Neither is trimmed
        // or checked for emptiness first.
        RequestBody requestBodyGson = RequestBody.create(MediaType.parse("application/json"), JSON.toJSONString(requestParameter));
        return repository.logion(requestBodyGson);
    }

    public static class Request {
        public String phoneNo;
        public String msgCode;

        /**
         * The empty constructor leaves both fields null, which would send {} unless the setters
         * are used. The two-argument form fills both at once.
         */
        public Request() {
        }

        public Request(String phoneNo, String msgCode) {
            this.phoneNo = phoneNo;
            this.msgCode = msgCode;
        }

        public String getPhoneNo() {
            return phoneNo;
        }

        public void setPhoneNo(String phoneNo) {
            this.phoneNo = phoneNo;
        }

        public String getMsgCode() {
            return msgCode;
        }

        public void setMsgCode(String msgCode) {
            this.msgCode = msgCode;
        }
    }
}
