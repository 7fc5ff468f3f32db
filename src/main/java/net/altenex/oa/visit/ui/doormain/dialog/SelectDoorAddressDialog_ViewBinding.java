/*
 * Connects a SelectDoorAddressDialog to its layout. The address text view and both option layouts
 * are found and stored in the dialog's fields. Each option layout also gets a click listener that
 * calls clickOlderAddress or clickNewAddress. unbind clears the fields and listeners and rejects a
 * second call.
 */
package net.altenex.oa.visit.ui.doormain.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.altenex.oa.visit.R;

public class SelectDoorAddressDialog_ViewBinding implements Unbinder {
    private SelectDoorAddressDialog target;

    private View oldAddressView;
    private View newAddressView;

    @UiThread
    public SelectDoorAddressDialog_ViewBinding(SelectDoorAddressDialog target) {
        // Starts the search at the decor view, so the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SelectDoorAddressDialog_ViewBinding(final SelectDoorAddressDialog target, View source) {
        this.target = target;

        View view;
        target.mTvDoorAddress = Utils.findRequiredViewAsType(source, R.id.tv_door_address, "field 'mTvDoorAddress'", TextView.class);
        // The same view serves as both a field and a click source, so it is looked up once and
        // then cast. castView throws if the view is not a LinearLayout.
        view = Utils.findRequiredView(source, R.id.ll_door_old_address, "field 'mLlDoorOldAddress' and method 'clickOlderAddress'");
        target.mLlDoorOldAddress = Utils.castView(view, R.id.ll_door_old_address, "field 'mLlDoorOldAddress'", LinearLayout.class);
        // Kept here as well as in the dialog field, so unbind can still remove the listener after
        // it nulls the field.
        oldAddressView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickOlderAddress();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_door_new_address, "field 'mLlDoorNewAddress' and method 'clickNewAddress'");
        target.mLlDoorNewAddress = Utils.castView(view, R.id.ll_door_new_address, "field 'mLlDoorNewAddress'", LinearLayout.class);
        newAddressView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickNewAddress();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SelectDoorAddressDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Once these are nulled, setAddressContent would fail if called after unbind.
        target.mTvDoorAddress = null;
        target.mLlDoorOldAddress = null;
        target.mLlDoorNewAddress = null;

        oldAddressView.setOnClickListener(null);
        oldAddressView = null;
        newAddressView.setOnClickListener(null);
        newAddressView = null;
    }
}
