package net.altenex.oa.visit.ui.newincrease.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.altenex.oa.visit.R;

/**
 * Binds the business and child lists and the cancel button of the business dialog.
 */
public class ShowBusinessInfoDialog_ViewBinding implements Unbinder {
  private ShowBusinessInfoDialog target;

  private View cancelSelectView;

  @UiThread
  public ShowBusinessInfoDialog_ViewBinding(ShowBusinessInfoDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShowBusinessInfoDialog_ViewBinding(final ShowBusinessInfoDialog target, View source) {
    this.target = target;

    View view;
    target.mLvBusiness = Utils.findRequiredViewAsType(source, R.id.lv_select_parent, "field 'mLvBusiness'", ListView.class);
    target.mLvBusinessChild = Utils.findRequiredViewAsType(source, R.id.lv_select_child, "field 'mLvBusinessChild'", ListView.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel_select, "method 'clickCancelSelect'");
    cancelSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickCancelSelect();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShowBusinessInfoDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLvBusiness = null;
    target.mLvBusinessChild = null;

    cancelSelectView.setOnClickListener(null);
    cancelSelectView = null;
  }
}
