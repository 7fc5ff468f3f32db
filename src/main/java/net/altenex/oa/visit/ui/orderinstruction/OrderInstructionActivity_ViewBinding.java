/*
 * Binds OrderInstructionActivity's web view and back-image click, and later undoes that binding.
 * The constructor finds both views in the source hierarchy, stores the web view in the activity
 * and routes back clicks to clickGoback. unbind clears the activity field and the kept view, and
 * it may run only once per binding object.
 */
package net.altenex.oa.visit.ui.orderinstruction;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.altenex.oa.visit.R;
import net.altenex.oa.visit.view.BaseWebView;

public class OrderInstructionActivity_ViewBinding implements Unbinder {
  private OrderInstructionActivity target;

  private View view2131296417;

  @UiThread
  public OrderInstructionActivity_ViewBinding(OrderInstructionActivity target) {
    // Searches from the window's decor view, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderInstructionActivity_ViewBinding(final OrderInstructionActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails when the id is missing or has the wrong type, instead of
    // leaving the field null.
    target.mShowIntroduce = Utils.findRequiredViewAsType(source, R.id.webview_show_introduce, "field 'mShowIntroduce'", BaseWebView.class);
    view = Utils.findRequiredView(source, R.id.img_goback, "method 'clickGoback'");
    view2131296417 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickGoback();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderInstructionActivity target = this.target;
    // A null target means unbind already ran, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mShowIntroduce = null;

    // Removing the listener drops the view's hold on the anonymous class, which refers to the
    // activity.
    view2131296417.setOnClickListener(null);
    view2131296417 = null;
  }
}
