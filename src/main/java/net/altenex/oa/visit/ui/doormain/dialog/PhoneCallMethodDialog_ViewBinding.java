/*
 * Connects a PhoneCallMethodDialog to its layout. The two call option views are looked up in the
 * given root, and each gets a listener that calls the matching click method on the dialog. unbind
 * removes both listeners and forgets the views.
 */
package net.altenex.oa.visit.ui.doormain.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.altenex.oa.visit.R;

public class PhoneCallMethodDialog_ViewBinding implements Unbinder {
    private PhoneCallMethodDialog target;

    private View callPhoneOneView;
    private View callPhoneTwoView;

    @UiThread
    public PhoneCallMethodDialog_ViewBinding(PhoneCallMethodDialog target) {
        // Searches from the window's decor view, which holds the views only after the dialog's
        // content has been set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PhoneCallMethodDialog_ViewBinding(final PhoneCallMethodDialog target, View source) {
        this.target = target;

        View view;
        // Throws if the id is missing from the root, with a message naming the method that needed
        // it.
        view = Utils.findRequiredView(source, R.id.ll_call_phone_one, "method 'clickCallPhoneOne'");
        callPhoneOneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickCallPhoneOne();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_call_phone_two, "method 'clickCallPhoneTwo'");
        callPhoneTwoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickCallPhoneTwo();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // A second unbind is rejected with an exception rather than ignored.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        callPhoneOneView.setOnClickListener(null);
        callPhoneOneView = null;
        callPhoneTwoView.setOnClickListener(null);
        callPhoneTwoView = null;
    }
}
