/*
 * Connects BaseDialog's annotated fields and click methods to views in the inflated layout.
 * ButterKnife.bind(this, view) in BaseDialog.onCreate leads to the two-argument constructor. That
 * constructor finds the two TextViews and sets debounced click listeners that call
 * clickRemoveCancel and clickRemoveConfirm. unbind reverses all of this once.
 */
package net.altenex.oa.visit.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.altenex.oa.visit.R;

public class BaseDialog_ViewBinding implements Unbinder {

    private BaseDialog target;

    /**
     * Kept so that unbind can detach the click listeners from the same views.
     */
    private View view2131296724;
    private View view2131296725;

    @UiThread
    public BaseDialog_ViewBinding(BaseDialog target) {
        // Searches the whole window's decor view when no source view is given.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BaseDialog_ViewBinding(final BaseDialog target, View source) {
        this.target = target;

        View view;
        // Fails with an exception naming the field if the id is absent or the view is not a
        // TextView.
        target.mTvShowTitle = Utils.findRequiredViewAsType(source, R.id.tv_show_title, "field 'mTvShowTitle'", TextView.class);
        target.mTvShowPrompt = Utils.findRequiredViewAsType(source, R.id.tv_show_prompt, "field 'mTvShowPrompt'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_remove_cancel, "method 'clickRemoveCancel'");
        view2131296724 = view;
        // The debouncing listener drops a click that comes too soon after the previous one, which
        // keeps a double tap from running the method twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.clickRemoveCancel();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_remove_confirm, "method 'clickRemoveConfirm'");
        view2131296725 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.clickRemoveConfirm();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        BaseDialog target = this.target;
        // A second unbind call throws, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvShowTitle = null;
        target.mTvShowPrompt = null;

        // Clearing the listeners stops later taps from reaching a dialog that has been unbound.
        view2131296724.setOnClickListener(null);
        view2131296724 = null;
        view2131296725.setOnClickListener(null);
        view2131296725 = null;
    }
}
