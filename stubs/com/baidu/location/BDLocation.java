package com.baidu.location;

/**
 * Stand-in for the Baidu location SDK's BDLocation, written for this project: a position with its
 * address, as LocationClient reads it from the location settings file.
 */
public class BDLocation {

    double latitude;
    double longitude;
    String country;
    String province;
    String city;
    String district;
    String street;
    String addrStr;

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getCountry() {
        return country;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public String getStreet() {
        return street;
    }

    /** The full address. */
    public String getAddrStr() {
        return addrStr;
    }
}
