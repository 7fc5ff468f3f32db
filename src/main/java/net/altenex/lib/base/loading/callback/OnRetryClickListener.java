/*
 * A single-method callback that hands the tapped view to the retry handler.
 */
package net.altenex.lib.base.loading.callback;

import android.view.View;

/**
 * Called when the retry button of a status view is tapped.
 */
public interface OnRetryClickListener {

    void onRetry(View view);
}
