/*
 * Factory that maps each loading Status to a concrete status view built with the given context
 * and, for most states, the retry listener.
 */
package net.altenex.oa.kernel.loading;

import android.content.Context;
import android.support.annotation.Nullable;

import net.altenex.lib.base.loading.Status;
import net.altenex.lib.base.loading.StatusViewCreator;
import net.altenex.lib.base.loading.callback.OnRetryClickListener;
import net.altenex.lib.base.loading.view.IStatusView;
import net.altenex.oa.kernel.loading.view.EmptyStatusView;
import net.altenex.oa.kernel.loading.view.ErrorStatusView;
import net.altenex.oa.kernel.loading.view.LoadingStatusView;
import net.altenex.oa.kernel.loading.view.NoNetworkStatusView;
import net.altenex.oa.kernel.loading.view.TimeOutStatusView;

/**
 * 描述　: 默认的加载状态显示
 */

public class DefaultStatusViewCreator implements StatusViewCreator {
    @Override
    public IStatusView onCreateStatusView(Context context, Status status, @Nullable OnRetryClickListener listener) {
        IStatusView iStatusView = null;
        // LOADING is built without a listener. ERROR, EMPTY, CUSTOM and NETWORK each pass the
        // possibly null listener through. CUSTOM produces the time-out view.
        switch (status) {
            case LOADING:
                iStatusView = new LoadingStatusView(context);
                break;
            case ERROR:
                iStatusView = new ErrorStatusView(context, listener);
                break;
            case EMPTY:
                iStatusView = new EmptyStatusView(context, listener);
                break;
            case CUSTOM:
                iStatusView = new TimeOutStatusView(context, listener);
                break;
            case NETWORK:
                iStatusView = new NoNetworkStatusView(context, listener);
                break;
            // Any other status leaves the result null, so callers must handle the case where no
            // view is returned.
            default:
                break;
        }
        return iStatusView;
    }
}
