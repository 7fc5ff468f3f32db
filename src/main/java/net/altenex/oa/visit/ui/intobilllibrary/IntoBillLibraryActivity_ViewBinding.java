/*
 * Binds IntoBillLibraryActivity's views with ButterKnife. The two-argument constructor looks up
 * the tab strip and the pager by id and stores them in the activity's fields, and it wires
 * img_goback to clickGoBack through a debouncing click listener. unbind undoes all of this. The
 * one-argument constructor searches the window's decor view.
 */
package net.altenex.oa.visit.ui.intobilllibrary;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.altenex.oa.visit.R;

public class IntoBillLibraryActivity_ViewBinding implements Unbinder {
  private IntoBillLibraryActivity target;

  private View imgGobackView;

  @UiThread
  public IntoBillLibraryActivity_ViewBinding(IntoBillLibraryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IntoBillLibraryActivity_ViewBinding(final IntoBillLibraryActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has the wrong type; the
    // quoted text names the field in that error.
    target.mTbBillLibary = Utils.findRequiredViewAsType(source, R.id.tb_bill_libary, "field 'mTbBillLibary'", TabLayout.class);
    target.mVpBillLibary = Utils.findRequiredViewAsType(source, R.id.vp_bill_libary, "field 'mVpBillLibary'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.img_goback, "method 'clickGoBack'");
    // Kept so that unbind can detach the click listener later.
    imgGobackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickGoBack();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    IntoBillLibraryActivity target = this.target;
    // unbind works only once; a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTbBillLibary = null;
    target.mVpBillLibary = null;

    // Clearing the listener drops the anonymous listener, which holds a reference to the activity.
    imgGobackView.setOnClickListener(null);
    imgGobackView = null;
  }
}
