/*
 * Holds a page of door-to-door visit records, each described by a nested PageSizeBean, along with
 * a count and a few page-level values. Every field is written and read through plain setters and
 * getters that neither check nor copy, so lists come back as the very instances stored. The size
 * field and the pageSize list are separate, and nothing here keeps size equal to the list's
 * length.
 */
package net.altenex.oa.visit.ui.orderdetail.model;

import java.util.List;

public class DoorToDoorInforModel {

    /**
     * Stored as an int; no range check is applied, so any value set is returned unchanged.
     */
    private int isCanInvalid;
    private int size;
    /**
     * Despite the name, this holds the visit records themselves; it stays null until set.
     */
    private List<PageSizeBean> pageSize;
    /**
     * Returned exactly as stored; this class does not combine it with visitImg or photoLists.
     */
    private String fastHost;

    public int getIsCanInvalid() {
        return isCanInvalid;
    }

    public void setIsCanInvalid(int isCanInvalid) {
        this.isCanInvalid = isCanInvalid;
    }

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

    public String getFastHost() {
        return fastHost;
    }

    public void setFastHost(String fastHost) {
        this.fastHost = fastHost;
    }

    /**
     * One visit record: ids, times held as long values, text fields, two int codes and a list of
     * photo strings.
     */
    public static class PageSizeBean {

        private String visitId;
        private String resourcesId;
        private long visitDate;
        private long visitTime;
        private String visitImg;
        private String visitAddress;
        private int talkOrderType;
        private int talkOrderSituation;
        private long createTime;
        private String remark;
        /**
         * Null until set; the getter returns the stored list itself.
         */
        private List<String> photoLists;

        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public String getVisitId() {
            return visitId;
        }

        public void setVisitId(String visitId) {
            this.visitId = visitId;
        }

        public String getResourcesId() {
            return resourcesId;
        }

        public void setResourcesId(String resourcesId) {
            this.resourcesId = resourcesId;
        }

        /**
         * Returns the long field through an Object return type, so callers receive a boxed Long
         * and must cast or unbox it.
         */
        public Object getVisitDate() {
            return visitDate;
        }

        public void setVisitDate(long visitDate) {
            this.visitDate = visitDate;
        }

        public long getVisitTime() {
            return visitTime;
        }

        public void setVisitTime(long visitTime) {
            this.visitTime = visitTime;
        }

        public String getVisitImg() {
            return visitImg;
        }

        public void setVisitImg(String visitImg) {
            this.visitImg = visitImg;
        }

        public String getVisitAddress() {
            return visitAddress;
        }

        public void setVisitAddress(String visitAddress) {
            this.visitAddress = visitAddress;
        }

        public int getTalkOrderType() {
            return talkOrderType;
        }

        public void setTalkOrderType(int talkOrderType) {
            this.talkOrderType = talkOrderType;
        }

        public int getTalkOrderSituation() {
            return talkOrderSituation;
        }

        public void setTalkOrderSituation(int talkOrderSituation) {
            this.talkOrderSituation = talkOrderSituation;
        }

        public List<String> getPhotoLists() {
            return photoLists;
        }

        public void setPhotoLists(List<String> photoLists) {
            this.photoLists = photoLists;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

    }
}
