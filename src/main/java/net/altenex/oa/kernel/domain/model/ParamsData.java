/*
 * Serializable parameter bundle that carries a request code, item-count limits and a list of
 * DeptUser entries. The single-item flag is not set directly; it is always derived from maxItem
 * through setMaxItem.
 */
package net.altenex.oa.kernel.domain.model;

import java.io.Serializable;
import java.util.List;

import net.altenex.oa.kernel.domain.entity.DeptUser;

public class ParamsData implements Serializable {

    /**
     * Defaults are single mode on, at most 50 items and at least 1 item. These defaults stay until
     * setMaxItem recomputes singelItem.
     */
    private boolean singelItem = true;
    private int maxItem = 50;
    private int minItem = 1;

    private List<DeptUser> deptUsers;

    /**
     * 请求码
     */
    private int RequestCode = 0;

    public int getRequestCode() {
        return RequestCode;
    }

    public void setRequestCode(int requestCode) {
        RequestCode = requestCode;
    }

    public boolean isSingelItem() {
        return singelItem;
    }

    /**
     * Private, so that only setMaxItem can change the flag and it stays consistent with maxItem.
     */
    private void setSingelItem(boolean singelItem) {
        this.singelItem = singelItem;
    }

    public int getMaxItem() {
        return maxItem;
    }

    public void setMaxItem(int maxItem) {
        this.maxItem = maxItem;
        // Example: setMaxItem(5) clears singelItem, while setMaxItem(1), 0 or any negative value
        // sets it.
        if (maxItem > 1) {
            setSingelItem(false);
        } else {
            setSingelItem(true);
        }
    }

    public int getMinItem() {
        return minItem;
    }

    /**
     * There is no check against maxItem, so minItem may be larger than it.
     */
    public void setMinItem(int minItem) {
        this.minItem = minItem;
    }

    public List<DeptUser> getDeptUsers() {
        return deptUsers;
    }

    public void setDeptUsers(List<DeptUser> deptUsers) {
        this.deptUsers = deptUsers;
    }

}
