/*
 * A router-provided pair of a name string and a path string.
 */
package net.altenex.oa.kernel.arouter;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface IPathProvider extends IProvider {

    String getName();

    String getPath();
}
