package com.luck.picture.lib.entity;

/**
 * Stand-in for PictureSelector 2.x's LocalMedia, written for this project: one chosen picture.
 */
public class LocalMedia {

    /** A real file path of the picture. */
    private String path;
    /** The compressed copy's path; the path itself when the picture was not compressed. */
    private String compressPath;
    /** The MIME type, e.g. "image/jpeg"; the app also stores its own markers here. */
    private String pictureType;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getCompressPath() {
        return compressPath;
    }

    public void setCompressPath(String compressPath) {
        this.compressPath = compressPath;
    }

    public String getPictureType() {
        return pictureType;
    }

    public void setPictureType(String pictureType) {
        this.pictureType = pictureType;
    }
}
