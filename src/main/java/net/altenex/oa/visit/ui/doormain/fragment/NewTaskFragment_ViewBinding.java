/*
 * Binds the fragment's view fields and handlers to an inflated layout. The constructor looks up
 * each required view, casts it to its field type, adds an after-text watcher to the search box and
 * a debounced click listener to the search icon. It keeps both views so unbind can detach them.
 * unbind may run once; it clears every field it set and removes both listeners.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import net.altenex.oa.visit.R;
import net.altenex.oa.visit.view.DefaultDataVuew;

public class NewTaskFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind, so a second unbind detects it and throws.
   */
  private NewTaskFragment target;

  private View view2131296421;

  private View view2131296358;

  private TextWatcher view2131296358TextWatcher;

  @UiThread
  public NewTaskFragment_ViewBinding(final NewTaskFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws an exception naming the field if the id is missing or the view has the
    // wrong type, so a layout mismatch shows up at bind time.
    target.defaultDataVuew = Utils.findRequiredViewAsType(source, R.id.defalut_view, "field 'defaultDataVuew'", DefaultDataVuew.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.loadMoreRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycle_new_task_list, "field 'loadMoreRecyclerView'", RecyclerView.class);
    target.mLlShowDataView = Utils.findRequiredViewAsType(source, R.id.ll_show_data_vew, "field 'mLlShowDataView'", LinearLayout.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nsv_scroll_view, "field 'nestedScrollView'", NestedScrollView.class);
    // Looked up as a plain view first, so the same reference serves both the field cast and the
    // listener that unbind later removes.
    view = Utils.findRequiredView(source, R.id.edit_search_new_task, "field 'mSearchNewTask' and method 'onSearchAfter'");
    target.mSearchNewTask = Utils.castView(view, R.id.edit_search_new_task, "field 'mSearchNewTask'", EditText.class);
    view2131296358 = view;
    // Only afterTextChanged forwards, matching the AFTER_TEXT_CHANGED callback the fragment asked
    // for; the other two methods are required by TextWatcher and do nothing.
    view2131296358TextWatcher = new TextWatcher() {
      @Override
      public void afterTextChanged(Editable editable) {
        target.onSearchAfter(editable);
      }

      @Override
      public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence sequence, int start, int before, int count) {
      }
    };
    ((TextView) view).addTextChangedListener(view2131296358TextWatcher);
    view = Utils.findRequiredView(source, R.id.img_search_new_task, "method 'clickSearchNewTask'");
    view2131296421 = view;
    // The debouncing listener filters out repeat clicks that arrive in quick succession before
    // passing one on to the fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickSearchNewTask();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NewTaskFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.defaultDataVuew = null;
    target.refreshLayout = null;
    target.loadMoreRecyclerView = null;
    target.mLlShowDataView = null;
    target.nestedScrollView = null;
    target.mSearchNewTask = null;

    ((TextView) view2131296358).removeTextChangedListener(view2131296358TextWatcher);
    view2131296358TextWatcher = null;
    view2131296358 = null;
    view2131296421.setOnClickListener(null);
    view2131296421 = null;
  }
}
