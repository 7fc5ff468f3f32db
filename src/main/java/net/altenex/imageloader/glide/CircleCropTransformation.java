/*
 * A Glide bitmap transformation that passes each decoded bitmap and target size to
 * Utils.circleCrop. Glide's caches treat all its instances as one and the same, because equals,
 * hashCode and the disk cache key all rest on the fixed ID string and not on any instance state.
 */
package net.altenex.imageloader.glide;

import android.graphics.Bitmap;
import android.support.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Crops the image to a circle that fills the smaller side of the target, with no border.
 */
class CircleCropTransformation extends BitmapTransformation {

    private static final String ID = "net.altenex.imageloader.glide.CircleCropTransformation";
    /**
     * Encoded once here, since updateDiskCacheKey runs for every cached load; changing ID changes
     * the key, so bitmaps cached under the old key are no longer found.
     */
    private static final byte[] ID_BYTES = ID.getBytes(Charset.forName("UTF-8"));

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        return Utils.circleCrop(pool, toTransform, outWidth, outHeight, 0, 0);
    }

    // All instances transform alike, so they are equal and share one cache key.
    @Override
    public boolean equals(Object o) {
        return o instanceof CircleCropTransformation;
    }

    @Override
    public int hashCode() {
        return ID.hashCode();
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
    }
}
