/*
 * ButterKnife binding for DoorToDoorInforsAdapter.ViewHolder. The constructor looks up each id in
 * the row view and assigns it to the holder's matching field, and unbind nulls those fields again.
 * A view of the wrong class under an id also throws, so the row layout must hold all six with the
 * expected types.
 */
package net.altenex.oa.visit.ui.orderdetail.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.altenex.oa.visit.R;

/**
 * Binds a visit record row and its photo grid; a missing id throws when the holder is created.
 */
public class DoorToDoorInforsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DoorToDoorInforsAdapter.ViewHolder target;

  @UiThread
  public DoorToDoorInforsAdapter$ViewHolder_ViewBinding(DoorToDoorInforsAdapter.ViewHolder target, View source) {
    this.target = target;

    // The quoted string names the field in the exception message if the lookup fails.
    target.mTvVisitTime = Utils.findRequiredViewAsType(source, R.id.tv_visit_time, "field 'mTvVisitTime'", TextView.class);
    target.mTvVisitType = Utils.findRequiredViewAsType(source, R.id.tv_visit_type, "field 'mTvVisitType'", TextView.class);
    target.mTvVisitSituation = Utils.findRequiredViewAsType(source, R.id.tv_visit_situation, "field 'mTvVisitSituation'", TextView.class);
    target.mTvVisitAddress = Utils.findRequiredViewAsType(source, R.id.tv_visit_address, "field 'mTvVisitAddress'", TextView.class);
    target.mTvVisitRemark = Utils.findRequiredViewAsType(source, R.id.tv_visit_remark, "field 'mTvVisitRemark'", TextView.class);
    // Only the lookup happens here. The grid's layout manager and adapter are set afterwards by
    // the adapter's onCreateViewHolder.
    target.mRecycleDoorPhotos = Utils.findRequiredViewAsType(source, R.id.recycle_door_photos, "field 'mRecycleDoorPhotos'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DoorToDoorInforsAdapter.ViewHolder target = this.target;
    // A second unbind throws, since the first one clears target. target is nulled before the
    // fields, so the binding keeps no reference to the holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvVisitTime = null;
    target.mTvVisitType = null;
    target.mTvVisitSituation = null;
    target.mTvVisitAddress = null;
    target.mTvVisitRemark = null;
    target.mRecycleDoorPhotos = null;
  }
}
