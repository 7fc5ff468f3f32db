/*
 * Registers a customer the salesperson found on their own. execute serializes the Request into a
 * JSON body and returns the Observable from VisitRepository.getSelfDev, which carries a
 * SelfDevModel. The Request combines contact details, region ids, a street address with
 * coordinates, and a two-level business type, all passed through without checks. Nothing is
 * cached; each call builds a new body.
 */
package net.altenex.oa.visit.domain.usecase;

import com.alibaba.fastjson.JSON;

import io.reactivex.Observable;

import net.altenex.lib.base.domain.UseCaseWithParameter;
import net.altenex.oa.kernel.model.Response;
import net.altenex.oa.visit.domain.VisitRepository;
import net.altenex.oa.visit.ui.newincrease.model.SelfDevModel;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 自主开发客户
 */

public class SelfDevUseCase implements UseCaseWithParameter<SelfDevUseCase.Request, Response<SelfDevModel>> {
    VisitRepository repository;

    public SelfDevUseCase(VisitRepository repository) {
        this.repository = repository;
    }

    @Override
    public Observable<Response<SelfDevModel>> execute(Request requestParameter) {
        // fastjson omits null strings. customerSex is an int, so it is always sent and reads 0
        // when never set.
        RequestBody requestBodyGson = RequestBody.create(MediaType.parse("application/json"), JSON.toJSONString(requestParameter));
        return repository.getSelfDev(requestBodyGson);
    }

    /**
     * bigBizId and operationTypeId form a category and sub-category pair. Both are sent
     * independently, and nothing here checks that they match.
     */
    public static class Request {
        public String customerName;
        public String customerPhone;
        /**
         * Sent as a bare number; the meaning of each value is not defined in this class. It
         * defaults to 0.
         */
        public int customerSex;
        /**
         * 省份id
         */
        public String province;
        /**
         * 城市id
         */
        public String visitCity;
        /**
         * Free-text address. It is sent alongside the province and visitCity ids and is not
         * derived from them.
         */
        public String visitAddress;
        /**
         * Latitude and longitude are strings, so their format and precision are whatever the
         * caller wrote. No numeric check is made.
         */
        public String latitude;
        public String longitude;
        /**
         * 业态大类id
         */
        public String bigBizId;
        /**
         * 业态小类id
         */
        public String operationTypeId;
        /**
         * 客户留言
         */
        public String message;

        public String getCustomerName() {
            return customerName;
        }

        public void setCustomerName(String customerName) {
            this.customerName = customerName;
        }

        public String getCustomerPhone() {
            return customerPhone;
        }

        public void setCustomerPhone(String customerPhone) {
            this.customerPhone = customerPhone;
        }

        public int getCustomerSex() {
            return customerSex;
        }

        public void setCustomerSex(int customerSex) {
            this.customerSex = customerSex;
        }

        public String getProvince() {
            return province;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public String getVisitCity() {
            return visitCity;
        }

        public void setVisitCity(String visitCity) {
            this.visitCity = visitCity;
        }

        public String getVisitAddress() {
            return visitAddress;
        }

        public void setVisitAddress(String visitAddress) {
            this.visitAddress = visitAddress;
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

        public String getBigBizId() {
            return bigBizId;
        }

        public void setBigBizId(String bigBizId) {
            this.bigBizId = bigBizId;
        }

        public String getOperationTypeId() {
            return operationTypeId;
        }

        public void setOperationTypeId(String operationTypeId) {
            this.operationTypeId = operationTypeId;
        }

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }
    }
}
