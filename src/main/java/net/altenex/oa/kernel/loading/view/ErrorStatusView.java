/*
 * Behaves exactly like the empty view but inflates the error layout, so its retry button follows
 * the same listener rule.
 */
package net.altenex.oa.kernel.loading.view;

import android.content.Context;

import net.altenex.lib.base.loading.callback.OnRetryClickListener;
import net.altenex.oa.kernel.R;

/**
 * Status view shown when loading failed, with a retry button that shows only when there is a listener.
 */
public class ErrorStatusView extends EmptyStatusView {

    public ErrorStatusView(Context context, OnRetryClickListener listener) {
        super(context, listener, R.layout.layout_error_status);
    }
}
