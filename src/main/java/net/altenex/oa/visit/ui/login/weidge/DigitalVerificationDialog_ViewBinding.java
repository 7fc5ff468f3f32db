/*
 * Wires DigitalVerificationDialog's views and click handlers once its layout is set, and undoes
 * that in unbind. Both clickable views are kept in fields so that unbind can remove their
 * listeners. unbind may run only once, and a second call throws.
 */
package net.altenex.oa.visit.ui.login.weidge;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.altenex.oa.visit.R;

public class DigitalVerificationDialog_ViewBinding implements Unbinder {

	private DigitalVerificationDialog target;

	private View view7f0901fe;
	private View view7f09015d;

	@UiThread
	public DigitalVerificationDialog_ViewBinding(DigitalVerificationDialog target) {
		// With no root given, views are looked up under the dialog window's decor view.
		this(target, target.getWindow()
				.getDecorView());
	}

	@UiThread
	public DigitalVerificationDialog_ViewBinding(final DigitalVerificationDialog target, View source) {
		this.target = target;

		View view;
		// Each required lookup throws if the id is missing from the layout, so a renamed id fails
		// at bind time.
		target.mEdVerificationCode = Utils.findRequiredViewAsType(source, R.id.ed_verification_code, "field 'mEdVerificationCode'", EditText.class);
		view = Utils.findRequiredView(source, R.id.tv_verification_code, "field 'mImageView' and method 'clickRecaptureVerifyingCode'");
		target.mImageView = Utils.castView(view, R.id.tv_verification_code, "field 'mImageView'", ImageView.class);
		view7f0901fe = view;
		// DebouncingOnClickListener drops further clicks until the main thread has handled the
		// first, so a quick double tap runs the handler once.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clicked) {
				target.clickRecaptureVerifyingCode();
			}
		});
		view = Utils.findRequiredView(source, R.id.submit_verfication_code, "method 'clickSubmitVerficationCode'");
		view7f09015d = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clicked) {
				target.clickSubmitVerficationCode();
			}
		});
	}

	@Override
	@CallSuper
	public void unbind() {
		DigitalVerificationDialog target = this.target;
		if (target == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}
		this.target = null;

		target.mEdVerificationCode = null;
		target.mImageView = null;

		view7f0901fe.setOnClickListener(null);
		view7f0901fe = null;
		view7f09015d.setOnClickListener(null);
		view7f09015d = null;
	}
}
