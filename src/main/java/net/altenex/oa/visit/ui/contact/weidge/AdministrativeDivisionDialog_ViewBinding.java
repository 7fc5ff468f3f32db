package net.altenex.oa.visit.ui.contact.weidge;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.altenex.oa.visit.R;

/**
 * Binds the province and city lists and the cancel button of the city dialog.
 */
public class AdministrativeDivisionDialog_ViewBinding implements Unbinder {
  private AdministrativeDivisionDialog target;

  private View cancelSelectView;

  @UiThread
  public AdministrativeDivisionDialog_ViewBinding(AdministrativeDivisionDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AdministrativeDivisionDialog_ViewBinding(final AdministrativeDivisionDialog target, View source) {
    this.target = target;

    View view;
    target.mLvProvince = Utils.findRequiredViewAsType(source, R.id.lv_select_parent, "field 'mLvProvince'", ListView.class);
    target.mLvCity = Utils.findRequiredViewAsType(source, R.id.lv_select_child, "field 'mLvCity'", ListView.class);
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
    AdministrativeDivisionDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLvProvince = null;
    target.mLvCity = null;

    cancelSelectView.setOnClickListener(null);
    cancelSelectView = null;
  }
}
