/*
 * Connects BackInvalidActivity to its layout views. The constructor finds the counter TextView,
 * wires click listeners for the back and submit views, and attaches a TextWatcher that forwards
 * after-text-changed events to afterChange. unbind removes each listener, clears the counter field
 * and drops the target, so it can succeed only once per binding.
 */
package net.altenex.oa.visit.ui.backinvalid;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.altenex.oa.visit.R;

public class BackInvalidActivity_ViewBinding implements Unbinder {
  private BackInvalidActivity target;

  private View view2131296417;

  private View view2131296753;

  private View view2131296350;

  private TextWatcher view2131296350TextWatcher;

  @UiThread
  public BackInvalidActivity_ViewBinding(BackInvalidActivity target) {
    // Searches the whole window decor view, so the activity's layout must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BackInvalidActivity_ViewBinding(final BackInvalidActivity target, View source) {
    this.target = target;

    View view;
    // The Utils.findRequired lookups throw when the id is not in the layout, so an id removed from
    // the layout fails here at bind time rather than later.
    target.mTvShowInvalidNumber = Utils.findRequiredViewAsType(source, R.id.tv_show_invalid_number, "field 'mTvShowInvalidNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_goback, "method 'clickGoBack'");
    view2131296417 = view;
    // DebouncingOnClickListener drops clicks that arrive before its shared enabled flag is reset
    // on the main loop, so a fast double tap on submit runs clickSubmit once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickGoBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'clickSubmit'");
    view2131296753 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickSubmit();
      }
    });
    view = Utils.findRequiredView(source, R.id.edit_ineffective_reasons, "method 'afterChange'");
    view2131296350 = view;
    // Only afterTextChanged forwards anything; the watcher is kept in a field so unbind can remove
    // exactly this instance.
    view2131296350TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable editable) {
        target.afterChange(editable);
      }
    };
    ((TextView) view).addTextChangedListener(view2131296350TextWatcher);
  }

  @Override
  @CallSuper
  public void unbind() {
    BackInvalidActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvShowInvalidNumber = null;

    // Listeners are cleared before the references are dropped so the views stop calling into the
    // activity after unbinding.
    view2131296417.setOnClickListener(null);
    view2131296417 = null;
    view2131296753.setOnClickListener(null);
    view2131296753 = null;
    ((TextView) view2131296350).removeTextChangedListener(view2131296350TextWatcher);
    view2131296350TextWatcher = null;
    view2131296350 = null;
  }
}
