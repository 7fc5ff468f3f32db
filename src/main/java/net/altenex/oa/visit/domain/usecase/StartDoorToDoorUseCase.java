/*
 * Posts a start-of-visit check-in and returns the repository's Observable, whose payload is typed
 * as StartDoorToDoorMode rather than Object as in the save, contact and sign-out use cases.
 * execute serializes the Request into an application/json body; the address and the coordinates
 * are strings, and defaultAddress is an int.
 */
package net.altenex.oa.visit.domain.usecase;

import com.alibaba.fastjson.JSON;

import io.reactivex.Observable;

import net.altenex.lib.base.domain.UseCaseWithParameter;
import net.altenex.oa.kernel.model.Response;
import net.altenex.oa.visit.domain.VisitRepository;
import net.altenex.oa.visit.ui.doormain.model.StartDoorToDoorMode;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class StartDoorToDoorUseCase implements UseCaseWithParameter<StartDoorToDoorUseCase.Request, Response<StartDoorToDoorMode>> {
    VisitRepository repository;

    public StartDoorToDoorUseCase(VisitRepository repository) {
        this.repository = repository;
    }

    @Override
    public Observable<Response<StartDoorToDoorMode>> execute(Request param) {
        // Every Request property is written through fastjson, so the JSON keys follow the property
        // names; resourceId here differs from resourcesId in the save use case, and the two are
        // not interchangeable.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), JSON.toJSONString(param));
        return repository.commitStartDoor(requestBody);
    }

    public static class Request {
        /**
         * 资源唯一标识
         */
        public String resourceId;
        /**
         * 操作类型
         */
        public String optType;
        /**
         * 签到地址
         */
        public String visitAddress;
        /**
         * 经度
         */
        public String longitude;
        /**
         * 纬度
         */
        public String latitude;

        /**
         * Primitive int, so it starts at 0 and is always present in the JSON, unlike the string
         * fields, which drop out when null.
         */
        public int defaultAddress;

        public String getResourceId() {
            return resourceId;
        }

        public void setResourceId(String resourceId) {
            this.resourceId = resourceId;
        }

        public String getOptType() {
            return optType;
        }

        public void setOptType(String optType) {
            this.optType = optType;
        }

        public int getDefaultAddress() {
            return defaultAddress;
        }

        public void setDefaultAddress(int defaultAddress) {
            this.defaultAddress = defaultAddress;
        }

        public String getVisitAddress() {
            return visitAddress;
        }

        public void setVisitAddress(String visitAddress) {
            this.visitAddress = visitAddress;
        }

        public String getLongitude() {
            return longitude;
        }

        public void setLongitude(String longitude) {
            this.longitude = longitude;
        }

        public String getLatitude() {
            return latitude;
        }

        public void setLatitude(String latitude) {
            this.latitude = latitude;
        }
    }
}
