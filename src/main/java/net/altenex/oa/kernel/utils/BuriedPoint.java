/*
 * Process-wide facade over an IBuriedPoint implementation looked up through ARouter at
 * "/statistics/utils/buriedpoint". getInstance builds it on the first call, and every method
 * passes its arguments and result straight through to that implementation.
 */
package net.altenex.oa.kernel.utils;

import com.alibaba.android.arouter.launcher.ARouter;

import net.altenex.oa.kernel.arouter.IBuriedPoint;

public class BuriedPoint {

    private IBuriedPoint buriedPoint;
    public static BuriedPoint instance;

    public static synchronized BuriedPoint getInstance() {
        if (instance == null) {
            instance = new BuriedPoint();
        }
        return instance;
    }

    private BuriedPoint() {
        // The navigation() result is cast directly to IBuriedPoint, so the route must resolve to a
        // provider of that interface.
        buriedPoint = (IBuriedPoint) ARouter.getInstance().build("/statistics/utils/buriedpoint").navigation();
    }

    public void add(String reference, String desc) {
        buriedPoint.add(reference, desc);
    }

    public void edit(String referendce, String desc) {
        buriedPoint.edit(referendce, desc);
    }

    public boolean del(String reference) {
        return buriedPoint.del(reference);
    }

    public String find(String referendce) {
        return buriedPoint.find(referendce);
    }

    public void upload() {
        buriedPoint.upload();
    }

    public void tryUpload() {
        buriedPoint.tryUpload();
    }
}
