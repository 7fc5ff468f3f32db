/*
 * Asks for the latest app version by handing the Request object straight to
 * VisitRepository.recentVersionModel. Unlike the other parameterised use cases, it builds no JSON
 * body.
 */
package net.altenex.oa.visit.domain.usecase;

import io.reactivex.Observable;

import net.altenex.lib.base.domain.UseCaseWithParameter;
import net.altenex.oa.kernel.model.Response;
import net.altenex.oa.visit.domain.VisitRepository;
import net.altenex.oa.visit.domain.model.RecentVersionModel;

public class RecentVersionUseCase implements UseCaseWithParameter<RecentVersionUseCase.Request, Response<RecentVersionModel>> {

    VisitRepository repository;

    public RecentVersionUseCase(VisitRepository repository) {

        this.repository = repository;
    }

    @Override
    public Observable<Response<RecentVersionModel>> execute(Request requestParameter) {

        return repository.recentVersionModel(requestParameter);
    }


    public static class Request {
        /**
         * Defaults to "android", so a fresh Request needs no setup, and setAppType overrides it.
         */
        public String appType = "android";

        public String getAppType() {
            return appType;
        }

        public void setAppType(String appType) {
            this.appType = appType;
        }
    }

}
