/*
 * The library's minSelectNum keeps its gallery from finishing with fewer pictures than asked and
 * imageSpanCount sets its grid columns; here both arguments are dropped, so any count, even none,
 * comes back.
 */
package com.luck.picture.lib;

import android.app.Activity;
import android.content.Intent;

import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for PictureSelector 2.x's PictureSelectionModel, written for this project: the options
 * of one pick, which forResult hands to the system picker (Intent.ACTION_GET_CONTENT).
 * The system picker lays out its own grid, so imageSpanCount and minSelectNum change nothing.
 */
public class PictureSelectionModel {

    private final Activity activity;
    private final int mimeType;
    final List<LocalMedia> selectionMedia = new ArrayList<>();
    int selectionMode = PictureConfig.MULTIPLE;
    boolean compress;
    int minimumCompressSizeKb = 100;

    PictureSelectionModel(Activity activity, int mimeType) {
        this.activity = activity;
        this.mimeType = mimeType;
    }

    /** The pictures chosen before; they stay in the result (the system picker cannot show them checked). */
    public PictureSelectionModel selectionMedia(List<LocalMedia> selectionMedia) {
        this.selectionMedia.clear();
        if (selectionMedia != null) {
            this.selectionMedia.addAll(selectionMedia);
        }
        return this;
    }

    public PictureSelectionModel minSelectNum(int minSelectNum) {
        return this;
    }

    public PictureSelectionModel imageSpanCount(int imageSpanCount) {
        return this;
    }

    public PictureSelectionModel selectionMode(int selectionMode) {
        this.selectionMode = selectionMode;
        return this;
    }

    public PictureSelectionModel compress(boolean compress) {
        this.compress = compress;
        return this;
    }

    /** Pictures up to this many KB are not compressed. */
    public PictureSelectionModel minimumCompressSize(int kb) {
        this.minimumCompressSizeKb = kb;
        return this;
    }

    /** Opens the system picker; the activity gets its result under requestCode. */
    public void forResult(int requestCode) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType(mimeType == PictureMimeType.TYPE_IMAGE ? "image/*" : "*/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, selectionMode == PictureConfig.MULTIPLE);
        PictureSelector.pendingSelection = this;
        activity.startActivityForResult(intent, requestCode);
    }
}
