/*
 * Fluent builder that previews a list of DFile images with PictureSelector. files sets the list
 * and position sets the starting page; view converts each file to a LocalMedia carrying its local
 * path and then opens the external preview.
 */
package net.altenex.oa.kernel.utils;

import android.app.Activity;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

import net.altenex.lib.base.file.DFile;
import net.altenex.lib.core.util.Check;

/**
 * 预览一组 {@link DFile} 图片
 */
public class DFileImageViewer {

    private Activity activity;

    /**
     * Defaults to 0, the first image, when position is never called.
     */
    private int position;
    private List<DFile> dFiles;

    /*package*/ DFileImageViewer(Activity activity) {
        this.activity = activity;
    }

    /**
     * 设置起始预览的位置
     */
    public DFileImageViewer position(int position) {
        this.position = position;
        return this;
    }

    /**
     * 设置要预览的文件，必须调用
     */
    public DFileImageViewer files(List<DFile> dFiles) {
        this.dFiles = dFiles;
        return this;
    }

    public void view() {
        PictureSelector.create(activity)
                .externalPicturePreview(position, mapperData());
    }


    /**
     * Runs inside view(), so a missing or empty list throws before any screen opens; the result
     * keeps the order of dFiles, so position still points at the same file.
     */
    private ArrayList<LocalMedia> mapperData() {
        if (Check.isEmpty(dFiles)) {
            throw new IllegalArgumentException("must be call .files()");
        }
        ArrayList<LocalMedia> result = new ArrayList<>();
        for (DFile dFile : dFiles) {
            LocalMedia localMedia = new LocalMedia();
            localMedia.setPath(dFile.getLocalPath());
            result.add(localMedia);
        }
        return result;
    }


}
