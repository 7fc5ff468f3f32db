/*
 * Fluent builder for the "/file/select/all" ARouter screen. The setters store the title, button
 * text, maximum count, preselected files, image-only flag and mode, and each navigation method
 * packs them into a Postcard as extras. The two-argument navigation starts the screen for a result
 * with the chosen mode, defaulting to SELECT. The no-argument form always sends VIEW and ignores
 * launcherMode.
 */
package net.altenex.oa.kernel.utils;

import android.app.Activity;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;

import java.util.ArrayList;
import java.util.List;

import net.altenex.lib.base.file.DFile;

/**
 * Description :文件选择跳转导航
 * PackageName : net.altenex.oa.kernel.utils
 */
public class DFileNavigator {

    private String title = "选择文件";
    private ArrayList<DFile> selectedItems;
    /**
     * Defaults to one file when maxSize is never called.
     */
    private int maxSize = 1;
    private String submitText = "发送";
    private boolean onlyImage;
    private DFileNavigator.Mode mode;

    /*package*/ DFileNavigator() {
        super();
    }

    /**
     * 设置标题
     */
    public DFileNavigator title(String title) {
        this.title = title;
        return this;
    }

    /**
     * 设置按钮的内容
     */
    public DFileNavigator submitButtonText(String submit) {
        this.submitText = submit;
        return this;
    }

    /**
     * 设置已经选择的数据
     */
    public DFileNavigator selectedItems(List<DFile> selectedItems) {
        // An ArrayList is kept by reference, so later changes by the caller appear in the extras;
        // any other list is copied, and null leaves the earlier value in place.
        if (selectedItems instanceof ArrayList) {
            this.selectedItems = (ArrayList<DFile>) selectedItems;
        } else {
            if (selectedItems != null) {
                this.selectedItems = new ArrayList<>();
                this.selectedItems.addAll(selectedItems);
            }
        }
        return this;
    }


    /**
     * 仅仅加载图片文件
     */
    public DFileNavigator onlyImage() {
        this.onlyImage = true;
        return this;
    }

    /**
     * 仅作用于 {@link DFileNavigator#navigation(Activity, int)}
     */
    public DFileNavigator launcherMode(DFileNavigator.Mode mode) {
        this.mode = mode;
        return this;
    }

    /**
     * 设置可以选择文件的最大数量
     */
    public DFileNavigator maxSize(int maxSize) {
        this.maxSize = maxSize;
        return this;
    }

    public void navigation(Activity context, int requestCode) {
        Postcard postcard = ARouter
                .getInstance()
                .build("/file/select/all")
                .withString("title", title)
                .withInt("maxSize", maxSize)
                .withString("submitText", submitText)
                .withBoolean("onlyImage", onlyImage);

        // "selectedItem" is sent only when a list was set, so otherwise the target sees no such
        // extra.
        if (selectedItems != null) {
            postcard.withSerializable("selectedItem", selectedItems);
        }
        // fileModel carries the enum's int: 1 for SELECT, 2 for VIEW.
        if (mode != null) {
            postcard.withInt("fileModel", mode.getMode());
        }else {
            postcard.withInt("fileModel", Mode.SELECT.getMode());
        }
        postcard .navigation(context, requestCode);
    }


    public void navigation() {
        Postcard postcard = ARouter
                .getInstance()
                .build("/file/select/all")
                .withString("title", title)
                .withInt("maxSize", maxSize)
                .withString("submitText", submitText)
                .withBoolean("onlyImage", onlyImage);

        if (selectedItems != null) {
            postcard.withSerializable("selectedItem", selectedItems);
        }
        postcard.withInt("fileModel", Mode.VIEW.getMode());
        postcard.navigation();
    }

    public enum Mode {
        SELECT(1),//选择模式
        VIEW(2);//查看模式


        private int mode;

        Mode(int mode) {
            this.mode = mode;
        }

        public int getMode() {
            return mode;
        }
    }

}
