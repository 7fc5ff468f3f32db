/*
 * Binds AddContactActivity's views and handlers. It looks up each required view by id, fills the
 * six view fields, and attaches click listeners and one text watcher that forward to the
 * activity's annotated methods. Views that carry listeners are kept in fields so that unbind can
 * later detach exactly those listeners. unbind works once; a second call throws because target is
 * already null.
 */
package net.altenex.oa.visit.ui.contact;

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
import net.altenex.oa.visit.ui.contact.weidge.SwitchView;

/**
 * 添加联系人界面
 */
public class AddContactActivity_ViewBinding implements Unbinder {
  private AddContactActivity target;

  private View view2131296359;

  private TextWatcher view2131296359TextWatcher;

  private View view2131296417;

  private View view2131296715;

  private View view2131296385;

  @UiThread
  public AddContactActivity_ViewBinding(AddContactActivity target) {
    // Uses the window's decor view as the root, so the ids are searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddContactActivity_ViewBinding(final AddContactActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view is of another type; the
    // description string names the field in that error.
    target.mTvShowCity = Utils.findRequiredViewAsType(source, R.id.show_selelct_city, "field 'mTvShowCity'", TextView.class);
    target.mRecycleShowAddress = Utils.findRequiredViewAsType(source, R.id.recycle_show_address, "field 'mRecycleShowAddress'", RecyclerView.class);
    // The search box serves a field, a click handler and a text watcher, so it is looked up once
    // and then cast for the field.
    view = Utils.findRequiredView(source, R.id.edit_show_select_city, "field 'mEditShowSelelctCity', method 'clickSearchCity', and method 'afterTextChanged'");
    target.mEditShowSelelctCity = Utils.castView(view, R.id.edit_show_select_city, "field 'mEditShowSelelctCity'", EditText.class);
    view2131296359 = view;
    // Butter Knife's debouncing listener suppresses rapid repeat clicks before calling the
    // activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickSearchCity();
      }
    });
    // Only afterTextChanged is forwarded; the other two callbacks are left empty.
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
    target.mSvSetMainContact = Utils.findRequiredViewAsType(source, R.id.sv_set_main_contact, "field 'mSvSetMainContact'", SwitchView.class);
    target.mEditContactName = Utils.findRequiredViewAsType(source, R.id.edit_contact_name, "field 'mEditContactName'", EditText.class);
    target.mEditContactPhone = Utils.findRequiredViewAsType(source, R.id.edit_contact_phone, "field 'mEditContactPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.img_goback, "method 'clickGoback'");
    view2131296417 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickGoback();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_preservation, "method 'clickPreservation'");
    view2131296715 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickPreservation();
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
  }

  @Override
  @CallSuper
  public void unbind() {
    AddContactActivity target = this.target;
    // The null check makes unbind one-shot: target is cleared right after, so a repeat call fails
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvShowCity = null;
    target.mRecycleShowAddress = null;
    target.mEditShowSelelctCity = null;
    target.mSvSetMainContact = null;
    target.mEditContactName = null;
    target.mEditContactPhone = null;

    // removeTextChangedListener needs the same watcher object that was added, which is why the
    // watcher was kept in a field.
    view2131296359.setOnClickListener(null);
    ((TextView)view2131296359).removeTextChangedListener(view2131296359TextWatcher);
    view2131296359TextWatcher = null;
    view2131296359 = null;
    view2131296417.setOnClickListener(null);
    view2131296417 = null;
    view2131296715.setOnClickListener(null);
    view2131296715 = null;
    view2131296385.setOnClickListener(null);
    view2131296385 = null;
  }
}
