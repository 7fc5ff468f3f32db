/*
 * Connects WaiteProcessFragment to its inflated layout: the constructor looks up each required
 * view, writes it into the fragment's fields and attaches listeners that call the fragment's text,
 * search and filter handlers. The views that got listeners are kept in this object so unbind can
 * detach them. unbind undoes every step and works only once, because it clears the stored target
 * and throws on a second call.
 */
package net.altenex.oa.visit.ui.doormain.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import net.altenex.oa.visit.R;
import net.altenex.oa.visit.view.DefaultDataVuew;

public class WaiteProcessFragment_ViewBinding implements Unbinder {
  private WaiteProcessFragment target;

  private View editSearchContentView;

  private TextWatcher editSearchContentTextWatcher;

  private View imgSearchWaiteProcessView;

  private View tvScreenWaiteProcessView;

  @UiThread
  public WaiteProcessFragment_ViewBinding(final WaiteProcessFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception naming the field and method when the layout lacks this
    // id, so a missing view shows up at binding time.
    view = Utils.findRequiredView(source, R.id.edit_search_content, "field 'mEditSearchContent' and method 'onSearchAfter'");
    target.mEditSearchContent = Utils.castView(view, R.id.edit_search_content, "field 'mEditSearchContent'", EditText.class);
    editSearchContentView = view;
    // Only afterTextChanged is passed to the fragment; the other two callbacks are empty.
    editSearchContentTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.onSearchAfter(p0);
      }
    };
    ((TextView) view).addTextChangedListener(editSearchContentTextWatcher);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.mRecycleWaiteProcess = Utils.findRequiredViewAsType(source, R.id.recycle_waite_process_list, "field 'mRecycleWaiteProcess'", RecyclerView.class);
    target.mDefaultView = Utils.findRequiredViewAsType(source, R.id.defalut_view, "field 'mDefaultView'", DefaultDataVuew.class);
    target.mNsvScroolView = Utils.findRequiredViewAsType(source, R.id.nsv_scroll_view, "field 'mNsvScroolView'", NestedScrollView.class);
    view = Utils.findRequiredView(source, R.id.img_search_waite_process, "method 'clickSearchWaiteProcess'");
    imgSearchWaiteProcessView = view;
    // The debouncing listener ignores a second click that arrives before the first one is
    // processed, so a quick double tap does not start two refreshes.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickSearchWaiteProcess();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_screen_waite_process, "method 'clickScreenWaiteProcess'");
    tvScreenWaiteProcessView = view;
    // Same debouncing for the filter button, which stops a double tap from opening the filter
    // screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickScreenWaiteProcess();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WaiteProcessFragment target = this.target;
    // A second unbind finds target null and throws, so unbind must be called exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled so the fragment keeps no views after unbinding; hideSorftKeybody checks
    // for this null.
    target.mEditSearchContent = null;
    target.refreshLayout = null;
    target.mRecycleWaiteProcess = null;
    target.mDefaultView = null;
    target.mNsvScroolView = null;

    ((TextView) editSearchContentView).removeTextChangedListener(editSearchContentTextWatcher);
    editSearchContentTextWatcher = null;
    editSearchContentView = null;

    imgSearchWaiteProcessView.setOnClickListener(null);
    imgSearchWaiteProcessView = null;
    tvScreenWaiteProcessView.setOnClickListener(null);
    tvScreenWaiteProcessView = null;
  }
}
