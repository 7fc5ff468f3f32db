/*
 * Binds the eight text views of a resource-pool row: task content, one time field, location,
 * contact, contact number, message, a hint line and a grab button. Compared with the new-task row,
 * it has a single time field and no refuse or accept buttons.
 */
package net.altenex.oa.visit.ui.doormain.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.altenex.oa.visit.R;

/**
 * Fills each ViewHolder field from the row view by id and clears them again on unbind.
 */
public class ResourcePoolAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ResourcePoolAdapter.ViewHolder target;

  @UiThread
  public ResourcePoolAdapter$ViewHolder_ViewBinding(ResourcePoolAdapter.ViewHolder target, View source) {
    this.target = target;

    // A missing id, or a view that is not a TextView, throws IllegalStateException naming the
    // field at the moment the holder is built.
    target.mTvTaskContent = Utils.findRequiredViewAsType(source, R.id.tv_task_content, "field 'mTvTaskContent'", TextView.class);
    target.mTvTaskTimeOne = Utils.findRequiredViewAsType(source, R.id.tv_task_time_one, "field 'mTvTaskTimeOne'", TextView.class);
    target.mTvTaskLocation = Utils.findRequiredViewAsType(source, R.id.tv_task_location, "field 'mTvTaskLocation'", TextView.class);
    target.mTvTaskContact = Utils.findRequiredViewAsType(source, R.id.tv_task_contact, "field 'mTvTaskContact'", TextView.class);
    target.mTvTaskContactNumber = Utils.findRequiredViewAsType(source, R.id.tv_task_contact_number, "field 'mTvTaskContactNumber'", TextView.class);
    target.mTvTaskLeveMessage = Utils.findRequiredViewAsType(source, R.id.tv_task_leve_message, "field 'mTvTaskLeveMessage'", TextView.class);
    // mTvNoHint and mTvRobBill are looked up like the others, so all eight ids must exist in the
    // row view.
    target.mTvNoHint = Utils.findRequiredViewAsType(source, R.id.tv_no_hint, "field 'mTvNoHint'", TextView.class);
    target.mTvRobBill = Utils.findRequiredViewAsType(source, R.id.tv_rob_bill, "field 'mTvRobBill'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ResourcePoolAdapter.ViewHolder target = this.target;
    // Throws on a second unbind. target is cleared before the fields, so the binding keeps no
    // reference to the holder afterwards.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the holder's views are null, so writing data into it again would fail.
    target.mTvTaskContent = null;
    target.mTvTaskTimeOne = null;
    target.mTvTaskLocation = null;
    target.mTvTaskContact = null;
    target.mTvTaskContactNumber = null;
    target.mTvTaskLeveMessage = null;
    target.mTvNoHint = null;
    target.mTvRobBill = null;
  }
}
