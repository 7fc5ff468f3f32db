/*
 * Fetches administrative regions: execute turns a Request holding a parent id into a JSON body and
 * forwards it to VisitRepository.getConRefion.
 */
package net.altenex.oa.visit.domain.usecase;

import com.alibaba.fastjson.JSON;

import io.reactivex.Observable;

import net.altenex.lib.base.domain.UseCaseWithParameter;
import net.altenex.oa.kernel.model.Response;
import net.altenex.oa.visit.domain.VisitRepository;
import net.altenex.oa.visit.ui.screen.model.ConRegionsModel;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 获取行政区域
 */

public class AdministrativeAreaUseCase implements UseCaseWithParameter<AdministrativeAreaUseCase.Request, Response<ConRegionsModel>> {
    /**
     * Set once in the constructor and read by every execute call.
     */
    VisitRepository repository;

    public AdministrativeAreaUseCase(VisitRepository repository) {
        this.repository = repository;
    }

    @Override
    public Observable<Response<ConRegionsModel>> execute(Request requestParameter) {
        // fastjson serializes the Request through its properties, so a pid of "110000" gives
        // {"pid":"110000"}, while a null pid is left out by default and sends {}.
        RequestBody requestBodyGson = RequestBody.create(MediaType.parse("application/json"), JSON.toJSONString(requestParameter));
        return repository.getConRefion(requestBodyGson);
    }

    public static class Request {
        public String pid;

        public String getPid() {
            return pid;
        }

        public void setPid(String pid) {
            this.pid = pid;
        }
    }
}
