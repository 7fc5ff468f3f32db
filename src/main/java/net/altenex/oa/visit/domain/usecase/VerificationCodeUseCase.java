/*
 * Asks the server to send an SMS code to phoneNo, along with the image code the user typed.
 * execute serializes the Request into a JSON body and returns the Observable from
 * VisitRepository.getVerificationCode, whose payload is untyped.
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
 * 获取短信验证码
 */

public class VerificationCodeUseCase implements UseCaseWithParameter<VerificationCodeUseCase.Request, Response<Object>> {
    VisitRepository repository;

    public VerificationCodeUseCase(VisitRepository repository) {
        this.repository = repository;
    }

    @Override
    public Observable<Response<Object>> execute(Request requestParameter) {
        // A null phoneNo or code is left out of the JSON rather than sent empty. Neither value is
        // format-checked here.
        RequestBody requestBodyGson = RequestBody.create(MediaType.parse("application/json"), JSON.toJSONString(requestParameter));
        return repository.getVerificationCode(requestBodyGson);
    }

    public static class Request {
        public String phoneNo;
        /**
         * 图形验证码
         */
        public String code;

        public String getPhoneNo() {
            return phoneNo;
        }

        public void setPhoneNo(String phoneNo) {
            this.phoneNo = phoneNo;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }
    }
}
