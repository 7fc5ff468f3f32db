/*
 * Connects the show and delete ImageView fields of MarkFileViewBinder.ViewHolder to views in the
 * item layout, and releases them on unbind.
 */
package net.altenex.oa.visit.ui.doortodoor.weidge;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.altenex.oa.visit.R;

public class MarkFileViewBinder$ViewHolder_ViewBinding implements Unbinder {
  private MarkFileViewBinder.ViewHolder target;

  @UiThread
  public MarkFileViewBinder$ViewHolder_ViewBinding(MarkFileViewBinder.ViewHolder target,
      View source) {
    this.target = target;

    // Both ids must exist in source. A missing one makes findRequiredViewAsType throw, with the
    // quoted field name in the message.
    target.mImgShowSelectPhoto = Utils.findRequiredViewAsType(source, R.id.img_show_select_photo, "field 'mImgShowSelectPhoto'", ImageView.class);
    target.mImgDeleteSelectPhoto = Utils.findRequiredViewAsType(source, R.id.img_delete_select_photo, "field 'mImgDeleteSelectPhoto'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MarkFileViewBinder.ViewHolder target = this.target;
    // Clearing target before the fields means a repeated unbind throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgShowSelectPhoto = null;
    target.mImgDeleteSelectPhoto = null;
  }
}
