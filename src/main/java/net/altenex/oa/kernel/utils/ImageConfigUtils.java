/*
 * Builds ImageConfiguration objects for circular avatar images. A NameDrawable made from the given
 * name serves as both the placeholder and the error image, optionally with a chosen background
 * colour, and the loaded image is circle-cropped.
 */
package net.altenex.oa.kernel.utils;

import android.graphics.drawable.Drawable;
import android.support.annotation.ColorInt;

import net.altenex.lib.base.imageloader.ImageConfiguration;
import net.altenex.oa.widget.drawable.NameDrawable;

/**
 * Description : 解决ImageView 花名册类型
 * PackageName : net.altenex.oa.kernel.utils
 */
public class ImageConfigUtils {

    public static ImageConfiguration getHeadIconConfiguration(String name) {
        NameDrawable nameDrawable = new NameDrawable(name);
        return getHeadIconConfiguration(nameDrawable);
    }

    public static ImageConfiguration getHeadIconConfiguration(String name, @ColorInt int color) {
        NameDrawable nameDrawable = new NameDrawable(name);
        // The colour is set before the drawable goes to the builder, so the placeholder and the
        // error image share it.
        nameDrawable.setBackgroundColor(color);
        return getHeadIconConfiguration(nameDrawable);
    }

    private static ImageConfiguration getHeadIconConfiguration(Drawable drawable) {
       return new ImageConfiguration
               .Builder()
               .errorholder(drawable)
               .placeholder(drawable)
               .circleCrop()
               .build();
    }
}
