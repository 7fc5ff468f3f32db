/*
 * Connects DoorToDoorActivity to its layout: the constructor finds each view by id, stores it in
 * the activity's fields, and links clicks and text changes to the activity's annotated methods.
 * Each view that gets a listener is also kept in a view field here, together with its TextWatcher
 * where one is added, so that unbind can remove those listeners later. The binding is made on the
 * UI thread after the layout is set. unbind may run only once, and afterwards the activity's view
 * fields are null.
 */
package net.altenex.oa.visit.ui.doortodoor;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.altenex.oa.visit.R;

public class DoorToDoorActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value here means the binding has already been released.
   */
  private DoorToDoorActivity target;

  /**
   * Each view field keeps a view that was given a listener; the matching TextWatcher field keeps
   * the watcher added to that same view.
   */
  private View view2131296354;

  private TextWatcher view2131296354TextWatcher;

  private View view2131296359;

  private TextWatcher view2131296359TextWatcher;

  private View view2131296417;

  private View view2131296715;

  private View view2131296382;

  private View view2131296383;

  private View view2131296381;

  private View view2131296385;

  private View view2131296384;

  @UiThread
  public DoorToDoorActivity_ViewBinding(DoorToDoorActivity target) {
    // Uses the window's decor view as the root for every lookup, so the layout must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DoorToDoorActivity_ViewBinding(final DoorToDoorActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is not found or the view has another type; the
    // quoted text names the field in that error message.
    target.mTvShowGodoorTime = Utils.findRequiredViewAsType(source, R.id.tv_show_godoor_time, "field 'mTvShowGodoorTime'", TextView.class);
    target.mTvShowGodoorType = Utils.findRequiredViewAsType(source, R.id.tv_show_godoor_type, "field 'mTvShowGodoorType'", TextView.class);
    target.mTvShowLastFollowTime = Utils.findRequiredViewAsType(source, R.id.tv_show_last_follow_time, "field 'mTvShowLastFollowTime'", TextView.class);
    // The remarks field is both stored and watched, so afterChange runs after every edit.
    view = Utils.findRequiredView(source, R.id.edit_remarks, "field 'mEditRemarks' and method 'afterChange'");
    target.mEditRemarks = Utils.castView(view, R.id.edit_remarks, "field 'mEditRemarks'", EditText.class);
    view2131296354 = view;
    // Only afterTextChanged forwards to the activity; the other two callbacks are empty.
    view2131296354TextWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable editable) {
        target.afterChange(editable);
      }
    };
    ((TextView) view).addTextChangedListener(view2131296354TextWatcher);
    target.mRecycleShowPhoto = Utils.findRequiredViewAsType(source, R.id.recycle_show_photo, "field 'mRecycleShowPhoto'", RecyclerView.class);
    target.mTvShowGodoorSitution = Utils.findRequiredViewAsType(source, R.id.tv_show_godoor_situation, "field 'mTvShowGodoorSitution'", TextView.class);
    target.mShowSelectCity = Utils.findRequiredViewAsType(source, R.id.show_selelct_city, "field 'mShowSelectCity'", TextView.class);
    target.mRecycleShowAddress = Utils.findRequiredViewAsType(source, R.id.recycle_show_address, "field 'mRecycleShowAddress'", RecyclerView.class);
    // This EditText gets both a click listener and a text watcher, and both are kept so unbind can
    // remove them.
    view = Utils.findRequiredView(source, R.id.edit_show_select_city, "field 'mEditShowSelectCity', method 'clickSelectCity', and method 'afterTextChanged'");
    target.mEditShowSelectCity = Utils.castView(view, R.id.edit_show_select_city, "field 'mEditShowSelectCity'", EditText.class);
    view2131296359 = view;
    // Clicks go through DebouncingOnClickListener, which suppresses rapid repeat clicks before
    // calling the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickSelectCity();
      }
    });
    view2131296359TextWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable editable) {
        target.afterTextChanged(editable);
      }
    };
    ((TextView) view).addTextChangedListener(view2131296359TextWatcher);
    target.mTvShowRemarkNumber = Utils.findRequiredViewAsType(source, R.id.tv_show_remark_number, "field 'mTvShowRemarkNumber'", TextView.class);
    target.mRlShowSearchAddress = Utils.findRequiredViewAsType(source, R.id.rl_show_search_address, "field 'mRlShowSearchAddress'", RelativeLayout.class);
    // Views that only receive a click listener are not stored on the activity, only in the fields
    // here.
    view = Utils.findRequiredView(source, R.id.img_goback, "method 'clickImgGoback'");
    view2131296417 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickImgGoback();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_preservation, "method 'clickPreservaton'");
    view2131296715 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickPreservaton();
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_select_godoor_time, "method 'clickSelelctGodoorTime'");
    view2131296382 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickSelelctGodoorTime();
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_select_godoor_type, "method 'clickSelectGodoorType'");
    view2131296383 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickSelectGodoorType();
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_select_godoor_situation, "method 'clickGodoorSituation'");
    view2131296381 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickGodoorSituation();
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_selelct_city, "method 'clickSelelctCity'");
    view2131296385 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickSelelctCity();
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_select_last_follow_time, "method 'clickSelectLastFoolwTime'");
    view2131296384 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickSelectLastFoolwTime();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DoorToDoorActivity target = this.target;
    // A second call fails here before it can touch views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's view fields are cleared first, so any later use of them in the activity finds
    // null.
    target.mTvShowGodoorTime = null;
    target.mTvShowGodoorType = null;
    target.mTvShowLastFollowTime = null;
    target.mEditRemarks = null;
    target.mRecycleShowPhoto = null;
    target.mTvShowGodoorSitution = null;
    target.mShowSelectCity = null;
    target.mRecycleShowAddress = null;
    target.mEditShowSelectCity = null;
    target.mTvShowRemarkNumber = null;
    target.mRlShowSearchAddress = null;

    ((TextView) view2131296354).removeTextChangedListener(view2131296354TextWatcher);
    view2131296354TextWatcher = null;
    view2131296354 = null;
    // Each listener is removed from its view before the reference is dropped, so the views no
    // longer call into the released activity.
    view2131296359.setOnClickListener(null);
    ((TextView) view2131296359).removeTextChangedListener(view2131296359TextWatcher);
    view2131296359TextWatcher = null;
    view2131296359 = null;
    view2131296417.setOnClickListener(null);
    view2131296417 = null;
    view2131296715.setOnClickListener(null);
    view2131296715 = null;
    view2131296382.setOnClickListener(null);
    view2131296382 = null;
    view2131296383.setOnClickListener(null);
    view2131296383 = null;
    view2131296381.setOnClickListener(null);
    view2131296381 = null;
    view2131296385.setOnClickListener(null);
    view2131296385 = null;
    view2131296384.setOnClickListener(null);
    view2131296384 = null;
  }
}
