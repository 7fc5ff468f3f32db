/*
 * Wires the three views of one keyword-suggestion row into a KeyWordsSearchAdapter.ViewHolder and
 * later clears them. The constructor finds each view by resource id in the inflated row and
 * assigns it to a holder field. unbind drops the holder reference, nulls those fields, and may run
 * only once.
 */
package net.altenex.oa.visit.ui.selectdoorAddress.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.altenex.oa.visit.R;

public class KeyWordsSearchAdapter$ViewHolder_ViewBinding implements Unbinder {
  private KeyWordsSearchAdapter.ViewHolder target;

  @UiThread
  public KeyWordsSearchAdapter$ViewHolder_ViewBinding(KeyWordsSearchAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mTvShowAddressName = Utils.findRequiredViewAsType(source, R.id.tv_show_address_name, "field 'mTvShowAddressName'", TextView.class);
    target.mTvShowAddressDetail = Utils.findRequiredViewAsType(source, R.id.tv_show_address_detail, "field 'mTvShowAddressDetail'", TextView.class);
    target.mImgSelectAddress = Utils.findRequiredViewAsType(source, R.id.img_select_address, "field 'mImgSelectAddress'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KeyWordsSearchAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and fails here rather than succeeding silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvShowAddressName = null;
    target.mTvShowAddressDetail = null;
    target.mImgSelectAddress = null;
  }
}
