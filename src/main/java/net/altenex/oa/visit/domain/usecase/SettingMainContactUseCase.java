/*
 * Asks the repository to mark one contact as the main contact: execute turns the Request, which
 * holds only contactId, into an application/json body and returns the repository's Observable as
 * is.
 */
package net.altenex.oa.visit.domain.usecase;

import com.alibaba.fastjson.JSON;

import io.reactivex.Observable;

import net.altenex.lib.base.domain.UseCaseWithParameter;
import net.altenex.oa.kernel.model.Response;
import net.altenex.oa.visit.domain.VisitRepository;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class SettingMainContactUseCase implements UseCaseWithParameter<SettingMainContactUseCase.Request, Response<Object>> {

    VisitRepository repository;

    public SettingMainContactUseCase(VisitRepository repository) {
        this.repository = repository;
    }

    @Override
    public Observable<Response<Object>> execute(Request param) {
        // If contactId was never set, fastjson's default null skipping leaves the body as an empty
        // JSON object and the request is still sent.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), JSON.toJSONString(param));
        return repository.setMainContact(body);
    }

    public static class Request {
        /**
         * 房源联系人唯一标识
         */
        public String contactId;

        public String getContactId() {
            return contactId;
        }

        public void setContactId(String contactId) {
            this.contactId = contactId;
        }
    }
}
