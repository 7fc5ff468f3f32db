package com.luck.picture.lib.config;

/**
 * Stand-in for PictureSelector 2.x's PictureConfig, written for this project: the constants the
 * app uses.
 */
public final class PictureConfig {

    /** Request code of the picker's result. */
    public static final int CHOOSE_REQUEST = 188;

    /** Selection modes. */
    public static final int SINGLE = 1;
    public static final int MULTIPLE = 2;

    private PictureConfig() {
    }
}
