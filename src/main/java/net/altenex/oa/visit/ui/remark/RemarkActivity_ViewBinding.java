/*
 * Connects RemarkActivity's three views, a text watcher and three click handlers, and later
 * disconnects them. The constructor finds each view by id in the source hierarchy and fills the
 * activity fields. It adds a watcher to the remark box that forwards afterTextChanged to
 * changeAfter, and it attaches click listeners for back, save and time selection. The view fields
 * keep each listened view so that unbind, which works only once, can remove the watcher and the
 * listeners.
 */
package net.altenex.oa.visit.ui.remark;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.altenex.oa.visit.R;

public class RemarkActivity_ViewBinding implements Unbinder {
  private RemarkActivity target;

  private View view2131296387;

  private View view2131296715;

  private View view2131296417;

  private View view2131296353;

  private TextWatcher view2131296353TextWatcher;

  @UiThread
  public RemarkActivity_ViewBinding(RemarkActivity target) {
    // Searches from the window's decor view, so the activity's content must be set before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RemarkActivity_ViewBinding(final RemarkActivity target, View source) {
    this.target = target;

    View view;
    target.mTvShowTime = Utils.findRequiredViewAsType(source, R.id.tv_show_time, "field 'mTvShowTime'", TextView.class);
    // The remark box is looked up once and used for both the field and the watcher, so the cast
    // and the listener apply to the same view.
    view = Utils.findRequiredView(source, R.id.edit_remark_content, "field 'mEditRemarkConten' and method 'changeAfter'");
    // castView fails if the found view is not an EditText.
    target.mEditRemarkConten = Utils.castView(view, R.id.edit_remark_content, "field 'mEditRemarkConten'", EditText.class);
    view2131296353 = view;
    // Only afterTextChanged does any work; the other two callbacks are empty, so changeAfter
    // receives the text after each edit is applied.
    view2131296353TextWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.changeAfter(p0);
      }
    };
    ((TextView) view).addTextChangedListener(view2131296353TextWatcher);
    target.mTvShowRemaineWord = Utils.findRequiredViewAsType(source, R.id.tv_show_remaine_words, "field 'mTvShowRemaineWord'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_goback, "method 'clickGoback'");
    view2131296417 = view;
    // Each click listener calls straight into the activity method named in its lookup message.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickGoback();
      }
    });
    // Save button, where each delivered click starts a new save through the presenter.
    view = Utils.findRequiredView(source, R.id.tv_preservation, "method 'clickPreservation'");
    view2131296715 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickPreservation();
      }
    });
    // Time selector, where each click builds and shows a new picker.
    view = Utils.findRequiredView(source, R.id.fl_selelct_time, "method 'clickSelectTime'");
    view2131296387 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickSelectTime();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RemarkActivity target = this.target;
    // A cleared target means unbind already ran, so a second call throws instead of acting on
    // views that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the activity fields, so any use of these views after unbind fails as a null reference.
    target.mTvShowTime = null;
    target.mEditRemarkConten = null;
    target.mTvShowRemaineWord = null;

    ((TextView) view2131296353).removeTextChangedListener(view2131296353TextWatcher);
    // The watcher was removed just above, and clearing both fields drops the last references to it
    // and the view.
    view2131296353TextWatcher = null;
    view2131296353 = null;

    // Listeners are removed before the fields are nulled, because these fields are the only
    // handles on the views here.
    view2131296417.setOnClickListener(null);
    view2131296417 = null;
    view2131296715.setOnClickListener(null);
    view2131296715 = null;
    view2131296387.setOnClickListener(null);
    view2131296387 = null;
  }
}
