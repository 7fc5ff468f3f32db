/*
 * Binds and releases the two text views of an address suggestion row. The constructor stores each
 * view it finds on the holder. unbind clears those fields and the stored target.
 */
package net.altenex.oa.visit.ui.contact.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.altenex.oa.visit.R;

/**
 * Fills the holder's view fields from its item view; a missing id throws at bind time.
 */
public class ShowAddressAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ShowAddressAdapter.ViewHolder target;

  @UiThread
  public ShowAddressAdapter$ViewHolder_ViewBinding(ShowAddressAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Also throws if the view with this id is not a TextView. The message names the holder field
    // so the failing lookup can be identified.
    target.mTvShowAddressName = Utils.findRequiredViewAsType(source, R.id.tv_show_address_name, "field 'mTvShowAddressName'", TextView.class);
    target.mTvShowAddressDetail = Utils.findRequiredViewAsType(source, R.id.tv_show_address_detail, "field 'mTvShowAddressDetail'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShowAddressAdapter.ViewHolder target = this.target;
    // target is cleared on the first unbind, so a second call fails here instead of clearing the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvShowAddressName = null;
    target.mTvShowAddressDetail = null;
  }
}
