/*
 * An immutable set of image-load options built through the nested Builder. The builder collects
 * values, build copies them into final fields, and engines such as GlideImageEngine read them
 * through the getters.
 */
package net.altenex.lib.base.imageloader;

import android.graphics.drawable.Drawable;
import android.support.annotation.DrawableRes;

/**
 * Options of one image load: placeholder and error images (a drawable or a resource id; the
 * drawable wins when both are set) and whether the image is cropped to a circle.
 */
public class ImageConfiguration {

    private final Drawable placeholderDrawable;
    private final int placeholderRes;
    private final Drawable errorDrawable;
    private final int errorRes;
    private final boolean circleCrop;

    /**
     * Values are copied at build time, so changing the builder afterwards does not affect an
     * already built configuration.
     */
    private ImageConfiguration(Builder builder) {
        this.placeholderDrawable = builder.placeholderDrawable;
        this.placeholderRes = builder.placeholderRes;
        this.errorDrawable = builder.errorDrawable;
        this.errorRes = builder.errorRes;
        this.circleCrop = builder.circleCrop;
    }

    public Drawable getPlaceholderDrawable() {
        return placeholderDrawable;
    }

    /**
     * 0 when none.
     */
    public int getPlaceholderRes() {
        return placeholderRes;
    }

    public Drawable getErrorDrawable() {
        return errorDrawable;
    }

    /**
     * 0 when none.
     */
    public int getErrorRes() {
        return errorRes;
    }

    public boolean isCircleCrop() {
        return circleCrop;
    }

    /**
     * Unset fields keep Java defaults: null drawables, resource ids of 0 (read as none) and no
     * circle crop. Calling a setter twice keeps the last value.
     */
    public static class Builder {
        private Drawable placeholderDrawable;
        private int placeholderRes;
        private Drawable errorDrawable;
        private int errorRes;
        private boolean circleCrop;

        public Builder placeholder(Drawable drawable) {
            this.placeholderDrawable = drawable;
            return this;
        }

        /**
         * Setting both a drawable and an id is allowed, and the engine then uses the drawable;
         * placeholder(d).placeholder(id) still shows d.
         */
        public Builder placeholder(@DrawableRes int resId) {
            this.placeholderRes = resId;
            return this;
        }

        public Builder errorholder(Drawable drawable) {
            this.errorDrawable = drawable;
            return this;
        }

        public Builder errorholder(@DrawableRes int resId) {
            this.errorRes = resId;
            return this;
        }

        /**
         * There is no way to turn the crop off again on the same builder.
         */
        public Builder circleCrop() {
            this.circleCrop = true;
            return this;
        }

        public ImageConfiguration build() {
            return new ImageConfiguration(this);
        }
    }
}
