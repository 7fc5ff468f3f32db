/*
 * ButterKnife binding for FollowUpInforsAdapter.ViewHolder. The constructor fills the holder's
 * three TextView fields by id from the row view, and unbind nulls them and drops the target.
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
 * Binds the three text views of a follow-up row; a missing id throws when the holder is created.
 */
public class FollowUpInforsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FollowUpInforsAdapter.ViewHolder target;

  @UiThread
  public FollowUpInforsAdapter$ViewHolder_ViewBinding(FollowUpInforsAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup also checks the view's class, so a view of another type under the id throws. The
    // quoted name appears in that message.
    target.mTvFollowUpName = Utils.findRequiredViewAsType(source, R.id.tv_follow_up_name, "field 'mTvFollowUpName'", TextView.class);
    target.mTvFollowUpTime = Utils.findRequiredViewAsType(source, R.id.tv_follow_up_time, "field 'mTvFollowUpTime'", TextView.class);
    target.mTvFollowUpContent = Utils.findRequiredViewAsType(source, R.id.tv_follow_up_content, "field 'mTvFollowUpContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FollowUpInforsAdapter.ViewHolder target = this.target;
    // Calling unbind twice throws, since the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvFollowUpName = null;
    target.mTvFollowUpTime = null;
    target.mTvFollowUpContent = null;
  }
}
