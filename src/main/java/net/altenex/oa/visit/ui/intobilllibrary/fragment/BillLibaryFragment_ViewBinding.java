/*
 * Binds the fragment's layout views and search-box listener, then releases them. The constructor
 * looks up the list, refresh layout and placeholder by id, and fails if any of them is missing or
 * has the wrong type. It also attaches a TextWatcher whose afterTextChanged calls onSearchAfter.
 * unbind reverses this once: it nulls the fields and removes the watcher, and a second call
 * throws.
 */
package net.altenex.oa.visit.ui.intobilllibrary.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import net.altenex.oa.visit.R;
import net.altenex.oa.visit.view.DefaultDataVuew;

public class BillLibaryFragment_ViewBinding implements Unbinder {
  private BillLibaryFragment target;

  /**
   * The search view and its watcher are kept so unbind can remove that exact watcher from that
   * exact view.
   */
  private View view2131296356;

  private TextWatcher view2131296356TextWatcher;

  @UiThread
  public BillLibaryFragment_ViewBinding(final BillLibaryFragment target, View source) {
    this.target = target;

    View view;
    target.mRvBillLibary = Utils.findRequiredViewAsType(source, R.id.rv_bill_libary, "field 'mRvBillLibary'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mDefaultView = Utils.findRequiredViewAsType(source, R.id.defalut_view, "field 'mDefaultView'", DefaultDataVuew.class);
    view = Utils.findRequiredView(source, R.id.edit_search_bill_libary, "method 'onSearchAfter'");
    view2131296356 = view;
    // Only afterTextChanged forwards, and the other two callbacks are empty, so the fragment sees
    // each edit once, after it has been applied.
    view2131296356TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence sequence, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable editable) {
        target.onSearchAfter(editable);
      }
    };
    ((TextView) view).addTextChangedListener(view2131296356TextWatcher);
  }

  @Override
  @CallSuper
  public void unbind() {
    BillLibaryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target here makes any repeat unbind hit the exception above instead of touching
    // fields that are already cleared.
    this.target = null;

    target.mRvBillLibary = null;
    target.mRefreshLayout = null;
    target.mDefaultView = null;

    ((TextView) view2131296356).removeTextChangedListener(view2131296356TextWatcher);
    view2131296356TextWatcher = null;
    view2131296356 = null;
  }
}
