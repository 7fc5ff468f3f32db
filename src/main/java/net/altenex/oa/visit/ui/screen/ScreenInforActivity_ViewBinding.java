/*
 * Wires the activity's layout to its fields and click methods. The constructor looks up three
 * views by id and assigns them to the activity, then attaches a debouncing listener to four views
 * that forwards to the matching click method. Each clicked view is kept in a field so unbind can
 * detach its listener later. unbind nulls every field it set and can run only once.
 */
package net.altenex.oa.visit.ui.screen;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zhy.view.flowlayout.TagFlowLayout;

import net.altenex.oa.visit.R;

public class ScreenInforActivity_ViewBinding implements Unbinder {
  private ScreenInforActivity target;

  /**
   * Held only so unbind can clear the listener and drop the reference.
   */
  private View view2131296417;

  private View view2131296546;

  private View view2131296728;

  private View view2131296726;

  @UiThread
  public ScreenInforActivity_ViewBinding(ScreenInforActivity target) {
    // Searches from the window's decor view, so the content layout must already be set when
    // binding happens.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScreenInforActivity_ViewBinding(final ScreenInforActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has another type, so a layout
    // that drops one of these views fails here at bind time.
    target.mTfTypeOperation = Utils.findRequiredViewAsType(source, R.id.tf_type_operation, "field 'mTfTypeOperation'", TagFlowLayout.class);
    target.mTfOrderStatus = Utils.findRequiredViewAsType(source, R.id.tf_order_status, "field 'mTfOrderStatus'", TagFlowLayout.class);
    target.mTvShowSelectTime = Utils.findRequiredViewAsType(source, R.id.tv_show_selelct_time, "field 'mTvShowSelectTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_goback, "method 'clickGoback'");
    view2131296417 = view;
    // The debouncing listener ignores repeated clicks arriving in quick succession, so a double
    // tap on back or save fires only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickGoback();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_select_time, "method 'clickSelectTime'");
    view2131296546 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickSelectTime();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save_data, "method 'clickSaveData'");
    view2131296728 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickSaveData();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_reset, "method 'clickCancel'");
    view2131296726 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickCancel();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ScreenInforActivity target = this.target;
    // Clearing target first makes a second unbind call fail fast instead of nulling the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTfTypeOperation = null;
    target.mTfOrderStatus = null;
    target.mTvShowSelectTime = null;

    view2131296417.setOnClickListener(null);
    view2131296417 = null;
    view2131296546.setOnClickListener(null);
    view2131296546 = null;
    view2131296728.setOnClickListener(null);
    view2131296728 = null;
    view2131296726.setOnClickListener(null);
    view2131296726 = null;
  }
}
