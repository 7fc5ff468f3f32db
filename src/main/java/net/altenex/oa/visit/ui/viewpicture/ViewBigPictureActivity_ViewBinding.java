/*
 * Connects the viewer's layout to its fields and click handler in the constructor and undoes this
 * in unbind. Views are looked up in the given source, or in the window's decor view for the
 * one-argument constructor.
 */
package net.altenex.oa.visit.ui.viewpicture;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.altenex.oa.visit.R;

/**
 * Binds the picture pager, its index label and the back button; unbind must run exactly once.
 */
public class ViewBigPictureActivity_ViewBinding implements Unbinder {
  private ViewBigPictureActivity target;

  private View imgGobackView;

  @UiThread
  public ViewBigPictureActivity_ViewBinding(ViewBigPictureActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ViewBigPictureActivity_ViewBinding(final ViewBigPictureActivity target, View source) {
    this.target = target;

    View view;
    // The findRequired lookups fail at bind time when an id is missing or has another type,
    // instead of leaving a field null.
    target.mVpBigPicture = Utils.findRequiredViewAsType(source, R.id.vp_big_picture, "field 'mVpBigPicture'", ViewPager.class);
    target.mTvPictureIndex = Utils.findRequiredViewAsType(source, R.id.tv_picture_index, "field 'mTvPictureIndex'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_goback, "method 'clickGoback'");
    imgGobackView = view;
    // The debouncing listener drops a second click until the first has been handled, so a double
    // tap calls clickGoback once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickGoback();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ViewBigPictureActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the views so that the check above catches any second call.
    this.target = null;

    target.mVpBigPicture = null;
    target.mTvPictureIndex = null;

    imgGobackView.setOnClickListener(null);
    imgGobackView = null;
  }
}
