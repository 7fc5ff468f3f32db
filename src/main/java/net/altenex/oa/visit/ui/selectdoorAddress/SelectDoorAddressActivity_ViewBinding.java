/*
 * Binds the activity's views and click handlers with ButterKnife. The constructor looks up three
 * fields by id and attaches debouncing click listeners that call clickGoBack, clickConfirm and
 * clickSearchAddress. It keeps each clicked view so unbind can detach its listener later. unbind
 * nulls the target and every bound field and may run only once.
 */
package net.altenex.oa.visit.ui.selectdoorAddress;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.TextureMapView;

import net.altenex.oa.visit.R;

public class SelectDoorAddressActivity_ViewBinding implements Unbinder {
  private SelectDoorAddressActivity target;

  private View view2131296417;

  private View view2131296657;

  private View view2131296465;

  @UiThread
  public SelectDoorAddressActivity_ViewBinding(SelectDoorAddressActivity target) {
    // Uses the window's decor view as the root for every id lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectDoorAddressActivity_ViewBinding(final SelectDoorAddressActivity target,
      View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is missing from the layout, and the quoted field or
    // method text names what was missing in that error.
    target.mMapShowAddress = Utils.findRequiredViewAsType(source, R.id.map_show_address, "field 'mMapShowAddress'", TextureMapView.class);
    target.mRecycleShowListData = Utils.findRequiredViewAsType(source, R.id.recycle_show_list_data, "field 'mRecycleShowListData'", RecyclerView.class);
    target.mViewShowSearch = Utils.findRequiredView(source, R.id.view_show_search, "field 'mViewShowSearch'");
    view = Utils.findRequiredView(source, R.id.img_goback, "method 'clickGoBack'");
    view2131296417 = view;
    // The debouncing listener ignores a click that arrives before it has re-enabled itself, so a
    // quick double tap on back, confirm or search runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickGoBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'clickConfirm'");
    view2131296657 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickConfirm();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_search_address, "method 'clickSearchAddress'");
    view2131296465 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickSearchAddress();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectDoorAddressActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of touching views that are already
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMapShowAddress = null;
    target.mRecycleShowListData = null;
    target.mViewShowSearch = null;

    // Listeners are removed from the stored views so those views no longer hold a reference to the
    // activity.
    view2131296417.setOnClickListener(null);
    view2131296417 = null;
    view2131296657.setOnClickListener(null);
    view2131296657 = null;
    view2131296465.setOnClickListener(null);
    view2131296465 = null;
  }
}
