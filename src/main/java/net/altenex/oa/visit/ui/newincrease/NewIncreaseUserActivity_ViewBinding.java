/*
 * Connects the activity's layout to its fields and handlers. The constructor looks up each
 * required view, stores it in the activity or here, and attaches click listeners and text watchers
 * that call the activity's annotated methods. unbind reverses that work once: it nulls the
 * activity's view fields, removes each listener and watcher it added, and throws on a second call.
 * The view fields held here let unbind reach every view it attached something to, including views
 * the activity keeps no field for.
 */
package net.altenex.oa.visit.ui.newincrease;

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

public class NewIncreaseUserActivity_ViewBinding implements Unbinder {
  private NewIncreaseUserActivity target;

  private View view2131296359;

  private TextWatcher view2131296359TextWatcher;

  private View view2131296715;

  private View view2131296417;

  private View view2131296380;

  private View view2131296385;

  private View view2131296386;

  private View view2131296351;

  private TextWatcher view2131296351TextWatcher;

  /**
   * Uses the window's decor view as the root, so every id must be found somewhere in the
   * activity's whole view tree.
   */
  @UiThread
  public NewIncreaseUserActivity_ViewBinding(NewIncreaseUserActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewIncreaseUserActivity_ViewBinding(final NewIncreaseUserActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with an exception when the id is absent or the view is of
    // another type, naming the field in the message.
    target.mEdtCustomerNmae = Utils.findRequiredViewAsType(source, R.id.edit_customer_name, "field 'mEdtCustomerNmae'", EditText.class);
    target.mEdtCustomerPhone = Utils.findRequiredViewAsType(source, R.id.edit_customer_phone, "field 'mEdtCustomerPhone'", EditText.class);
    target.mTvShowCustomerSex = Utils.findRequiredViewAsType(source, R.id.tv_show_customer_sex, "field 'mTvShowCustomerSex'", TextView.class);
    target.mShowSelectCity = Utils.findRequiredViewAsType(source, R.id.show_selelct_city, "field 'mShowSelectCity'", TextView.class);
    // One view serves three bindings: it is cast into the activity field, gets the click handler
    // and gets the text watcher.
    view = Utils.findRequiredView(source, R.id.edit_show_select_city, "field 'mEditShowSelectCity', method 'clickEditSearchCity', and method 'afterTextChanged'");
    target.mEditShowSelectCity = Utils.castView(view, R.id.edit_show_select_city, "field 'mEditShowSelectCity'", EditText.class);
    view2131296359 = view;
    // Clicks go through ButterKnife's debouncing listener, which ignores further clicks on any
    // debounced view until a task it posts to the main thread has run.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEditSearchCity();
      }
    });
    // Only afterTextChanged forwards to the activity; the other two callbacks are empty.
    view2131296359TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.afterTextChanged(p0);
      }
    };
    ((TextView) view).addTextChangedListener(view2131296359TextWatcher);
    target.mRlShowSearchAddress = Utils.findRequiredViewAsType(source, R.id.rl_show_search_address, "field 'mRlShowSearchAddress'", RelativeLayout.class);
    target.mRecycleShowAddress = Utils.findRequiredViewAsType(source, R.id.recycle_show_address, "field 'mRecycleShowAddress'", RecyclerView.class);
    target.mTvShowLeaveMessageWords = Utils.findRequiredViewAsType(source, R.id.tv_show_leave_message_words, "field 'mTvShowLeaveMessageWords'", TextView.class);
    target.mShowSelectFormats = Utils.findRequiredViewAsType(source, R.id.show_selelct_formats, "field 'mShowSelectFormats'", TextView.class);
    // Click-only views are not stored in the activity; they are kept here just for unbind.
    view = Utils.findRequiredView(source, R.id.tv_preservation, "method 'clickPreservation'");
    view2131296715 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickPreservation();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_goback, "method 'clickGoback'");
    view2131296417 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickGoback();
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_select_customer_sex, "method 'clickSelectCustomerSex'");
    view2131296380 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickSelectCustomerSex();
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_selelct_city, "method 'clickSelectCity'");
    view2131296385 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickSelectCity();
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_selelct_formats, "method 'clickSelectFormats'");
    view2131296386 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickSelectFormats();
      }
    });
    // The message box gets a watcher but no click listener, and unbind only removes the watcher
    // for it.
    view = Utils.findRequiredView(source, R.id.edit_leave_message, "method 'afterCustomerTextChanged'");
    view2131296351 = view;
    view2131296351TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.afterCustomerTextChanged(p0);
      }
    };
    ((TextView) view).addTextChangedListener(view2131296351TextWatcher);
  }

  /**
   * Clearing target before any other work means a second call finds it null and throws
   * IllegalStateException.
   */
  @Override
  @CallSuper
  public void unbind() {
    NewIncreaseUserActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields are null; the listeners that call its handlers are
    // removed below.
    target.mEdtCustomerNmae = null;
    target.mEdtCustomerPhone = null;
    target.mTvShowCustomerSex = null;
    target.mShowSelectCity = null;
    target.mEditShowSelectCity = null;
    target.mRlShowSearchAddress = null;
    target.mRecycleShowAddress = null;
    target.mTvShowLeaveMessageWords = null;
    target.mShowSelectFormats = null;

    // Each stored view loses the listener or watcher attached in the constructor, so those views
    // no longer hold the activity through them.
    view2131296359.setOnClickListener(null);
    ((TextView) view2131296359).removeTextChangedListener(view2131296359TextWatcher);
    view2131296359TextWatcher = null;
    view2131296359 = null;
    view2131296715.setOnClickListener(null);
    view2131296715 = null;
    view2131296417.setOnClickListener(null);
    view2131296417 = null;
    view2131296380.setOnClickListener(null);
    view2131296380 = null;
    view2131296385.setOnClickListener(null);
    view2131296385 = null;
    view2131296386.setOnClickListener(null);
    view2131296386 = null;
    ((TextView) view2131296351).removeTextChangedListener(view2131296351TextWatcher);
    view2131296351TextWatcher = null;
    view2131296351 = null;
  }
}
