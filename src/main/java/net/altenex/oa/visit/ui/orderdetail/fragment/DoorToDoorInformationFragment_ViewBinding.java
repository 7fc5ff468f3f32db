/*
 * Connects the door-to-door fragment to its layout. Constructing it fills mRefreshLayout,
 * mRecycleDoorToDoorInfors and mDefaultView and routes clicks on the add-record view to
 * clickAddDoorRecord. unbind nulls those fields and detaches the click listener.
 */
package net.altenex.oa.visit.ui.orderdetail.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import net.altenex.oa.visit.R;
import net.altenex.oa.visit.view.DefaultDataVuew;

/**
 * Binds the three views and the add-record button by id; every one is required, so a layout
 * without one of these ids fails while binding.
 */
public class DoorToDoorInformationFragment_ViewBinding implements Unbinder {
  private DoorToDoorInformationFragment target;

  /**
   * Kept only so that unbind can remove the click listener it set; the button itself has no field
   * on the fragment.
   */
  private View addDoorRecordView;

  @UiThread
  public DoorToDoorInformationFragment_ViewBinding(final DoorToDoorInformationFragment target, View source) {
    this.target = target;

    View view;
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mRecycleDoorToDoorInfors = Utils.findRequiredViewAsType(source, R.id.recycle_door_to_door_infors, "field 'mRecycleDoorToDoorInfors'", RecyclerView.class);
    target.mDefaultView = Utils.findRequiredViewAsType(source, R.id.defalut_view, "field 'mDefaultView'", DefaultDataVuew.class);
    view = Utils.findRequiredView(source, R.id.tv_add_door_record, "method 'clickAddDoorRecord'");
    addDoorRecordView = view;
    // The debouncing listener ignores repeated taps until the main thread has run again, so a fast
    // double tap starts the record screen only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickAddDoorRecord();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DoorToDoorInformationFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind throw before it touches the already-null
    // fields.
    this.target = null;

    target.mRefreshLayout = null;
    target.mRecycleDoorToDoorInfors = null;
    target.mDefaultView = null;

    addDoorRecordView.setOnClickListener(null);
    addDoorRecordView = null;
  }
}
