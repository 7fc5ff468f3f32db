/*
 * Contract for the result of a multi-file upload: whether every file succeeded, all uploaded DFile
 * records, and the failed items, typed as TEMP.
 */
package net.altenex.oa.kernel.data.file;

import java.util.ArrayList;

import net.altenex.lib.base.file.DFile;

public interface IUploadFilesResult<TEMP> {

    /**
     * @return true全部成功
     */
    boolean isSuccess();

    /**
     * 跳过错误的文件
     *
     * @return
     */
    ArrayList<DFile> skipError();

    /**
     * 获取全部上传文件信息
     *
     * @return
     */
    ArrayList<DFile> obtainDFiles();

    /**
     * 获取失败的文件
     *
     * @return
     */
    ArrayList<TEMP> getErrorFiles();


}
