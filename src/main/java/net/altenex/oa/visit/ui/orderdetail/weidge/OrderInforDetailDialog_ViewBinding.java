/*
 * Links the dialog's view fields and its close click to the views in a layout, then clears them on
 * unbind. The one-argument constructor searches the window's decor view. The two-argument one
 * searches a given root, which is the form ButterKnife.bind(this, inflate) in the dialog reaches
 * with its inflated layout.
 */
package net.altenex.oa.visit.ui.orderdetail.weidge;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.altenex.oa.visit.R;

public class OrderInforDetailDialog_ViewBinding implements Unbinder {
  private OrderInforDetailDialog target;

  private View imgCancelDialogView;

  @UiThread
  public OrderInforDetailDialog_ViewBinding(OrderInforDetailDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderInforDetailDialog_ViewBinding(final OrderInforDetailDialog target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has the wrong type, naming the field, so
    // a layout mismatch shows up at bind time.
    target.mTvOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'mTvOrderNumber'", TextView.class);
    target.mTvBusinessName = Utils.findRequiredViewAsType(source, R.id.tv_business_name, "field 'mTvBusinessName'", TextView.class);
    target.mTvBusinessBalance = Utils.findRequiredViewAsType(source, R.id.tv_business_balance, "field 'mTvBusinessBalance'", TextView.class);
    target.mTvOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'mTvOrderTime'", TextView.class);
    target.mRecycleOrderProgress = Utils.findRequiredViewAsType(source, R.id.recycle_order_progress, "field 'mRecycleOrderProgress'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.img_cancel_dialog, "method 'clickCancelDialog'");
    imgCancelDialogView = view;
    // The debouncing listener ignores a further click that arrives before the first is handled, so
    // rapid taps call clickCancelDialog once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickCancelDialog();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderInforDetailDialog target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvOrderNumber = null;
    target.mTvBusinessName = null;
    target.mTvBusinessBalance = null;
    target.mTvOrderTime = null;
    target.mRecycleOrderProgress = null;

    // Removing the listener drops the view's reference back to the dialog through the click
    // handler.
    imgCancelDialogView.setOnClickListener(null);
    imgCancelDialogView = null;
  }
}
