/*
 * Fluent builder that hands a list of DFile objects to the "/file/upload" ARouter screen, started
 * for a result from the stored activity. files is required, while tag and the upload method are
 * optional. The uploaded files come back in the result Intent and are read through
 * DFileUtils.obtianResultFiles.
 */
package net.altenex.oa.kernel.utils;

import android.app.Activity;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;

import java.util.ArrayList;

import net.altenex.lib.base.file.DFile;
import net.altenex.lib.core.util.Check;

/**
 * Description : 文件上传
 * PackageName : net.altenex.oa.kernel.utils
 */
public class DFileUploader {

    /**
     * Holds the chosen UPLOAD_METHOD value, which stays 0 (OA) until uploadMethod sets another.
     */
    private int uploadType;
    private ArrayList<DFile> dFiles;
    private int tag;
    private Activity activity;

    public static enum UPLOAD_METHOD {
        OA(0), ERP(1);

        int uploadType;

        UPLOAD_METHOD(int uploadType) {
            this.uploadType = uploadType;
        }

        public int getUploadType() {
            return uploadType;
        }
    }

    /*package*/ DFileUploader(Activity activity) {
        this.activity = activity;
    }

    /**
     * 设置要上传的文件，必须调用
     */
    public DFileUploader files(ArrayList<DFile> dFiles) {
        this.dFiles = dFiles;
        return this;
    }

    /**
     * 上传的标记
     */
    public DFileUploader tag(int tag) {
        this.tag = tag;
        return this;
    }

    /**
     * 上传的方式 默认是OA的方式，还提供了erp的方式
     *
     * @see UPLOAD_METHOD
     */
    public DFileUploader uploadMethod(UPLOAD_METHOD uploadMethod) {
        this.uploadType = uploadMethod.getUploadType();
        return this;
    }

    /**
     * 开始上传,结果返回
     * 通过{@link DFileUtils#obtianResultFiles(android.content.Intent)} 返回一个 ArrayList<DFile>
     */
    public void upload(int requestCode) {
        // A null or empty list fails fast with IllegalArgumentException before any navigation
        // happens.
        if (Check.isEmpty(dFiles))
            throw new IllegalArgumentException("must be call not be null ,please call .files()");
        Postcard postcard = ARouter.getInstance().build("/file/upload")
                .withSerializable("files", dFiles)
                .withInt("tag", tag);
        // Only ERP (1) adds the uploadType extra; with OA (0) the extra is left out entirely.
        if (uploadType != 0)
            postcard.withInt("uploadType", uploadType);
        postcard.navigation(activity, requestCode);
    }

}
