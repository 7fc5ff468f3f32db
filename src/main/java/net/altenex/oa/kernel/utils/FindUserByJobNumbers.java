/*
 * Singleton facade over the IFindUserByJobNumber provider found through ARouter at
 * "/contact/utils/finduser". Both find overloads, one for a single job number and one for a list,
 * pass their argument straight to it and return its DeptUser results.
 */
package net.altenex.oa.kernel.utils;

import com.alibaba.android.arouter.launcher.ARouter;

import java.util.List;

import net.altenex.oa.kernel.arouter.IFindUserByJobNumber;
import net.altenex.oa.kernel.domain.entity.DeptUser;

public class FindUserByJobNumbers {

    private IFindUserByJobNumber findUserByJobNumber;
    private static FindUserByJobNumbers instance;


    /**
     * Synchronized so that concurrent first calls build only one instance.
     */
    public static synchronized FindUserByJobNumbers getInstance() {
        if (null == instance) {
            instance = new FindUserByJobNumbers();
        }
        return instance;
    }

    private FindUserByJobNumbers() {
        findUserByJobNumber = (IFindUserByJobNumber) ARouter.getInstance()
                .build("/contact/utils/finduser")
                .navigation();
    }

    public DeptUser find(String jobNumbers) {
        return findUserByJobNumber.find(jobNumbers);
    }

    public List<DeptUser> find(List<String> jobNumbers) {
        return findUserByJobNumber.find(jobNumbers);
    }

}
