package com.baidu.location;

/**
 * Stand-in for the Baidu location SDK's BDAbstractLocationListener, written for this project.
 */
public abstract class BDAbstractLocationListener {

    public abstract void onReceiveLocation(BDLocation location);
}
