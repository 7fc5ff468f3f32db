/*
 * Requests an image verification code for a phone number: execute serializes the Request to JSON
 * and forwards it to VisitRepository.getImgCode.
 */
package net.altenex.oa.visit.domain.usecase;

import com.alibaba.fastjson.JSON;

import io.reactivex.Observable;

import net.altenex.lib.base.domain.UseCaseWithParameter;
import net.altenex.oa.kernel.model.Response;
import net.altenex.oa.visit.domain.VisitRepository;
import net.altenex.oa.visit.ui.login.model.VerificationCodeModel;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 获取图形验证码
 */

public class GetImgCodeUseCase implements UseCaseWithParameter<GetImgCodeUseCase.Request, Response<VerificationCodeModel>> {
    VisitRepository repository;

    public GetImgCodeUseCase(VisitRepository repository) {
        this.repository = repository;
    }

    @Override
    public Observable<Response<VerificationCodeModel>> execute(Request requestParameter) {
        // With phoneNo "123" the body holds that one string. The number is not checked for format
        // or length before it is sent.
        RequestBody requestBodyGson = RequestBody.create(MediaType.parse("application/json"), JSON.toJSONString(requestParameter));
        return repository.getImgCode(requestBodyGson);
    }

    /**
     * phoneNo is a String, so leading zeros and a plus sign survive serialization.
     */
    public static class Request {
        public String phoneNo;

        public String getPhoneNo() {
            return phoneNo;
        }

        public void setPhoneNo(String phoneNo) {
            this.phoneNo = phoneNo;
        }
    }
}
