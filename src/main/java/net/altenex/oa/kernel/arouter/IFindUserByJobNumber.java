/*
 * A router-provided lookup that returns DeptUser records for one job number or for a list of them.
 */
package net.altenex.oa.kernel.arouter;

import com.alibaba.android.arouter.facade.template.IProvider;

import java.util.List;

import net.altenex.oa.kernel.domain.entity.DeptUser;

public interface IFindUserByJobNumber extends IProvider {
    DeptUser find(String jobNumber);

    List<DeptUser> find(List<String> jobNumber);
}
