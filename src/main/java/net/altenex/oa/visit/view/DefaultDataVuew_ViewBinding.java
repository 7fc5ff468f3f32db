/*
 * Binding that ButterKnife uses for DefaultDataVuew. It looks up the two views and the reload
 * control inside source, stores them into the target and wires the click, and unbind reverses
 * that.
 */
package net.altenex.oa.visit.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.altenex.oa.visit.R;

public class DefaultDataVuew_ViewBinding implements Unbinder
{
	private DefaultDataVuew target;

	private       View view2131296723;
	@android.support.annotation.UiThread
	public DefaultDataVuew_ViewBinding(DefaultDataVuew target) {
		this(target, target);
	}

	@android.support.annotation.UiThread
	public DefaultDataVuew_ViewBinding(final DefaultDataVuew target, View source) {
		this.target = target;

		View view;
		target.mImgShowDefaultPic = Utils.findRequiredViewAsType(source, R.id.img_show_default_pic, "field 'mImgShowDefaultPic'", ImageView.class );
		target.mTvShowDefaultContent = Utils.findRequiredViewAsType(source, R.id.tv_show_default_content, "field 'mTvShowDefaultContent'", TextView.class );
		// Required lookups fail with an exception instead of returning null when the id is missing
		// from source.
		view = Utils.findRequiredView(source, R.id.tv_reload_data, "method 'clickReloadData'");
		// Kept so unbind can detach the click listener.
		view2131296723 = view;
		// The debouncing listener drops further clicks until the main thread has handled this one,
		// so a fast double tap reloads once.
		view.setOnClickListener(new DebouncingOnClickListener() {

			public void doClick(View p0) {
				target.clickReloadData();
			}

		});
	}

	@CallSuper
	public void unbind() {
		DefaultDataVuew target = this.target;
		// Because target is cleared on the first call, a second unbind throws.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mImgShowDefaultPic = null;
		target.mTvShowDefaultContent = null;

		view2131296723.setOnClickListener(null);
		view2131296723 = null;

	}
}
