package net.altenex.oa.visit.ui.doormain.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import net.altenex.oa.visit.R;

/**
 * Fills each ViewHolder field from the row view by id and clears them again on unbind.
 */
public class WaiteProcessAdapter$ViewHolder_ViewBinding implements Unbinder {
  private WaiteProcessAdapter.ViewHolder target;

  @UiThread
  public WaiteProcessAdapter$ViewHolder_ViewBinding(WaiteProcessAdapter.ViewHolder target, View source) {
    this.target = target;

    // A missing id or a view of the wrong type throws here, when the holder is created rather than
    // when it is bound.
    target.mTvTaskContent = Utils.findRequiredViewAsType(source, R.id.tv_task_content, "field 'mTvTaskContent'", TextView.class);
    target.mTvTaskTimeOne = Utils.findRequiredViewAsType(source, R.id.tv_task_time_one, "field 'mTvTaskTimeOne'", TextView.class);
    target.mTvTaskTimeTwo = Utils.findRequiredViewAsType(source, R.id.tv_task_time_two, "field 'mTvTaskTimeTwo'", TextView.class);
    target.mTvTaskLocation = Utils.findRequiredViewAsType(source, R.id.tv_task_location, "field 'mTvTaskLocation'", TextView.class);
    target.mTvTaskContact = Utils.findRequiredViewAsType(source, R.id.tv_task_contact, "field 'mTvTaskContact'", TextView.class);
    target.mTvTaskContactNumber = Utils.findRequiredViewAsType(source, R.id.tv_task_contact_number, "field 'mTvTaskContactNumber'", TextView.class);
    target.mTvTaskLeveMessage = Utils.findRequiredViewAsType(source, R.id.tv_task_leve_message, "field 'mTvTaskLeveMessage'", TextView.class);
    target.mTvDoorToDoor = Utils.findRequiredViewAsType(source, R.id.tv_door_to_door, "field 'mTvDoorToDoor'", LinearLayout.class);
    target.mDocumentary = Utils.findRequiredViewAsType(source, R.id.tv_documentary, "field 'mDocumentary'", LinearLayout.class);
    target.mImgWetherSingBill = Utils.findRequiredViewAsType(source, R.id.img_whether_signg_bill, "field 'mImgWetherSingBill'", ImageView.class);
    target.mImgLocaionPosition = Utils.findRequiredViewAsType(source, R.id.img_location_position, "field 'mImgLocaionPosition'", LinearLayout.class);
    target.mImgCallPhone = Utils.findRequiredViewAsType(source, R.id.img_call_phone, "field 'mImgCallPhone'", LinearLayout.class);
    // Bound as a plain View, so the layout may use any view type for the divider.
    target.mDivisionLine = Utils.findRequiredView(source, R.id.view_division_line, "field 'mDivisionLine'");
    target.mTvCancelDoor = Utils.findRequiredViewAsType(source, R.id.tv_cancel_door, "field 'mTvCancelDoor'", TextView.class);
    target.mLlProcessOrder = Utils.findRequiredViewAsType(source, R.id.ll_process_order, "field 'mLlProcessOrder'", LinearLayout.class);
    target.mLlProcessDoorTwo = Utils.findRequiredViewAsType(source, R.id.ll_process_door_two, "field 'mLlProcessDoorTwo'", LinearLayout.class);
    target.mTvMeArriveDoor = Utils.findRequiredViewAsType(source, R.id.tv_me_arrive_door, "field 'mTvMeArriveDoor'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WaiteProcessAdapter.ViewHolder target = this.target;
    // unbind works only once. A second call throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields are nulled, so a second call fails fast at the check
    // above.
    this.target = null;

    target.mTvTaskContent = null;
    target.mTvTaskTimeOne = null;
    target.mTvTaskTimeTwo = null;
    target.mTvTaskLocation = null;
    target.mTvTaskContact = null;
    target.mTvTaskContactNumber = null;
    target.mTvTaskLeveMessage = null;
    target.mTvDoorToDoor = null;
    target.mDocumentary = null;
    target.mImgWetherSingBill = null;
    target.mImgLocaionPosition = null;
    target.mImgCallPhone = null;
    target.mDivisionLine = null;
    target.mTvCancelDoor = null;
    target.mLlProcessOrder = null;
    target.mLlProcessDoorTwo = null;
    target.mTvMeArriveDoor = null;
  }
}
