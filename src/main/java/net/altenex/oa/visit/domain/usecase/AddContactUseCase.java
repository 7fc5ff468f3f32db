/*
 * Sends a new contact for a resource to the repository. execute serializes the whole Request
 * object to JSON with fastjson, wraps it in a JSON request body and returns the repository's
 * Observable of an untyped Response. Request is a mutable bean whose values sit in public fields
 * that also have matching accessors.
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
 * 添加联系人
 */

public class AddContactUseCase implements UseCaseWithParameter<AddContactUseCase.Request, Response<Object>> {
    VisitRepository repository;

    public AddContactUseCase(VisitRepository repository) {
        this.repository = repository;
    }

    @Override
    public Observable<Response<Object>> execute(Request requestParameter) {
        // The body is serialized when execute is called, not when the Observable is subscribed, so
        // later changes to the Request do not alter a body already built. Because the media type
        // names no charset, OkHttp encodes the text as UTF-8 and adds that charset to the content
        // type.
        RequestBody requestBodyGson = RequestBody.create(MediaType.parse("application/json"), JSON.toJSONString(requestParameter));
        // Nothing here subscribes or handles errors; both are left to whoever consumes the
        // returned Observable.
        return repository.addContact(requestBodyGson);
    }

    public static class Request {
        /**
         * 资源id
         */
        public String resourcesId;
        public String customerName;
        public String customerPhoner;
        public String customerAddress;
        /**
         * "1" 主要联系人，"0" 不是
         */
        public String isMainCon;
        /**
         * Coordinates are kept as strings and sent without parsing or range checks.
         */
        public String latitude;
        public String longitude;

        public String getResourcesId() {
            return resourcesId;
        }

        public void setResourcesId(String resourcesId) {
            this.resourcesId = resourcesId;
        }

        public String getCustomerName() {
            return customerName;
        }

        public void setCustomerName(String customerName) {
            this.customerName = customerName;
        }

        public String getCustomerPhoner() {
            return customerPhoner;
        }

        public void setCustomerPhoner(String customerPhoner) {
            this.customerPhoner = customerPhoner;
        }

        public String getCustomerAddress() {
            return customerAddress;
        }

        public void setCustomerAddress(String customerAddress) {
            this.customerAddress = customerAddress;
        }

        public String getIsMainCon() {
            return isMainCon;
        }

        public void setIsMainCon(String isMainCon) {
            this.isMainCon = isMainCon;
        }

        public String getLatitude() {
            return latitude;
        }

        public void setLatitude(String latitude) {
            this.latitude = latitude;
        }

        public String getLongitude() {
            return longitude;
        }

        public void setLongitude(String longitude) {
            this.longitude = longitude;
        }
    }
}
