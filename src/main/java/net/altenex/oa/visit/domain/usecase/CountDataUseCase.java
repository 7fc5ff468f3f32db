/*
 * Requests a salesman's statistics: execute turns the Request into a JSON body and returns the
 * Observable from VisitRepository.getCountData.
 */
package net.altenex.oa.visit.domain.usecase;

import com.alibaba.fastjson.JSON;

import io.reactivex.Observable;

import net.altenex.lib.base.domain.UseCaseWithParameter;
import net.altenex.oa.kernel.model.Response;
import net.altenex.oa.visit.domain.VisitRepository;
import net.altenex.oa.visit.ui.doormain.model.CountDataModel;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 查询业务员统计数据
 */

public class CountDataUseCase implements UseCaseWithParameter<CountDataUseCase.Request ,Response<CountDataModel>> {
    VisitRepository repository;

    public CountDataUseCase(VisitRepository repository) {
        this.repository = repository;
    }

    @Override
    public Observable<Response<CountDataModel>> execute(Request requestParameter) {
        // salesmanId is private, yet it still reaches the JSON because fastjson reads the public
        // getter. A private field without a getter would be skipped.
        RequestBody requestBodyGson= RequestBody.create(MediaType.parse("application/json"), JSON.toJSONString(requestParameter));
        return repository.getCountData(requestBodyGson);
    }

    /**
     * Has only the implicit no-argument constructor, so setSalesmanId must be called before
     * execute, or the id is omitted.
     */
    public static class Request{
        private String salesmanId;

        public String getSalesmanId() {
            return salesmanId;
        }

        public void setSalesmanId(String salesmanId) {
            this.salesmanId = salesmanId;
        }
    }
}
