/*
 * Connects a CallPhoneDialog to its views. The tv_refuse_confirm view is looked up inside the
 * given root, and its clicks are routed to the dialog's clickRefuseConfirm method. unbind later
 * detaches that listener and drops both references, so the binding cannot be used again.
 */
package net.altenex.oa.visit.ui.doormain.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.altenex.oa.visit.R;

public class CallPhoneDialog_ViewBinding implements Unbinder {
    private CallPhoneDialog target;

    private View refuseConfirmView;

    @UiThread
    public CallPhoneDialog_ViewBinding(CallPhoneDialog target) {
        // Uses the window's decor view as the search root, so the dialog's content must already be
        // set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CallPhoneDialog_ViewBinding(final CallPhoneDialog target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.tv_refuse_confirm, "method 'clickRefuseConfirm'");
        refuseConfirmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickRefuseConfirm();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        refuseConfirmView.setOnClickListener(null);
        refuseConfirmView = null;
    }
}
