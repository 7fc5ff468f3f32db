/*
 * Holds a page of follow-up records, each a nested PageSizeBean carrying ids, a commerce name, a
 * cmt text field and two time fields. Values are set and read only through plain accessors with no
 * checks. The size count is stored apart from the list.
 */
package net.altenex.oa.visit.ui.orderdetail.model;

import java.util.List;

public class FollowUpInforsModel {

    private int size;
    /**
     * Holds the follow-up records; size is not computed from this list.
     */
    private List<PageSizeBean> pageSize;

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public List<PageSizeBean> getPageSize() {
        return pageSize;
    }

    public void setPageSize(List<PageSizeBean> pageSize) {
        this.pageSize = pageSize;
    }

    public static class PageSizeBean {

        private String followId;
        private String resourcesId;
        private String commerceId;
        private String commerceName;
        private String cmt;
        /**
         * followTime is a long while followDate is an untyped Object, so whatever was set comes
         * back unchanged and callers must check its runtime type.
         */
        private long followTime;
        private Object followDate;

        public String getFollowId() {
            return followId;
        }

        public void setFollowId(String followId) {
            this.followId = followId;
        }

        public String getResourcesId() {
            return resourcesId;
        }

        public void setResourcesId(String resourcesId) {
            this.resourcesId = resourcesId;
        }

        public String getCommerceId() {
            return commerceId;
        }

        public void setCommerceId(String commerceId) {
            this.commerceId = commerceId;
        }

        public String getCommerceName() {
            return commerceName;
        }

        public void setCommerceName(String commerceName) {
            this.commerceName = commerceName;
        }

        public String getCmt() {
            return cmt;
        }

        public void setCmt(String cmt) {
            this.cmt = cmt;
        }

        public long getFollowTime() {
            return followTime;
        }

        public void setFollowTime(long followTime) {
            this.followTime = followTime;
        }

        public Object getFollowDate() {
            return followDate;
        }

        public void setFollowDate(Object followDate) {
            this.followDate = followDate;
        }
    }
}
