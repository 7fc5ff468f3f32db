/*
 * Shows toast messages through one lazily created shared instance held by a nested holder class,
 * cancelling the previous toast before showing the next so only the latest message stays visible.
 */
package net.altenex.lib.base.common;

import android.content.Context;
import android.widget.Toast;

import es.dmoral.toasty.Toasty;

public class ToastyInstance {

    private static class Holder {
        private static ToastyInstance INSTANCE = new ToastyInstance();
    }

    public static ToastyInstance getInstance() {
        return Holder.INSTANCE;
    }

    private Toast toasty;

    public void showToast(Context context, CharSequence message) {
        if (toasty != null) {
            toasty.cancel();
        }
        toasty = Toasty.normal(context, message);
        toasty.show();
    }
}
