/*
 * Connects the fragment's refresh layout and list fields to views in an inflated layout, and
 * clears them again. The constructor finds each view by id in source and casts it, failing when a
 * required view is missing or of another type. unbind sets both fields and the target to null.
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

public class EssentialInformationFragment_ViewBinding implements Unbinder {
  private EssentialInformationFragment target;

  @UiThread
  public EssentialInformationFragment_ViewBinding(EssentialInformationFragment target,
      View source) {
    this.target = target;

    target.mRefreshLayou = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayou'", SmartRefreshLayout.class);
    target.mRecycleShowContentInfors = Utils.findRequiredViewAsType(source, R.id.recycle_show_contact_information, "field 'mRecycleShowContentInfors'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EssentialInformationFragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshLayou = null;
    target.mRecycleShowContentInfors = null;
  }
}
