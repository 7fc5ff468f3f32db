/*
 * Entry point for the file helpers. Static factories create the package-private DFileNavigator,
 * DFileImageViewer and DFileUploader builders, and obtianResultFiles reads the file list back from
 * a result Intent.
 */
package net.altenex.oa.kernel.utils;

import android.app.Activity;
import android.content.Intent;

import java.util.ArrayList;

import net.altenex.lib.base.file.DFile;

/**
 * Description :对DFile的工具类
 * PackageName : net.altenex.oa.kernel.utils
 */
public class DFileUtils {

    /**
     * 通过设置 {@link DFileNavigator.Mode} 来设置当前选择文件的功能
     * <p>
     * a. Mode=VIEW 仅仅查询
     * b. Mode=SELECT 仅仅选择
     */
    public static DFileNavigator selector() {
        return new DFileNavigator();
    }

    /**
     * 预览图片
     */
    public static DFileImageViewer viewer(Activity activity) {
        return new DFileImageViewer(activity);
    }

    /**
     * 上传文件
     */
    public static DFileUploader uploader(Activity activity) {
        return new DFileUploader(activity);
    }


    /**
     * Reads the "data" extra. A null Intent, or an extra that is not an ArrayList, raises an
     * exception that is printed, and null is returned instead.
     */
    public static ArrayList<DFile> obtianResultFiles(Intent data) {
        try {
            return (ArrayList<DFile>) data.getSerializableExtra("data");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
