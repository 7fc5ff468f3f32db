/*
 * Connects the two ImageView fields of ShowSelectPhotoAdapter.ViewHolder to their views in an item
 * layout, and clears them again on unbind.
 */
package net.altenex.oa.visit.ui.doortodoor.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.altenex.oa.visit.R;

public class ShowSelectPhotoAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ShowSelectPhotoAdapter.ViewHolder target;

  @UiThread
  public ShowSelectPhotoAdapter$ViewHolder_ViewBinding(ShowSelectPhotoAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if either id is absent from source, so a layout lacking one of
    // these images fails when the holder is built. The quoted text names the field in that error.
    target.mImgShowSelectPhoto = Utils.findRequiredViewAsType(source, R.id.img_show_select_photo, "field 'mImgShowSelectPhoto'", ImageView.class);
    target.mImgDeleteSelectPhoto = Utils.findRequiredViewAsType(source, R.id.img_delete_select_photo, "field 'mImgDeleteSelectPhoto'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShowSelectPhotoAdapter.ViewHolder target = this.target;
    // unbind can succeed only once: target is nulled before the fields, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgShowSelectPhoto = null;
    target.mImgDeleteSelectPhoto = null;
  }
}
