/*
 * Updates a salesman's on-duty state by serializing the Request to JSON and forwarding it to
 * VisitRepository.changeUserState. The result declares no typed model.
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
 * 修改用户状态
 */

public class ChangeStateUseCase implements UseCaseWithParameter<ChangeStateUseCase.Request, Response<Object>> {
    VisitRepository repository;

    public ChangeStateUseCase(VisitRepository repository) {
        this.repository = repository;
    }

    @Override
    public Observable<Response<Object>> execute(Request requestParameter) {
        // With salesmanId "s1" and state 1 the body holds both values. Because state is an int, a
        // state that was never set goes out as 0 rather than being dropped.
        RequestBody requestBodyGson = RequestBody.create(MediaType.parse("application/json"), JSON.toJSONString(requestParameter));
        return repository.changeUserState(requestBodyGson);
    }

    /**
     * A plain holder that fastjson reads through its getters; nothing here checks salesmanId or
     * the range of state.
     */
    public static class Request {
        /**
         * 业务员ID
         */
        public String salesmanId;
        /**
         * 在岗状态
         */
        public int state;

        public String getSalesmanId() {
            return salesmanId;
        }

        public void setSalesmanId(String salesmanId) {
            this.salesmanId = salesmanId;
        }

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }
    }
}
