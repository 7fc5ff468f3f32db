/*
 * Sends a sign-out request: execute serializes the Request, a single token field, into an
 * application/json body and returns the repository's Observable without changing it.
 */
package net.altenex.oa.visit.domain.usecase;

import com.alibaba.fastjson.JSON;

import io.reactivex.Observable;

import net.altenex.lib.base.domain.UseCaseWithParameter;
import net.altenex.oa.kernel.model.Response;
import net.altenex.oa.visit.domain.VisitRepository;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class SignOutUseCase implements UseCaseWithParameter<SignOutUseCase.Request, Response<Object>> {

    VisitRepository repository;

    public SignOutUseCase(VisitRepository repository) {
        this.repository = repository;
    }

    @Override
    public Observable<Response<Object>> execute(Request param) {
        // The token travels inside the JSON body under the key token, not as a request header.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), JSON.toJSONString(param));

        return repository.userSignOut(body);
    }

    public static class Request {
        /**
         * 用户token
         */
        public String token;

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }
    }
}
