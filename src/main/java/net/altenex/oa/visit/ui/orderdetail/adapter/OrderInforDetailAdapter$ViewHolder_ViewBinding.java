/*
 * ButterKnife binding for OrderInforDetailAdapter.ViewHolder. It assigns the two TextViews and the
 * two line views from the row by id, and unbind clears all four.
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
 * Binds a timeline row; the two line halves are plain Views, so the layout may use any view type.
 */
public class OrderInforDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
  private OrderInforDetailAdapter.ViewHolder target;

  @UiThread
  public OrderInforDetailAdapter$ViewHolder_ViewBinding(OrderInforDetailAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mTvNodeName = Utils.findRequiredViewAsType(source, R.id.tv_node_name, "field 'mTvNodeName'", TextView.class);
    target.mTvNodeTime = Utils.findRequiredViewAsType(source, R.id.tv_node_time, "field 'mTvNodeTime'", TextView.class);
    // findRequiredView skips the class check that findRequiredViewAsType makes, but still throws
    // when the id is absent.
    target.mViewTopLine = Utils.findRequiredView(source, R.id.view_top_line, "field 'mViewTopLine'");
    target.mViewBottomLine = Utils.findRequiredView(source, R.id.view_bottom_line, "field 'mViewBottomLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderInforDetailAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so a second unbind throws instead of clearing the fields again.
    this.target = null;

    target.mTvNodeName = null;
    target.mTvNodeTime = null;
    target.mViewTopLine = null;
    target.mViewBottomLine = null;
  }
}
