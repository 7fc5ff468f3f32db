/*
 * Carries the three filter strings from the filter screen to the list as a Parcelable. The parcel
 * constructor reads the strings back in the same order that writeToParcel writes them, so a new
 * field must be added at the same place in both.
 */
package net.altenex.oa.visit.ui.screen.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The filter chosen on the filter screen, handed back to the list in the result intent. Each
 * value may be empty, meaning no filter.
 */
public class ScreenCondition implements Parcelable {

    /**
     * 业态id，多个用逗号分隔
     */
    private String operationTypeId;
    /**
     * 资源状态，多个用逗号分隔
     */
    private String resourcesStatus;
    /**
     * 资源签约日期，年-月-日
     */
    private String firstTime;

    public ScreenCondition() {
    }

    /**
     * The order must match writeToParcel: type ids, then statuses, then date. A null string
     * written there comes back as null.
     */
    protected ScreenCondition(Parcel in) {
        operationTypeId = in.readString();
        resourcesStatus = in.readString();
        firstTime = in.readString();
    }

    /**
     * Parcel and Intent use this to rebuild the object. newArray only sizes an array of nulls.
     */
    public static final Creator<ScreenCondition> CREATOR = new Creator<ScreenCondition>() {
        @Override
        public ScreenCondition createFromParcel(Parcel in) {
            return new ScreenCondition(in);
        }

        @Override
        public ScreenCondition[] newArray(int size) {
            return new ScreenCondition[size];
        }
    };

    public String getOperationTypeId() {
        return operationTypeId;
    }

    public void setOperationTypeId(String operationTypeId) {
        this.operationTypeId = operationTypeId;
    }

    public String getResourcesStatus() {
        return resourcesStatus;
    }

    public void setResourcesStatus(String resourcesStatus) {
        this.resourcesStatus = resourcesStatus;
    }

    public String getFirstTime() {
        return firstTime;
    }

    public void setFirstTime(String firstTime) {
        this.firstTime = firstTime;
    }

    @Override
    public int describeContents() {
        // None of the fields is a file descriptor, so there are no special contents to report.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(operationTypeId);
        dest.writeString(resourcesStatus);
        dest.writeString(firstTime);
    }
}
