/*
 * Connects the fragment's layout to its fields and handlers. The constructor looks up each
 * required view by id and stores it in the fragment's package-visible field. It attaches a text
 * watcher that forwards finished edits to onSearchAfter and a debounced click listener that calls
 * clickSearchResourcePool. unbind reverses this once, nulling the fragment's fields and detaching
 * both listeners.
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

public class ResourcePoolFragment_ViewBinding implements Unbinder {
  private ResourcePoolFragment target;

  /**
   * Kept here so unbind can still remove the watcher after the fragment's own field has been
   * nulled.
   */
  private View editSearchContentView;
  private TextWatcher editSearchContentTextWatcher;

  /**
   * The search image has no field in the fragment, so this reference is what lets unbind clear its
   * listener.
   */
  private View imgSearchResourcePoolView;

  @UiThread
  public ResourcePoolFragment_ViewBinding(final ResourcePoolFragment target, View source) {
    this.target = target;

    View view;
    // A required lookup throws with this description when the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.edit_search_content, "field 'mEditSearchConten' and method 'onSearchAfter'");
    target.mEditSearchConten = Utils.castView(view, R.id.edit_search_content, "field 'mEditSearchConten'", EditText.class);
    editSearchContentView = view;
    editSearchContentTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable listener) {
        // Only the after-change callback is forwarded, so the fragment receives the full edited
        // text once per change.
        target.onSearchAfter(listener);
      }
    };
    ((TextView) view).addTextChangedListener(editSearchContentTextWatcher);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.mRecycleResourcePool = Utils.findRequiredViewAsType(source, R.id.recycle_resource_pool_list, "field 'mRecycleResourcePool'", RecyclerView.class);
    target.mDefaultView = Utils.findRequiredViewAsType(source, R.id.defalut_view, "field 'mDefaultView'", DefaultDataVuew.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nsv_scroll_view, "field 'nestedScrollView'", NestedScrollView.class);
    view = Utils.findRequiredView(source, R.id.img_search_resource_pool, "method 'clickSearchResourcePool'");
    imgSearchResourcePoolView = view;
    // The debouncing listener drops rapid repeat clicks, so the search request is not fired twice
    // by a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickSearchResourcePool();
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    ResourcePoolFragment target = this.target;
    // Clearing target before anything else makes a second unbind throw instead of detaching twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEditSearchConten = null;
    target.refreshLayout = null;
    target.mRecycleResourcePool = null;
    target.mDefaultView = null;
    target.nestedScrollView = null;

    ((TextView) editSearchContentView).removeTextChangedListener(editSearchContentTextWatcher);
    editSearchContentTextWatcher = null;
    editSearchContentView = null;

    imgSearchResourcePoolView.setOnClickListener(null);
    imgSearchResourcePoolView = null;
  }
}
