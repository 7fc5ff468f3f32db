package es.dmoral.toasty;

import android.content.Context;
import android.widget.Toast;

/**
 * Stand-in for GrenderG's Toasty, written for this project: the plain (normal) toast.
 */
public final class Toasty {

    private Toasty() {
    }

    /** A short toast of the message, not shown yet. */
    public static Toast normal(Context context, CharSequence message) {
        // This is a plain system toast, while the library's normal toast uses its own styled
        // layout.
        return Toast.makeText(context, message, Toast.LENGTH_SHORT);
    }
}
