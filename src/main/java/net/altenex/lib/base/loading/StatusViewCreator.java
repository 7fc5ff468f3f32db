/*
 * Builds the IStatusView shown for a given Status; the retry listener passed in may be null.
 */
package net.altenex.lib.base.loading;

import android.content.Context;
import android.support.annotation.Nullable;

import net.altenex.lib.base.loading.callback.OnRetryClickListener;
import net.altenex.lib.base.loading.view.IStatusView;

public interface StatusViewCreator {
    IStatusView onCreateStatusView(Context context, Status status, @Nullable OnRetryClickListener listener);
}
