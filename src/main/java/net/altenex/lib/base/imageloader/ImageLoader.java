/*
 * A process-wide facade: every display call is forwarded to the one ImageEngine stored by
 * setImageEngine, and that engine decides how the url is loaded.
 */
package net.altenex.lib.base.imageloader;

import android.widget.ImageView;

/**
 * Loads images into views through the ImageEngine set with setImageEngine (the kernel's
 * LifecycleApplication sets the Glide one).
 */
public class ImageLoader {

    private static class Holder {
        private static final ImageLoader INSTANCE = new ImageLoader();
    }

    public static ImageLoader getInstance() {
        return Holder.INSTANCE;
    }

    /**
     * Null until setImageEngine runs; display throws until then.
     */
    private ImageEngine imageEngine;

    private ImageLoader() {
    }

    public void setImageEngine(ImageEngine imageEngine) {
        this.imageEngine = imageEngine;
    }

    /**
     * @param url whatever the engine accepts: a URL or path string, a File, a Uri, a resource id
     */
    public void display(Object url, ImageView imageView) {
        // An empty configuration means no placeholder, no error image and no crop.
        display(url, imageView, new ImageConfiguration.Builder().build());
    }

    public void display(Object url, ImageView imageView, ImageConfiguration configuration) {
        if (imageEngine == null) {
            throw new IllegalStateException("no ImageEngine: call ImageLoader.setImageEngine first");
        }
        imageEngine.display(url, imageView, configuration);
    }
}
