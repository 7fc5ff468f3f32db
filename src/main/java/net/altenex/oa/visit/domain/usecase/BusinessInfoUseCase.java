/*
 * Wraps VisitRepository.getBusinessInfo as a parameterless use case and returns the repository's
 * Observable unchanged, with no request body to build.
 */
package net.altenex.oa.visit.domain.usecase;

import io.reactivex.Observable;

import net.altenex.lib.base.domain.UseCase;
import net.altenex.oa.kernel.model.Response;
import net.altenex.oa.visit.domain.VisitRepository;
import net.altenex.oa.visit.ui.newincrease.model.BusinessInfoModel;

public class BusinessInfoUseCase implements UseCase<Response<BusinessInfoModel>> {
    VisitRepository repository;

    public BusinessInfoUseCase(VisitRepository repository) {
        this.repository = repository;
    }

    @Override
    public Observable<Response<BusinessInfoModel>> execute() {
        return repository.getBusinessInfo();
    }
}
