/*
 * Connects a UserStatusPopuwindow to its content view. The online and offline items get listeners
 * that call clickOnlickStatus and clickOfflineStatus. unbind removes those listeners and rejects a
 * second call.
 */
package net.altenex.oa.visit.ui.doormain.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.altenex.oa.visit.R;

public class UserStatusPopuwindow_ViewBinding implements Unbinder {
    private UserStatusPopuwindow target;

    private View onlineStatusView;
    private View offlineStatusView;

    /**
     * A PopupWindow has no getWindow(), so the root is always passed in; here it is the content
     * view given to ButterKnife.bind.
     */
    @UiThread
    public UserStatusPopuwindow_ViewBinding(final UserStatusPopuwindow target, View source) {
        this.target = target;

        View view;
        // Throws if the id is absent from that layout.
        view = Utils.findRequiredView(source, R.id.tv_online_status, "method 'clickOnlickStatus'");
        onlineStatusView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickOnlickStatus();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_offline_status, "method 'clickOfflineStatus'");
        offlineStatusView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickOfflineStatus();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        // Afterwards the items no longer reach the popup, so taps on them do nothing.
        onlineStatusView.setOnClickListener(null);
        onlineStatusView = null;
        offlineStatusView.setOnClickListener(null);
        offlineStatusView = null;
    }
}
