/*
 * Fills the four text views of an OrderInforsAdapder.ViewHolder from its row view when the holder
 * is built, and clears them again in unbind. target is kept only so that unbind knows which holder
 * to clear.
 */
package net.altenex.oa.visit.ui.orderdetail.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.altenex.oa.visit.R;

/**
 * Binds the four text views of an order row; a missing id throws when the holder is created.
 */
public class OrderInforsAdapder$ViewHolder_ViewBinding implements Unbinder {
  private OrderInforsAdapder.ViewHolder target;

  @UiThread
  public OrderInforsAdapder$ViewHolder_ViewBinding(OrderInforsAdapder.ViewHolder target, View source) {
    this.target = target;

    // Each lookup requires the id to exist and the view to be a TextView, and throws otherwise.
    target.mTvOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'mTvOrderNumber'", TextView.class);
    target.mTvBusinessName = Utils.findRequiredViewAsType(source, R.id.tv_business_name, "field 'mTvBusinessName'", TextView.class);
    target.mTvBusinessBalance = Utils.findRequiredViewAsType(source, R.id.tv_business_balance, "field 'mTvBusinessBalance'", TextView.class);
    target.mTvOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'mTvOrderTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderInforsAdapder.ViewHolder target = this.target;
    // A second call to unbind throws here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvOrderNumber = null;
    target.mTvBusinessName = null;
    target.mTvBusinessBalance = null;
    target.mTvOrderTime = null;
  }
}
