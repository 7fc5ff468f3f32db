/*
 * Binding that ButterKnife uses for RecentVersionDialog. It finds the description text, the
 * force-upgrade button and the optional-upgrade row, and wires the three buttons to the dialog's
 * click handlers. unbind undoes all of it.
 */
package net.altenex.oa.visit.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.altenex.oa.visit.R;

public class RecentVersionDialog_ViewBinding implements Unbinder
{
	private RecentVersionDialog target;

	private       View view2131296676;
	private       View view2131296768;
	private       View view2131296653;
	@android.support.annotation.UiThread
	public RecentVersionDialog_ViewBinding(RecentVersionDialog target) {
		// Without an explicit source, the dialog window's decor view is searched.
		this(target, target.getWindow().getDecorView());
	}

	@android.support.annotation.UiThread
	public RecentVersionDialog_ViewBinding(final RecentVersionDialog target, View source) {
		this.target = target;

		View view;
		target.mTvUpdateContent = Utils.findRequiredViewAsType(source, R.id.tv_update_content, "field 'mTvUpdateContent'", TextView.class );
		// One lookup serves both the field and the click handler, and castView then checks that
		// the view really is a TextView.
		view = Utils.findRequiredView(source, R.id.tv_force_updata, "field 'mTvForceUpdata' and method 'clickForceUpdata'");
		target.mTvForceUpdata = Utils.castView(view, R.id.tv_force_updata, "field 'mTvForceUpdata'", TextView.class);
		// Stored only so unbind can remove the listener.
		view2131296676 = view;
		// Debouncing drops further clicks until the main thread has handled this one, so a double
		// tap calls the handler once.
		view.setOnClickListener(new DebouncingOnClickListener() {

			public void doClick(View p0) {
				target.clickForceUpdata();
			}

		});
		target.mLlWeakUpdata = Utils.findRequiredViewAsType(source, R.id.ll_weak_updata, "field 'mLlWeakUpdata'", LinearLayout.class );
		// tv_weak_updata and tv_cancel get click handlers but no field on the dialog.
		view = Utils.findRequiredView(source, R.id.tv_weak_updata, "method 'clickWeakUpdata'");
		view2131296768 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {

			public void doClick(View p0) {
				target.clickWeakUpdata();
			}

		});
		view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'clickCancel'");
		view2131296653 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {

			public void doClick(View p0) {
				target.clickCancel();
			}

		});
	}

	@CallSuper
	public void unbind() {
		RecentVersionDialog target = this.target;
		// Clearing target first makes a second unbind throw.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mTvUpdateContent = null;
		target.mTvForceUpdata = null;
		target.mLlWeakUpdata = null;

		// Detaching the listeners releases the anonymous classes' hold on the dialog.
		view2131296676.setOnClickListener(null);
		view2131296676 = null;
		view2131296768.setOnClickListener(null);
		view2131296768 = null;
		view2131296653.setOnClickListener(null);
		view2131296653 = null;

	}
}
