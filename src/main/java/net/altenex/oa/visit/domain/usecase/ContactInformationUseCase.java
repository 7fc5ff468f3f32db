/*
 * Loads a resource's base information by sending the Request's resourcesId as JSON to
 * VisitRepository.getResourceBaseInfo.
 */
package net.altenex.oa.visit.domain.usecase;

import com.alibaba.fastjson.JSON;

import io.reactivex.Observable;

import net.altenex.lib.base.domain.UseCaseWithParameter;
import net.altenex.oa.kernel.model.Response;
import net.altenex.oa.visit.domain.VisitRepository;
import net.altenex.oa.visit.ui.orderdetail.model.ResourcesBaseInfoModel;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 联系人信息
 */

public class ContactInformationUseCase implements UseCaseWithParameter<ContactInformationUseCase.Request, Response<ResourcesBaseInfoModel>> {
    VisitRepository repository;

    public ContactInformationUseCase(VisitRepository repository) {
        this.repository = repository;
    }

    @Override
    public Observable<Response<ResourcesBaseInfoModel>> execute(ContactInformationUseCase.Request requestParameter) {
        // The key is resourcesId, with the s, matching the field. A resourcesId of "r1" gives
        // {"resourcesId":"r1"}, and a null id yields {}.
        RequestBody requestBodyGson = RequestBody.create(MediaType.parse("application/json"), JSON.toJSONString(requestParameter));
        return repository.getResourceBaseInfo(requestBodyGson);
    }

    /**
     * Because a new body is serialized from the current field value on every execute, one instance
     * can be reused by setting resourcesId again.
     */
    public static class Request {
        public String resourcesId;

        public String getResourcesId() {
            return resourcesId;
        }

        public void setResourcesId(String resourcesId) {
            this.resourcesId = resourcesId;
        }
    }
}
