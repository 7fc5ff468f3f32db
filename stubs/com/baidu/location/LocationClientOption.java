package com.baidu.location;

/**
 * Stand-in for the Baidu location SDK's LocationClientOption, written for this project. The
 * stand-in's position comes from a settings file, so the options change nothing about it.
 */
public class LocationClientOption {

    public enum LocationMode {
        Hight_Accuracy
    }

    public void setLocationMode(LocationMode mode) {
    }

    public void setCoorType(String coorType) {
    }

    public void setScanSpan(int scanSpan) {
    }

    public void setIsNeedAddress(boolean isNeedAddress) {
    }

    public void setOpenGps(boolean openGps) {
    }
}
