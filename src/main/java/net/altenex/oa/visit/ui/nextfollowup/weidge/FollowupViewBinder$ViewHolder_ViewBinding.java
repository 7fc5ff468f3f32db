/*
 * Assigns a FollowupViewBinder.ViewHolder's two image fields from views found in a source view,
 * and unbind later clears them again.
 */
package net.altenex.oa.visit.ui.nextfollowup.weidge;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.altenex.oa.visit.R;

public class FollowupViewBinder$ViewHolder_ViewBinding implements Unbinder {
    private FollowupViewBinder.ViewHolder target;

    @UiThread
    public FollowupViewBinder$ViewHolder_ViewBinding(FollowupViewBinder.ViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent from source or the view is not an
        // ImageView; the quoted text names the field in that error.
        target.mImgShowSelectPhoto = Utils.findRequiredViewAsType(source, R.id.img_show_select_photo, "field 'mImgShowSelectPhoto'", ImageView.class);
        target.mImgDeleteSelectPhoto = Utils.findRequiredViewAsType(source, R.id.img_delete_select_photo, "field 'mImgDeleteSelectPhoto'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FollowupViewBinder.ViewHolder target = this.target;
        // A null target means the bindings were already cleared, so a second unbind throws rather
        // than running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mImgShowSelectPhoto = null;
        target.mImgDeleteSelectPhoto = null;
    }
}
