/*
 * Attaches DoorPhotosAdapter.ViewHoldr to its one photo view, failing if img_show_photp is missing
 * or is not a SimpleDraweeView. unbind nulls that field and may run only once.
 */
package net.altenex.oa.visit.ui.orderdetail.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;

import net.altenex.oa.visit.R;

public class DoorPhotosAdapter$ViewHoldr_ViewBinding implements Unbinder {
  private DoorPhotosAdapter.ViewHoldr target;

  @UiThread
  public DoorPhotosAdapter$ViewHoldr_ViewBinding(DoorPhotosAdapter.ViewHoldr target, View source) {
    this.target = target;

    target.mImgShowPhoto = Utils.findRequiredViewAsType(source, R.id.img_show_photp, "field 'mImgShowPhoto'", SimpleDraweeView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DoorPhotosAdapter.ViewHoldr target = this.target;
    // A repeated unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgShowPhoto = null;
  }
}
