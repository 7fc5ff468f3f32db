/*
 * Connects NextFollowupActivity to its layout. The constructor looks up each view under the root,
 * stores it in the activity's fields, and attaches click listeners and text watchers that call the
 * activity's handlers. Views that carry a listener are also kept in this object's fields so unbind
 * can detach exactly those listeners. Binding needs the layout to be set already, and unbind may
 * run only once; afterwards the activity's view fields are null.
 */
package net.altenex.oa.visit.ui.nextfollowup;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.altenex.oa.visit.R;

public class NextFollowupActivity_ViewBinding implements Unbinder {
  /**
   * Set to null first in unbind; a null value means the binding was already released.
   */
  private NextFollowupActivity target;

  /**
   * The View and TextWatcher fields below hold the views that got a listener and the watchers
   * added to them, only so unbind can remove them again.
   */
  private View view2131296353;

  private TextWatcher view2131296353TextWatcher;

  private View view2131296715;

  private View view2131296417;

  private View view2131296752;

  private View view2131296699;

  private View view2131296646;

  private View view2131296696;

  private View view2131296387;

  private View view2131296364;

  private TextWatcher view2131296364TextWatcher;

  @UiThread
  public NextFollowupActivity_ViewBinding(NextFollowupActivity target) {
    // Uses the window's decor view as the search root, so every id must exist somewhere in the
    // activity's content view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NextFollowupActivity_ViewBinding(final NextFollowupActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an error naming the field if the id is missing or the view has
    // another type, so the layout and the fields must stay in step.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvShowAddress = Utils.findRequiredViewAsType(source, R.id.tv_show_address, "field 'mTvShowAddress'", TextView.class);
    // Looked up once as a plain View, then cast for the field and reused for the listener; the
    // description string names both uses for error messages.
    view = Utils.findRequiredView(source, R.id.tv_standard_bill, "field 'mTvStandardBill' and method 'clickStandardBill'");
    target.mTvStandardBill = Utils.castView(view, R.id.tv_standard_bill, "field 'mTvStandardBill'", TextView.class);
    view2131296752 = view;
    // DebouncingOnClickListener ignores a click that follows another too quickly, so a fast double
    // tap runs clickStandardBill only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickStandardBill();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_not_standard_bill, "field 'mTvNotStandardBill' and method 'clickNotStandardBill'");
    target.mTvNotStandardBill = Utils.castView(view, R.id.tv_not_standard_bill, "field 'mTvNotStandardBill'", TextView.class);
    view2131296699 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickNotStandardBill();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_wechat, "field 'mTvAddWechat' and method 'clickAddWechat'");
    target.mTvAddWechat = Utils.castView(view, R.id.tv_add_wechat, "field 'mTvAddWechat'", TextView.class);
    view2131296646 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickAddWechat();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_not_add_wechat, "field 'mTvNotAddWechat' and method 'clickNotAddWechat'");
    target.mTvNotAddWechat = Utils.castView(view, R.id.tv_not_add_wechat, "field 'mTvNotAddWechat'", TextView.class);
    view2131296696 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickNotAddWechat();
      }
    });
    target.mLlWechatReason = Utils.findRequiredViewAsType(source, R.id.ll_wechat_reason, "field 'mLlWechatReason'", LinearLayout.class);
    target.mTvShowTime = Utils.findRequiredViewAsType(source, R.id.tv_show_time, "field 'mTvShowTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fl_selelct_time, "field 'mFlSelectTime' and method 'clickSelectTime'");
    target.mFlSelectTime = Utils.castView(view, R.id.fl_selelct_time, "field 'mFlSelectTime'", FrameLayout.class);
    view2131296387 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickSelectTime();
      }
    });
    view = Utils.findRequiredView(source, R.id.et_wechat_reason, "field 'mEtWechatReason' and method 'changeAfterWechat'");
    target.mEtWechatReason = Utils.castView(view, R.id.et_wechat_reason, "field 'mEtWechatReason'", EditText.class);
    view2131296364 = view;
    // Only afterTextChanged forwards, matching the AFTER_TEXT_CHANGED callback declared on
    // changeAfterWechat; the other two callbacks are left empty.
    view2131296364TextWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
      }

      @Override
      public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
      }

      @Override
      public void afterTextChanged(Editable editable) {
        target.changeAfterWechat(editable);
      }
    };
    ((TextView) view).addTextChangedListener(view2131296364TextWatcher);
    // Kept as a plain View because mViewDividerLine is declared as View.
    target.mViewDividerLine = Utils.findRequiredView(source, R.id.view_divider_line, "field 'mViewDividerLine'");
    target.mRecycleShowPhoto = Utils.findRequiredViewAsType(source, R.id.recycle_show_photo, "field 'mRecycleShowPhoto'", RecyclerView.class);
    target.mTvShowRemaineWord = Utils.findRequiredViewAsType(source, R.id.tv_show_remaine_words, "field 'mTvShowRemaineWord'", TextView.class);
    // img_goback, tv_preservation and edit_remark_content have no field on the activity, so only
    // their listeners are set up and stored here.
    view = Utils.findRequiredView(source, R.id.img_goback, "method 'clickGoback'");
    view2131296417 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickGoback();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_preservation, "method 'clickCommite'");
    view2131296715 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickCommite();
      }
    });
    view = Utils.findRequiredView(source, R.id.edit_remark_content, "method 'changeAfter'");
    view2131296353 = view;
    view2131296353TextWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
      }

      @Override
      public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
      }

      @Override
      public void afterTextChanged(Editable editable) {
        target.changeAfter(editable);
      }
    };
    ((TextView) view).addTextChangedListener(view2131296353TextWatcher);
  }

  @Override
  @CallSuper
  public void unbind() {
    NextFollowupActivity target = this.target;
    // A second unbind fails here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the rest so a repeat call is caught by the check above.
    this.target = null;

    // Clears every view field on the activity so it no longer holds onto the layout's views.
    target.mTvTitle = null;
    target.mTvShowAddress = null;
    target.mTvStandardBill = null;
    target.mTvNotStandardBill = null;
    target.mTvAddWechat = null;
    target.mTvNotAddWechat = null;
    target.mLlWechatReason = null;
    target.mTvShowTime = null;
    target.mFlSelectTime = null;
    target.mEtWechatReason = null;
    target.mViewDividerLine = null;
    target.mRecycleShowPhoto = null;
    target.mTvShowRemaineWord = null;

    // Each listener is removed from its stored view before the reference is dropped, so the views
    // no longer call into the activity.
    view2131296752.setOnClickListener(null);
    view2131296752 = null;
    view2131296699.setOnClickListener(null);
    view2131296699 = null;
    view2131296646.setOnClickListener(null);
    view2131296646 = null;
    view2131296696.setOnClickListener(null);
    view2131296696 = null;
    view2131296387.setOnClickListener(null);
    view2131296387 = null;
    ((TextView) view2131296364).removeTextChangedListener(view2131296364TextWatcher);
    view2131296364TextWatcher = null;
    view2131296364 = null;
    view2131296417.setOnClickListener(null);
    view2131296417 = null;
    view2131296715.setOnClickListener(null);
    view2131296715 = null;
    ((TextView) view2131296353).removeTextChangedListener(view2131296353TextWatcher);
    view2131296353TextWatcher = null;
    view2131296353 = null;
  }
}
