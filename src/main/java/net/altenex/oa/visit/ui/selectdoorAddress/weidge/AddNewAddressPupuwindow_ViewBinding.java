/*
 * Connects AddNewAddressPupuwindow to its layout. It assigns the list and search field, attaches a
 * text watcher that forwards only the after-change event to afterTextChanged, and routes clicks on
 * the back image to clickDismiss. It keeps references to those views and the watcher, so unbind
 * can detach exactly what was attached, null the popup's fields and refuse a second call.
 */
package net.altenex.oa.visit.ui.selectdoorAddress.weidge;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.altenex.oa.visit.R;

public class AddNewAddressPupuwindow_ViewBinding implements Unbinder {
  private AddNewAddressPupuwindow target;

  private View view2131296355;

  /**
   * Kept so unbind can remove this same watcher instance, since removeTextChangedListener matches
   * by instance.
   */
  private TextWatcher view2131296355TextWatcher;

  private View view2131296417;

  @UiThread
  public AddNewAddressPupuwindow_ViewBinding(final AddNewAddressPupuwindow target, View source) {
    this.target = target;

    View view;
    target.mRecycleShowAddress = Utils.findRequiredViewAsType(source, R.id.rcycle_show_address, "field 'mRecycleShowAddress'", RecyclerView.class);
    // The description names both the field and the method, so a missing view gives an error that
    // says what needed it.
    view = Utils.findRequiredView(source, R.id.edit_search_address, "field 'mEditSearchAddress' and method 'afterTextChanged'");
    target.mEditSearchAddress = Utils.castView(view, R.id.edit_search_address, "field 'mEditSearchAddress'", EditText.class);
    view2131296355 = view;
    view2131296355TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        target.afterTextChanged(s);
      }
    };
    ((TextView) view).addTextChangedListener(view2131296355TextWatcher);
    view = Utils.findRequiredView(source, R.id.img_goback, "method 'clickDismiss'");
    view2131296417 = view;
    // The debouncing listener drops rapid repeated taps, so one double tap does not run
    // clickDismiss twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickDismiss();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddNewAddressPupuwindow target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecycleShowAddress = null;
    target.mEditSearchAddress = null;

    ((TextView) view2131296355).removeTextChangedListener(view2131296355TextWatcher);
    view2131296355TextWatcher = null;
    view2131296355 = null;

    // Removing the click listener releases that listener's reference to the popup.
    view2131296417.setOnClickListener(null);
    view2131296417 = null;
  }
}
