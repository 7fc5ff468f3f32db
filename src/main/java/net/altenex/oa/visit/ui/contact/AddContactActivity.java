/*
 * Screen for entering a new contact's name, phone, region and detailed address and handing them to
 * the presenter, which checks and submits them. trySetupData wires the injected presenter and
 * adapter, the main-contact switch and the keyboard listener, and from then on the presenter calls
 * back through the view interface. Typing in the address box asks the presenter for suggestions
 * only while isKeyboardShown is true. A picked suggestion comes back through showCityAddress. A
 * picked region comes back through either onSelectCity overload, which also passes the province to
 * the presenter as the search city.
 */
package net.altenex.oa.visit.ui.contact;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.baidu.mapapi.search.sug.SuggestionResult;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import net.altenex.oa.visit.R;
import net.altenex.oa.visit.base.DaggerActivity;
import net.altenex.oa.visit.dagger.activity.ActivityComponent;
import net.altenex.oa.visit.ui.contact.adapter.ShowAddressAdapter;
import net.altenex.oa.visit.ui.contact.weidge.AdministrativeDivisionDialog;
import net.altenex.oa.visit.ui.contact.weidge.SwitchView;
import net.altenex.oa.visit.ui.screen.model.ConRegionsModel;
import net.altenex.oa.visit.utils.BasicTools;

/**
 * 添加联系人
 */
public class AddContactActivity extends DaggerActivity implements AddContactContract.IAddContactView,
        SwitchView.OnCheckedChangeListener,
        AdministrativeDivisionDialog.OnSelectCityListener {
    /**
     * Extra key under which the resource id travels; the presenter reads it back in initArguments.
     */
    public static final String INTENT_ARGS_RESOURCESID = "args_resourcesId";
    /**
     * Region tree for the picker dialog. It starts empty, is replaced by the list the presenter
     * parses in initArguments, and is handed to each new picker dialog.
     */
    private List<ConRegionsModel.Province> conRegions = new ArrayList<>();

    /**
     * Builds the intent that opens this screen; the resource id is put in as given, null included.
     */
    public static Intent nativeToAddContactActivity(Context context, String resourcesId) {
        Intent intent = new Intent(context, AddContactActivity.class);
        intent.putExtra(INTENT_ARGS_RESOURCESID, resourcesId);
        return intent;
    }

    @BindView(R.id.show_selelct_city)
    TextView mTvShowCity;
    @BindView(R.id.recycle_show_address)
    RecyclerView mRecycleShowAddress;
    @BindView(R.id.edit_show_select_city)
    EditText mEditShowSelelctCity;
    @BindView(R.id.sv_set_main_contact)
    SwitchView mSvSetMainContact;
    @BindView(R.id.edit_contact_name)
    EditText mEditContactName;
    @BindView(R.id.edit_contact_phone)
    EditText mEditContactPhone;
    @Inject
    AddContactContract.IAddContactPresenter mPresenter;
    @Inject
    ShowAddressAdapter showAddressAdapter;

    private AdministrativeDivisionDialog administrativeDivisionDialog;
    /**
     * Kept in step by softKeyboardShow from the presenter's layout listener; false until a layout
     * pass reports the keyboard as up.
     */
    private boolean isKeyboardShown;

    @Override
    protected void inject(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected int getLayoutResources() {
        return R.layout.visit_activity_add_contact;
    }

    @Override
    protected void trySetupData(Bundle savedInstanceState) {
        // initArguments must come first, because it creates the suggestion search and loads the
        // regions that later searches and the picker use.
        mPresenter.initArguments();
        mPresenter.initAdapterListener(showAddressAdapter);
        mSvSetMainContact.setOnCheckedChangeListener(this);
        mRecycleShowAddress.setLayoutManager(new LinearLayoutManager(this));
        mRecycleShowAddress.setAdapter(showAddressAdapter);
        // Registers the layout listener that sets isKeyboardShown, which gates keyword searches in
        // afterTextChanged.
        mPresenter.sorftHidandShow();
    }

    @OnClick(R.id.img_goback)
    void clickGoback() {
        finishActivity();
    }

    @OnClick(R.id.tv_preservation)
    void clickPreservation() {
        // The region comes from the picker label, not from the detailed address box; the detailed
        // address that is sent is the one the presenter stored from the chosen suggestion.
        String name = mEditContactName.getText().toString();
        String phone = mEditContactPhone.getText().toString();
        String city = mTvShowCity.getText().toString();
        mPresenter.newContact(name, phone, city);
    }

    @OnClick(R.id.fl_selelct_city)
    void clickSelectCity() {
        // Hides the keyboard from both input fields before the picker opens.
        BasicTools.hideInputMethod(this, mEditContactName);
        BasicTools.hideInputMethod(this, mEditContactPhone);
        // A new dialog is made on each click, and the region list is passed to it after show().
        administrativeDivisionDialog = new AdministrativeDivisionDialog(this);
        administrativeDivisionDialog.setOnSelectCityListener(this);
        administrativeDivisionDialog.show();
        administrativeDivisionDialog.setViewContext(conRegions);
    }

    /**
     * 输入框内容改变之后的任务
     */
    @OnTextChanged(value = R.id.edit_show_select_city,callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void afterTextChanged(Editable editable) {
        // Text set while the keyboard is down, such as the delayed setText in showCityAddress,
        // starts no search. The keyword is trimmed, so "  Main St " searches "Main St".
        if (isKeyboardShown) {
            String keyword = editable.toString().trim();
            mPresenter.getDetailedAddress(keyword);
        }
    }

    /**
     * 点击搜索框
     */
    @OnClick(R.id.edit_show_select_city)
    void clickSearchCity(){
        mEditShowSelelctCity.setCursorVisible(true);
    }

    /**
     * 获取输入框里获取的详细的信息
     */
    @Override
    public void showDetaileAddress(List<SuggestionResult.SuggestionInfo> allSuggestions) {
        // The list may have been hidden by showCityAddress, so it is made visible again whenever
        // new results arrive.
        if (!mRecycleShowAddress.isShown()) {
            mRecycleShowAddress.setVisibility(View.VISIBLE);
        }
        showAddressAdapter.flushData(allSuggestions);
    }

    @Override
    public void showProvince(List<ConRegionsModel.Province> conRegions) {
        // Replaces the reference instead of copying, so later dialogs get exactly the presenter's
        // list.
        this.conRegions = conRegions;
    }

    /**
     * 点击详细地址
     */
    @Override
    public void showCityAddress(final String address) {
        BasicTools.hideInputMethod(this, mEditShowSelelctCity);
        mEditShowSelelctCity.setCursorVisible(false);
        mRecycleShowAddress.setVisibility(View.GONE);//点击之后隐藏
        // The text is set after a 500 ms delay, once the keyboard has gone and isKeyboardShown is
        // false, so this setText does not trigger another search.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                mEditShowSelelctCity.setText(address);
                mEditShowSelelctCity.setSelection(address.length());
            }
        }, 500);
    }

    /**
     * 软键盘是否弹出
     */
    @Override
    public void softKeyboardShow(boolean isShow) {
        if (isShow) {//显示的时候
            isKeyboardShown = true;
        } else {
            isKeyboardShown = false;
        }
    }

    @Override
    protected void onDestroy() {
        // The presenter releases the suggestion search and location updates before the activity is
        // torn down.
        mPresenter.onDestory();
        super.onDestroy();
    }

    @Override
    public void onSelectCity(String province, String city) {
        mPresenter.showProvince(province);
        mTvShowCity.setText(String.format(Locale.getDefault(),"%s %s",province,city));
    }

    @Override
    public void onSelectCity(ConRegionsModel.Province province, ConRegionsModel.Province.City city) {
        mPresenter.showProvince(province.getName());
        mTvShowCity.setText(String.format(Locale.getDefault(),"%s %s",province.getName(),city.getName()));
    }

    /**
     * 是否为主要联系人
     */
    @Override
    public void onCheckedChanged(SwitchView view, boolean isChecked) {
        // The presenter maps the switch state to "1" or "0" for the request.
        mPresenter.isMainSelelct(isChecked);
    }
}
