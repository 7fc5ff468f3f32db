/*
 * Abstraction over image loading. It displays a source into an ImageView or loads it as an
 * Observable Drawable using an ImageConfiguration, and it pauses or resumes requests and clears
 * caches per Context.
 */
package net.altenex.lib.base.imageloader;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import io.reactivex.Observable;

public interface ImageEngine {

    void display(Object url, ImageView imageView, ImageConfiguration configuration);

    Observable<Drawable> loadImage(Object uri, Context context, ImageConfiguration configuration);

    void pauseRequests(Context context);

    void resumeRequests(Context context);

    void clearMemoryCache(Context context);

    void clearDiskCache(Context context);
}
