/*
 * A router-provided store of text entries keyed by tag, with add, edit, find and delete by tag,
 * plus upload and tryUpload operations.
 */
package net.altenex.oa.kernel.arouter;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface IBuriedPoint extends IProvider {

    public void add(String tag, String info);

    public void edit(String tag, String info);

    public String find(String tag);

    public boolean del(String tag);

    public void upload();

    public void tryUpload();
}
