/*
 * Attaches a ContentInforsAdapter.HeaderViewHolder to the eight views of the header layout, and
 * later detaches them. Each view is found under source by id and checked against the field's
 * declared class before it is assigned. unbind reverses this exactly once.
 */
package net.altenex.oa.visit.ui.orderdetail.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.altenex.oa.visit.R;

public class ContentInforsAdapter$HeaderViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind. Null afterwards.
   */
  private ContentInforsAdapter.HeaderViewHolder target;

  @UiThread
  public ContentInforsAdapter$HeaderViewHolder_ViewBinding(
      ContentInforsAdapter.HeaderViewHolder target, View source) {
    this.target = target;

    // Throws IllegalStateException, naming the quoted field, if tv_head_user_name is missing or is
    // not a TextView. Each line below follows the same rule for its own id and class.
    target.mTvHeadUserNmae = Utils.findRequiredViewAsType(source, R.id.tv_head_user_name, "field 'mTvHeadUserNmae'", TextView.class);
    target.mTvHeadUserPhotoNum = Utils.findRequiredViewAsType(source, R.id.tv_head_user_photo_num, "field 'mTvHeadUserPhotoNum'", TextView.class);
    target.mTvHeadOrderNmae = Utils.findRequiredViewAsType(source, R.id.tv_head_order_name, "field 'mTvHeadOrderNmae'", TextView.class);
    target.mTvHeadOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_head_order_number, "field 'mTvHeadOrderNumber'", TextView.class);
    target.mTvHeadLastTime = Utils.findRequiredViewAsType(source, R.id.tv_head_last_time, "field 'mTvHeadLastTime'", TextView.class);
    target.mTvHeadStoreHouseTime = Utils.findRequiredViewAsType(source, R.id.tv_head_storehouse_time, "field 'mTvHeadStoreHouseTime'", TextView.class);
    // The id is looked up as a RelativeLayout, so the layout must declare that view with this
    // class even though the field name suggests an image.
    target.mImgAddContact = Utils.findRequiredViewAsType(source, R.id.img_add_contact, "field 'mImgAddContact'", RelativeLayout.class);
    target.mTvNotAvailable = Utils.findRequiredViewAsType(source, R.id.tv_not_available, "field 'mTvNotAvailable'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContentInforsAdapter.HeaderViewHolder target = this.target;
    // Calling unbind twice throws here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the holder stop referencing views from a layout that is no longer in
    // use.
    target.mTvHeadUserNmae = null;
    target.mTvHeadUserPhotoNum = null;
    target.mTvHeadOrderNmae = null;
    target.mTvHeadOrderNumber = null;
    target.mTvHeadLastTime = null;
    target.mTvHeadStoreHouseTime = null;
    target.mImgAddContact = null;
    target.mTvNotAvailable = null;
  }
}
