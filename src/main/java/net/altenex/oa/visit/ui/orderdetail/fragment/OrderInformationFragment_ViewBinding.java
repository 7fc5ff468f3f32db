/*
 * Assigns the order fragment's refresh layout, list and default view from the inflated layout, and
 * sets them back to null on unbind. If a view is missing or has the wrong type, the constructor
 * throws, and the quoted field name appears in the message.
 */
package net.altenex.oa.visit.ui.orderdetail.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import net.altenex.oa.visit.R;
import net.altenex.oa.visit.view.DefaultDataVuew;

public class OrderInformationFragment_ViewBinding implements Unbinder {
  private OrderInformationFragment target;

  @UiThread
  public OrderInformationFragment_ViewBinding(OrderInformationFragment target, View source) {
    this.target = target;

    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mRecycleOrderInfors = Utils.findRequiredViewAsType(source, R.id.recycle_order_infors, "field 'mRecycleOrderInfors'", RecyclerView.class);
    target.mDefaultView = Utils.findRequiredViewAsType(source, R.id.defalut_view, "field 'mDefaultView'", DefaultDataVuew.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderInformationFragment target = this.target;
    // unbind works only once: the target reference is dropped first, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment's view fields are null, so any later view callback that touches them
    // would throw.
    target.mRefreshLayout = null;
    target.mRecycleOrderInfors = null;
    target.mDefaultView = null;
  }
}
