/*
 * Binds the door main screen's layout views to the activity's fields and routes seven click
 * targets to the activity's handler methods. The constructor looks up each view by id in the
 * source view and throws if a required one is absent or of the wrong type. It keeps each clickable
 * view in a field of its own. unbind reverses this: it nulls the activity's view fields, detaches
 * the listeners and drops the references, and it may run only once per binding.
 */
package net.altenex.oa.visit.ui.doormain;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.altenex.oa.visit.R;

public class DoorMainActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the views; unbind sets this to null, which also marks the binding as
   * cleared.
   */
  private DoorMainActivity target;

  /**
   * Clickable views kept only so that unbind can remove their listeners; six of the seven have no
   * field on the activity at all.
   */
  private View mChangeOnlineStatueView;
  private View mImgDoorUserPhotoView;
  private View mButtonLogionOutView;
  private View mImgAddDevelopeView;
  private View mLlIntoBillLibaryView;
  private View mTvClearCacheView;
  private View mTvOrderInstructionView;

  @UiThread
  public DoorMainActivity_ViewBinding(DoorMainActivity target) {
    // Uses the window's decor view as the root, so each id is searched across the whole activity
    // layout, and that layout must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DoorMainActivity_ViewBinding(final DoorMainActivity target, View source) {
    this.target = target;

    // Holder reused for each clickable view between its lookup, its storage in a field and the
    // attaching of its listener.
    View view;
    // Each lookup throws when the id is missing from the layout or the view is not of the given
    // type, and the quoted text names the field in that error.
    target.mTabLayoutDoorMain = Utils.findRequiredViewAsType(source, R.id.tabLayout_door_main, "field 'mTabLayoutDoorMain'", TabLayout.class);
    target.mViewPagerDoorMain = Utils.findRequiredViewAsType(source, R.id.viewpager_door_main, "field 'mViewPagerDoorMain'", ViewPager.class);
    target.mDlUserInforView = Utils.findRequiredViewAsType(source, R.id.dl_user_infor_view, "field 'mDlUserInforView'", DrawerLayout.class);
    target.mUserInforView = Utils.findRequiredView(source, R.id.include_user_infor_view, "field 'mUserInforView'");
    target.mTvOnlineTime = Utils.findRequiredViewAsType(source, R.id.tv_online_time, "field 'mTvOnlineTime'", TextView.class);
    target.mTvReceipt = Utils.findRequiredViewAsType(source, R.id.tv_receipt, "field 'mTvReceipt'", TextView.class);
    target.mTvAccessAmount = Utils.findRequiredViewAsType(source, R.id.tv_access_amount, "field 'mTvAccessAmount'", TextView.class);
    target.mPhoneAmount = Utils.findRequiredViewAsType(source, R.id.tv_phone_amount, "field 'mPhoneAmount'", TextView.class);
    target.mTvHideUserNames = Utils.findRequiredViewAsType(source, R.id.tv_hide_user_names, "field 'mTvHideUserNames'", TextView.class);
    target.mTvUserOnlineStatus = Utils.findRequiredViewAsType(source, R.id.tv_user_online_status, "field 'mTvUserOnlineStatus'", TextView.class);
    target.mTvHideGradeName = Utils.findRequiredViewAsType(source, R.id.tv_hide_grade_name, "field 'mTvHideGradeName'", TextView.class);
    // This view is both a field and a click target, so it is found once as a plain View and then
    // cast, and that same instance gets the listener.
    view = Utils.findRequiredView(source, R.id.ll_change_online_staue, "field 'mChangeOnlineStatue' and method 'clickUserStatus'");
    target.mChangeOnlineStatue = Utils.castView(view, R.id.ll_change_online_staue, "field 'mChangeOnlineStatue'", LinearLayout.class);
    mChangeOnlineStatueView = view;
    // The debouncing listener ignores further clicks until the current one has been handled, so a
    // quick double tap reaches the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickUserStatus();
      }
    });
    target.mImgUserStatueType = Utils.findRequiredViewAsType(source, R.id.img_user_statue_type, "field 'mImgUserStatueType'", ImageView.class);
    target.mTvVesionCode = Utils.findRequiredViewAsType(source, R.id.tv_vesion_code, "field 'mTvVesionCode'", TextView.class);
    // Only a click handler is bound here; the activity has no field for this view.
    view = Utils.findRequiredView(source, R.id.img_door_user_photo, "method 'clickDoorUserInfor'");
    mImgDoorUserPhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickDoorUserInfor();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_logion_out, "method 'clickLogionOut'");
    mButtonLogionOutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickLogionOut();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_add_develope, "method 'clickAddDevelop'");
    mImgAddDevelopeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickAddDevelop();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_into_bill_libary, "method 'clickBillLibary'");
    mLlIntoBillLibaryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBillLibary();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_clear_cache, "method 'clickClearCache'");
    mTvClearCacheView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickClearCache();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_order_instruction, "method 'clickOrderInstruction'");
    mTvOrderInstructionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickOrderInstruction();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is read into a local first so the null check and the clearing act on one value; a
    // second call finds null and throws.
    DoorMainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here on the activity holds no views, and any later use of these fields in the activity
    // sees null.
    target.mTabLayoutDoorMain = null;
    target.mViewPagerDoorMain = null;
    target.mDlUserInforView = null;
    target.mUserInforView = null;
    target.mTvOnlineTime = null;
    target.mTvReceipt = null;
    target.mTvAccessAmount = null;
    target.mPhoneAmount = null;
    target.mTvHideUserNames = null;
    target.mTvUserOnlineStatus = null;
    target.mTvHideGradeName = null;
    target.mChangeOnlineStatue = null;
    target.mImgUserStatueType = null;
    target.mTvVesionCode = null;

    // Listeners are removed before the references are dropped because the anonymous listeners
    // capture the activity and would otherwise keep it reachable from the views.
    mChangeOnlineStatueView.setOnClickListener(null);
    mChangeOnlineStatueView = null;
    mImgDoorUserPhotoView.setOnClickListener(null);
    mImgDoorUserPhotoView = null;
    mButtonLogionOutView.setOnClickListener(null);
    mButtonLogionOutView = null;
    mImgAddDevelopeView.setOnClickListener(null);
    mImgAddDevelopeView = null;
    mLlIntoBillLibaryView.setOnClickListener(null);
    mLlIntoBillLibaryView = null;
    mTvClearCacheView.setOnClickListener(null);
    mTvClearCacheView = null;
    mTvOrderInstructionView.setOnClickListener(null);
    mTvOrderInstructionView = null;
  }
}
