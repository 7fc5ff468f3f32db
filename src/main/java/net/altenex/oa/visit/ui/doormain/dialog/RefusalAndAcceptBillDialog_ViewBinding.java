/*
 * Connects a RefusalAndAcceptBillDialog to its layout. The count and operation text views are
 * found and stored straight into the dialog's fields. The cancel and confirm views get listeners
 * that call the matching dialog methods. unbind clears those fields and listeners, so the dialog's
 * setters must not run after it.
 */
package net.altenex.oa.visit.ui.doormain.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.altenex.oa.visit.R;

public class RefusalAndAcceptBillDialog_ViewBinding implements Unbinder {
    private RefusalAndAcceptBillDialog target;

    private View refuseCancelView;
    private View refuseConfirmView;

    @UiThread
    public RefusalAndAcceptBillDialog_ViewBinding(RefusalAndAcceptBillDialog target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RefusalAndAcceptBillDialog_ViewBinding(final RefusalAndAcceptBillDialog target, View source) {
        this.target = target;

        View view;
        // Throws if the view is missing or is not a TextView, with a message naming the field.
        target.mTvShowRefusalNumber = Utils.findRequiredViewAsType(source, R.id.tv_show_refusal_number, "field 'mTvShowRefusalNumber'", TextView.class);
        target.mTvOptionTYpe = Utils.findRequiredViewAsType(source, R.id.tv_operation_type, "field 'mTvOptionTYpe'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_refuse_cancel, "method 'clickRefuseCancel'");
        refuseCancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickRefuseCancel();
            }
        });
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
        // Copied to a local first, so the dialog's fields can still be cleared after this.target
        // is set to null.
        RefusalAndAcceptBillDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvShowRefusalNumber = null;
        target.mTvOptionTYpe = null;

        // Removing the listeners stops a late click from calling into the dialog after it has been
        // unbound.
        refuseCancelView.setOnClickListener(null);
        refuseCancelView = null;
        refuseConfirmView.setOnClickListener(null);
        refuseConfirmView = null;
    }
}
