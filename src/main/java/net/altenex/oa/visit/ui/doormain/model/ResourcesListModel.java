/*
 * Models one page of the resource list: a reported size, a refuse count and a list of entries.
 * Each entry is a PageSizeBean, which implements Android's Parcelable so it can be passed through
 * a Parcel. Its Parcel constructor and writeToParcel read and write the same 28 fields in the same
 * order, and CREATOR ties them together for the framework. The outer class is not Parcelable
 * itself and has no logic beyond its accessors.
 */
package net.altenex.oa.visit.ui.doormain.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Plain holder whose three fields start at 0 or null and change only through the setters.
 */
public class ResourcesListModel {

    /**
     * Stored separately from the list, so nothing here keeps it equal to the number of entries in
     * pageSize.
     */
    private int size;

    private int refuseCount;

    /**
     * Despite the name, this is the list of entries, not a count; it is null until set.
     */
    private List<PageSizeBean> pageSize;

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public int getRefuseCount() {
        return refuseCount;
    }

    public void setRefuseCount(int refuseCount) {
        this.refuseCount = refuseCount;
    }

    public List<PageSizeBean> getPageSize() {
        return pageSize;
    }

    /**
     * Stores the caller's list reference as is, so later changes to that list show through
     * getPageSize.
     */
    public void setPageSize(List<PageSizeBean> pageSize) {
        this.pageSize = pageSize;
    }

    /**
     * One resource entry. In a fresh instance the Strings are null and the numbers are 0, and null
     * Strings survive a Parcel round trip because writeString and readString carry null.
     */
    public static class PageSizeBean implements Parcelable {

        private String statusName;
        private int customerSex;
        private String businessName;
        private String resourcesId;
        private int resourcesStatus;
        private String visitAddress;
        private String lostName;
        /**
         * Time values are longs and travel with writeLong and readLong, so they must stay long on
         * both sides of the Parcel.
         */
        private long lostTime;
        private String visitCityName;
        private String message;
        private String businessCode;
        private int lostType;
        private String customerAddress;
        private String customerPhone;
        private String customerName;
        private long firstTime;
        /**
         * Kept as a String, so any countdown logic must parse it first.
         */
        private String leftMinute;
        /**
         * Coordinates are Strings and need parsing before use as numbers; each is null unless set.
         */
        private String longitude;
        private String latitude;
        private int invalidNum;
        private int isCanInvalid;
        private long assignerTime;
        private long createTime;
        private int visitState;//上门状态
        private String currentVisitId;
        private int onlineStatue;
        /**
         * ResourcesStatus.IS_TODAY_LOSS gives 1 as the value marking an entry as today's loss.
         */
        private int isTodayLoss;
        private int pageType;

        /**
         * Needed because declaring the Parcel constructor removes Java's implicit no-argument
         * constructor; it leaves every field at its default.
         */
        public PageSizeBean() { }

        /**
         * Rebuilds an entry by reading fields in exactly the order writeToParcel writes them. A
         * Parcel has no field names, so reordering, adding or removing a read without the matching
         * write shifts every later value. For example, reading customerSex before statusName would
         * take the string slot as an int.
         */
        protected PageSizeBean(Parcel in) {
            statusName = in.readString();
            customerSex = in.readInt();
            businessName = in.readString();
            resourcesId = in.readString();
            resourcesStatus = in.readInt();
            visitAddress = in.readString();
            lostName = in.readString();
            lostTime = in.readLong();
            visitCityName = in.readString();
            message = in.readString();
            businessCode = in.readString();
            lostType = in.readInt();
            customerAddress = in.readString();
            customerPhone = in.readString();
            customerName = in.readString();
            firstTime = in.readLong();
            leftMinute = in.readString();
            longitude = in.readString();
            latitude = in.readString();
            invalidNum = in.readInt();
            isCanInvalid = in.readInt();
            assignerTime = in.readLong();
            createTime = in.readLong();
            visitState = in.readInt();
            currentVisitId = in.readString();
            onlineStatue = in.readInt();
            isTodayLoss = in.readInt();
            // Last value read, matching the last writeInt in writeToParcel.
            pageType = in.readInt();
        }


        public int getPageType() {
            return pageType;
        }

        public void setPageType(int pageType) {
            this.pageType = pageType;
        }

        /**
         * Android looks up this public static field by the name CREATOR to rebuild entries, so it
         * must keep that name and type.
         */
        public static final Creator<PageSizeBean> CREATOR = new Creator<PageSizeBean>() {
            @Override
            public PageSizeBean createFromParcel(Parcel in) {
                // Delegates to the Parcel constructor, which consumes the fields starting at the
                // parcel's current position.
                return new PageSizeBean(in);
            }

            @Override
            public PageSizeBean[] newArray(int size) {
                // Returns an array of the requested length whose slots all start as null.
                return new PageSizeBean[size];
            }
        };

        public int getVisitState() {
            return visitState;
        }

        public void setVisitState(int visitState) {
            this.visitState = visitState;
        }

        public String getCurrentVisitId() {
            return currentVisitId;
        }

        public void setCurrentVisitId(String currentVisitId) {
            this.currentVisitId = currentVisitId;
        }

        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public long getAssignerTime() {
            return assignerTime;
        }

        public void setAssignerTime(long assignerTime) {
            this.assignerTime = assignerTime;
        }

        public long getFirstTime() {
            return firstTime;
        }

        public void setFirstTime(long firstTime) {
            this.firstTime = firstTime;
        }

        public int getInvalidNum() {
            return invalidNum;
        }

        public void setInvalidNum(int invalidNum) {
            this.invalidNum = invalidNum;
        }

        public String getStatusName() {
            return statusName;
        }

        public void setStatusName(String statusName) {
            this.statusName = statusName;
        }

        public int getCustomerSex() {
            return customerSex;
        }

        public void setCustomerSex(int customerSex) {
            this.customerSex = customerSex;
        }

        public String getBusinessName() {
            return businessName;
        }

        public void setBusinessName(String businessName) {
            this.businessName = businessName;
        }

        public String getResourcesId() {
            return resourcesId;
        }

        public void setResourcesId(String resourcesId) {
            this.resourcesId = resourcesId;
        }

        public int getResourcesStatus() {
            return resourcesStatus;
        }

        public void setResourcesStatus(int resourcesStatus) {
            this.resourcesStatus = resourcesStatus;
        }

        public String getVisitAddress() {
            return visitAddress;
        }

        public void setVisitAddress(String visitAddress) {
            this.visitAddress = visitAddress;
        }

        public String getLostName() {
            return lostName;
        }

        public void setLostName(String lostName) {
            this.lostName = lostName;
        }

        public long getLostTime() {
            return lostTime;
        }

        public void setLostTime(long lostTime) {
            this.lostTime = lostTime;
        }

        public String getVisitCityName() {
            return visitCityName;
        }

        public void setVisitCityName(String visitCityName) {
            this.visitCityName = visitCityName;
        }

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public String getBusinessCode() {
            return businessCode;
        }

        public void setBusinessCode(String businessCode) {
            this.businessCode = businessCode;
        }

        public int getLostType() {
            return lostType;
        }

        public void setLostType(int lostType) {
            this.lostType = lostType;
        }

        public String getCustomerAddress() {
            return customerAddress;
        }

        public void setCustomerAddress(String customerAddress) {
            this.customerAddress = customerAddress;
        }

        public String getCustomerPhone() {
            return customerPhone;
        }

        public void setCustomerPhone(String customerPhone) {
            this.customerPhone = customerPhone;
        }

        public String getCustomerName() {
            return customerName;
        }

        public void setCustomerName(String customerName) {
            this.customerName = customerName;
        }

        public String getLeftMinute() {
            return leftMinute;
        }

        public void setLeftMinute(String leftMinute) {
            this.leftMinute = leftMinute;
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

        public int getIsCanInvalid() {
            return isCanInvalid;
        }

        public void setIsCanInvalid(int isCanInvalid) {
            this.isCanInvalid = isCanInvalid;
        }

        public int getOnlineStatue() {
            return onlineStatue;
        }

        public void setOnlineStatue(int onlineStatue) {
            this.onlineStatue = onlineStatue;
        }

        public int getIsTodayLoss() {
            return isTodayLoss;
        }

        /**
         * The parameter is named todayLoss but is assigned to the isTodayLoss field.
         */
        public void setIsTodayLoss(int todayLoss) {
            isTodayLoss = todayLoss;
        }

        /**
         * Returns 0 because no field is a file descriptor, the only special content that
         * Parcelable flags.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes all 28 fields in a fixed order that the Parcel constructor mirrors; the flags
         * argument i is not used. Strings use writeString, ints use writeInt and the four times
         * use writeLong. The type at each position must match the read, since a long written where
         * an int is read throws off everything after it.
         */
        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeString(statusName);
            parcel.writeInt(customerSex);
            parcel.writeString(businessName);
            parcel.writeString(resourcesId);
            parcel.writeInt(resourcesStatus);
            parcel.writeString(visitAddress);
            parcel.writeString(lostName);
            parcel.writeLong(lostTime);
            parcel.writeString(visitCityName);
            parcel.writeString(message);
            parcel.writeString(businessCode);
            parcel.writeInt(lostType);
            parcel.writeString(customerAddress);
            parcel.writeString(customerPhone);
            parcel.writeString(customerName);
            parcel.writeLong(firstTime);
            parcel.writeString(leftMinute);
            parcel.writeString(longitude);
            parcel.writeString(latitude);
            parcel.writeInt(invalidNum);
            parcel.writeInt(isCanInvalid);
            parcel.writeLong(assignerTime);
            parcel.writeLong(createTime);
            parcel.writeInt(visitState);
            parcel.writeString(currentVisitId);
            parcel.writeInt(onlineStatue);
            parcel.writeInt(isTodayLoss);
            // Final write. A new field must be appended here and read after pageType in the
            // constructor, or be placed at matching positions in both.
            parcel.writeInt(pageType);
        }
    }
}
