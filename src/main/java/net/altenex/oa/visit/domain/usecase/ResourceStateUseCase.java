/*
 * Exposes VisitRepository.getResourceStatus as a parameterless use case and returns the resource
 * status list unchanged.
 */
package net.altenex.oa.visit.domain.usecase;

import io.reactivex.Observable;

import net.altenex.lib.base.domain.UseCase;
import net.altenex.oa.kernel.model.Response;
import net.altenex.oa.visit.domain.VisitRepository;
import net.altenex.oa.visit.ui.screen.model.ResourceStatuListModel;

/**
 * 查询资源状态
 */

public class ResourceStateUseCase implements UseCase<Response<ResourceStatuListModel>> {
    VisitRepository repository;

    public ResourceStateUseCase(VisitRepository repository) {
        this.repository = repository;
    }

    @Override
    public Observable<Response<ResourceStatuListModel>> execute() {
        return repository.getResourceStatus();
    }
}
