/*
 * Attaches a ContentInforsAdapter.BaseViewHolder to the nine views of its contact-row layout, and
 * later detaches them. The constructor finds each view under the given source by resource id,
 * checks its class and stores it in the matching holder field. unbind may run once after that, and
 * it sets every one of those fields back to null.
 */
package net.altenex.oa.visit.ui.orderdetail.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.TextureMapView;

import net.altenex.oa.visit.R;

public class ContentInforsAdapter$BaseViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. unbind sets it to null, and that is how a repeated unbind is
   * detected.
   */
  private ContentInforsAdapter.BaseViewHolder target;

  @UiThread
  public ContentInforsAdapter$BaseViewHolder_ViewBinding(ContentInforsAdapter.BaseViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException when the id is absent under source or
    // the view has another class. The quoted field name goes into that message. So a layout that
    // lacks any of these ids fails when the holder is created, not later when it is bound.
    target.mTvBaseUserName = Utils.findRequiredViewAsType(source, R.id.tv_base_user_name, "field 'mTvBaseUserName'", TextView.class);
    target.mTvBaseUserPhoneNumber = Utils.findRequiredViewAsType(source, R.id.tv_base_user_phone_number, "field 'mTvBaseUserPhoneNumber'", TextView.class);
    target.mTvBaseUserAddress = Utils.findRequiredViewAsType(source, R.id.tv_base_user_adress, "field 'mTvBaseUserAddress'", TextView.class);
    target.mImgBaseLoaction = Utils.findRequiredViewAsType(source, R.id.img_base_loacation, "field 'mImgBaseLoaction'", LinearLayout.class);
    target.mMapShowUserLocation = Utils.findRequiredViewAsType(source, R.id.map_show_user_location, "field 'mMapShowUserLocation'", TextureMapView.class);
    target.mRlSettingMainContacts = Utils.findRequiredViewAsType(source, R.id.rl_setting_main_contacts, "field 'mRlSettingMainContacts'", RelativeLayout.class);
    target.mImgMainContacts = Utils.findRequiredViewAsType(source, R.id.img_main_contacts, "field 'mImgMainContacts'", ImageView.class);
    target.mImgCallPhone = Utils.findRequiredViewAsType(source, R.id.img_call_phone, "field 'mImgCallPhone'", ImageView.class);
    target.mTvMainContacts = Utils.findRequiredViewAsType(source, R.id.tv_main_contacts, "field 'mTvMainContacts'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContentInforsAdapter.BaseViewHolder target = this.target;
    // A second call finds target already null and throws, rather than clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that the check above rejects any later call.
    this.target = null;

    target.mTvBaseUserName = null;
    target.mTvBaseUserPhoneNumber = null;
    target.mTvBaseUserAddress = null;
    target.mImgBaseLoaction = null;
    target.mMapShowUserLocation = null;
    target.mRlSettingMainContacts = null;
    target.mImgMainContacts = null;
    target.mImgCallPhone = null;
    target.mTvMainContacts = null;
  }
}
