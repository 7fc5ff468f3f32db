/*
 * Fetches one page of leads for a list tab. execute serializes the Request into a JSON body and
 * returns the Observable from VisitRepository.getResourceList. sign chooses the tab, while
 * searchKey, resourcesStatus, operationTypeId and firstTime narrow the result; page and pageSize
 * choose the slice.
 */
package net.altenex.oa.visit.domain.usecase;

import com.alibaba.fastjson.JSON;

import io.reactivex.Observable;

import net.altenex.lib.base.domain.UseCaseWithParameter;
import net.altenex.oa.kernel.model.Response;
import net.altenex.oa.visit.domain.VisitRepository;
import net.altenex.oa.visit.ui.doormain.model.ResourcesListModel;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 获取资源列表
 */

public class ResourcesListUseCase implements UseCaseWithParameter<ResourcesListUseCase.Request, Response<ResourcesListModel>> {
    VisitRepository repository;

    public ResourcesListUseCase(VisitRepository repository) {
        this.repository = repository;
    }

    @Override
    public Observable<Response<ResourcesListModel>> execute(Request requestParameter) {
        // fastjson drops filters that are still null, so an unset filter is absent from the body
        // rather than sent empty. page and pageSize are always present.
        RequestBody requestBodyGson = RequestBody.create(MediaType.parse("application/json"), JSON.toJSONString(requestParameter));
        return repository.getResourceList(requestBodyGson);
    }

    /**
     * Every filter is a plain string. The caller joins multi-value filters with commas, for
     * example two ids as "a,b", and nothing here splits or validates them.
     */
    public static class Request {
        /**
         * "0" 新任务，"1" 待跟进，"2" 资源池，"3" 签单库，"4" 今日下架
         */
        public String sign;
        /**
         * Page to fetch, sent unchecked. Like pageSize, it reads 0 if never set.
         */
        public int page;
        public int pageSize;
        /**
         * 姓名或电话的关键字
         */
        public String searchKey;
        /**
         * 资源状态，多个用逗号分隔
         */
        public String resourcesStatus;
        /**
         * 业态id，多个用逗号分隔
         */
        public String operationTypeId;
        /**
         * 资源签约日期，年-月-日
         */
        public String firstTime;

        public String getSign() {
            return sign;
        }

        public void setSign(String sign) {
            this.sign = sign;
        }

        public int getPage() {
            return page;
        }

        public void setPage(int page) {
            this.page = page;
        }

        public int getPageSize() {
            return pageSize;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public String getSearchKey() {
            return searchKey;
        }

        public void setSearchKey(String searchKey) {
            this.searchKey = searchKey;
        }

        public String getResourcesStatus() {
            return resourcesStatus;
        }

        public void setResourcesStatus(String resourcesStatus) {
            this.resourcesStatus = resourcesStatus;
        }

        public String getOperationTypeId() {
            return operationTypeId;
        }

        public void setOperationTypeId(String operationTypeId) {
            this.operationTypeId = operationTypeId;
        }

        public String getFirstTime() {
            return firstTime;
        }

        public void setFirstTime(String firstTime) {
            this.firstTime = firstTime;
        }
    }
}
