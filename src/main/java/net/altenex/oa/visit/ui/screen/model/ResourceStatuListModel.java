/*
 * Holds the two filter lists shown on the resource filter screen. Each entry pairs a value for the
 * server with a display name and a selection flag that the screen sets. The getters return the
 * stored lists themselves, so changing a returned list changes the model.
 */
package net.altenex.oa.visit.ui.screen.model;

import java.util.List;

/**
 * The filters of the resource list: the business types and the resource statuses.
 */
public class ResourceStatuListModel {

    /**
     * Null until set. No empty list is created here, so callers must check for null.
     */
    private List<XdBusinessBean> xdBusiness;
    private List<BaseStatusBean> baseStatus;

    public List<XdBusinessBean> getXdBusiness() {
        return xdBusiness;
    }

    public void setXdBusiness(List<XdBusinessBean> xdBusiness) {
        this.xdBusiness = xdBusiness;
    }

    public List<BaseStatusBean> getBaseStatus() {
        return baseStatus;
    }

    public void setBaseStatus(List<BaseStatusBean> baseStatus) {
        this.baseStatus = baseStatus;
    }

    public static class XdBusinessBean {

        private String id;
        private String businessName;
        /**
         * Whether the chip is selected on the filter screen; not from the server.
         */
        private boolean select;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getBusinessName() {
            return businessName;
        }

        public void setBusinessName(String businessName) {
            this.businessName = businessName;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }

    /**
     * A new bean has resourceStatus 0 and selelct false until the setters run.
     */
    public static class BaseStatusBean {

        /**
         * A number here, unlike the String id of XdBusinessBean. Nothing checks its range.
         */
        private int resourceStatus;
        private String statusName;
        /**
         * Whether the chip is selected on the filter screen; not from the server.
         */
        private boolean selelct;

        public int getResourceStatus() {
            return resourceStatus;
        }

        public void setResourceStatus(int resourceStatus) {
            this.resourceStatus = resourceStatus;
        }

        public String getStatusName() {
            return statusName;
        }

        public void setStatusName(String statusName) {
            this.statusName = statusName;
        }

        public boolean isSelelct() {
            return selelct;
        }

        public void setSelelct(boolean selelct) {
            this.selelct = selelct;
        }
    }
}
