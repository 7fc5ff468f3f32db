/*
 * Assigns the follow-up fragment's three view fields from the inflated layout and clears them
 * again on unbind. If a view is missing or has the wrong type, the constructor throws, and the
 * quoted field name appears in the message.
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

public class FollowUpInformationFragment_ViewBinding implements Unbinder {
  private FollowUpInformationFragment target;

  @UiThread
  public FollowUpInformationFragment_ViewBinding(FollowUpInformationFragment target, View source) {
    this.target = target;

    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mRecycleFollowUpInfors = Utils.findRequiredViewAsType(source, R.id.recycle_follow_up_infors, "field 'mRecycleFollowUpInfors'", RecyclerView.class);
    target.mDefaultView = Utils.findRequiredViewAsType(source, R.id.defalut_view, "field 'mDefaultView'", DefaultDataVuew.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FollowUpInformationFragment target = this.target;
    // unbind works only once: the target reference is dropped first, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // These nulls are what the fragment's null checks in loadDataSuccess and loadDataFail detect.
    target.mRefreshLayout = null;
    target.mRecycleFollowUpInfors = null;
    target.mDefaultView = null;
  }
}
