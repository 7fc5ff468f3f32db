package com.luck.picture.lib.config;

/**
 * Stand-in for PictureSelector 2.x's PictureMimeType, written for this project: the media kind the
 * gallery offers.
 */
public final class PictureMimeType {

    /** Media kinds; only images are offered. */
    public static final int TYPE_IMAGE = 1;

    private PictureMimeType() {
    }

    public static int ofImage() {
        return TYPE_IMAGE;
    }
}
