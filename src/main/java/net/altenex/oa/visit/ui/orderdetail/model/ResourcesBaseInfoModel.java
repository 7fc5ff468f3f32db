/*
 * Carries the base details of a resource together with its list of contacts, as plain fields with
 * getters and setters. The base part holds the customer, business, dates and source. Each contact
 * holds a name, phone, address, coordinates and a main-contact flag. Times and coordinates are
 * kept as strings, so a reader has to parse them before doing any arithmetic. Nothing here checks
 * or converts any value.
 */
package net.altenex.oa.visit.ui.orderdetail.model;

import java.util.List;

/**
 * 资源基本信息: the resource itself and its contacts.
 */
public class ResourcesBaseInfoModel {

    /**
     * The resource's own details. This is null until setBase is called.
     */
    private BaseBean base;
    /**
     * May hold several contacts. Each entry's isMainCon, not its position in the list, tells which
     * one is the main contact.
     */
    private List<XdContactsBean> xdContacts;

    public BaseBean getBase() {
        return base;
    }

    public void setBase(BaseBean base) {
        this.base = base;
    }

    public List<XdContactsBean> getXdContacts() {
        return xdContacts;
    }

    public void setXdContacts(List<XdContactsBean> xdContacts) {
        this.xdContacts = xdContacts;
    }

    public static class BaseBean {

        /**
         * The customer's name and phone for the resource itself, separate from the contact entries
         * in xdContacts.
         */
        private String customerName;
        private String customerPhone;
        private String businessName;
        private String businessCode;
        /**
         * 入库时间，毫秒的字符串
         */
        private String firstTime;
        /**
         * 下次跟进时间，毫秒的字符串
         */
        private String nextFollowTime;
        /**
         * 资源来源
         */
        private String resourceChannel;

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

        public String getBusinessName() {
            return businessName;
        }

        public void setBusinessName(String businessName) {
            this.businessName = businessName;
        }

        public String getBusinessCode() {
            return businessCode;
        }

        public void setBusinessCode(String businessCode) {
            this.businessCode = businessCode;
        }

        public String getFirstTime() {
            return firstTime;
        }

        public void setFirstTime(String firstTime) {
            this.firstTime = firstTime;
        }

        public String getNextFollowTime() {
            return nextFollowTime;
        }

        public void setNextFollowTime(String nextFollowTime) {
            this.nextFollowTime = nextFollowTime;
        }

        public String getResourceChannel() {
            return resourceChannel;
        }

        public void setResourceChannel(String resourceChannel) {
            this.resourceChannel = resourceChannel;
        }
    }

    /**
     * One contact, identified by contactsId.
     */
    public static class XdContactsBean {

        private String contactsId;
        private String customerName;
        /**
         * Spelled customerPhoner, unlike customerPhone in BaseBean, so code that copies between
         * the two has to map the names by hand.
         */
        private String customerPhoner;
        private String customerAddress;
        /**
         * Latitude and longitude are strings, so Double.parseDouble must turn "30.5" into 30.5
         * before either can be used as a number.
         */
        private String latitude;
        private String longitude;
        /**
         * 1 主要联系人，0 不是
         */
        private int isMainCon;

        public String getContactsId() {
            return contactsId;
        }

        public void setContactsId(String contactsId) {
            this.contactsId = contactsId;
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

        public int getIsMainCon() {
            return isMainCon;
        }

        public void setIsMainCon(int isMainCon) {
            this.isMainCon = isMainCon;
        }
    }
}
