/*
 * Maps the library's ImageEngine calls onto Glide. Every load turns the ImageConfiguration into
 * Glide RequestOptions through toOptions. It then either puts the result straight into an
 * ImageView (display) or hands back the loaded Drawable as an Observable (loadImage). The
 * remaining calls pause, resume and clear Glide's requests and caches for the given context.
 */
package net.altenex.imageloader.glide;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import net.altenex.lib.base.imageloader.ImageConfiguration;
import net.altenex.lib.base.imageloader.ImageEngine;

/**
 * ImageEngine on Glide 4.
 */
public class GlideImageEngine implements ImageEngine {

    @Override
    public void display(Object url, ImageView imageView, ImageConfiguration configuration) {
        // The request is bound to the view's context, so Glide ties it to that screen's lifecycle.
        Glide.with(imageView.getContext())
                .load(url)
                .apply(toOptions(configuration))
                .into(imageView);
    }

    /**
     * The load runs when subscribed, blocking the subscribing thread, so subscribe off the main
     * thread.
     */
    @Override
    public Observable<Drawable> loadImage(Object uri, Context context, ImageConfiguration configuration) {
        // Errors thrown by get(), such as a failed load, reach the subscriber as onError, since
        // fromCallable forwards whatever the callable throws.
        return Observable.fromCallable(() -> Glide.with(context)
                .load(uri)
                .apply(toOptions(configuration))
                .submit()
                .get());
    }

    @Override
    public void pauseRequests(Context context) {
        Glide.with(context).pauseRequests();
    }

    @Override
    public void resumeRequests(Context context) {
        Glide.with(context).resumeRequests();
    }

    @Override
    public void clearMemoryCache(Context context) {
        Glide.get(context).clearMemory();
    }

    /**
     * Glide clears the disk cache only off the main thread, so it is done on an io thread.
     */
    @Override
    public void clearDiskCache(Context context) {
        Context appContext = context.getApplicationContext();
        // The application context is captured so the queued task never keeps the passed-in
        // activity alive.
        Schedulers.io().scheduleDirect(() -> Glide.get(appContext).clearDiskCache());
    }

    private RequestOptions toOptions(ImageConfiguration configuration) {
        RequestOptions options = new RequestOptions();
        // A null configuration yields Glide's defaults: no placeholder, no error image and no
        // transformation.
        if (configuration == null) {
            return options;
        }
        // A drawable takes precedence over a resource id, and an id of 0 means none; with both
        // placeholder(d) and placeholder(R.drawable.x) set, only d is used.
        if (configuration.getPlaceholderDrawable() != null) {
            options = options.placeholder(configuration.getPlaceholderDrawable());
        } else if (configuration.getPlaceholderRes() != 0) {
            options = options.placeholder(configuration.getPlaceholderRes());
        }
        if (configuration.getErrorDrawable() != null) {
            options = options.error(configuration.getErrorDrawable());
        } else if (configuration.getErrorRes() != 0) {
            options = options.error(configuration.getErrorRes());
        }
        if (configuration.isCircleCrop()) {
            // A new instance per call works because all CircleCropTransformation instances are
            // equal and share one cache key.
            options = options.transform(new CircleCropTransformation());
        }
        return options;
    }
}
