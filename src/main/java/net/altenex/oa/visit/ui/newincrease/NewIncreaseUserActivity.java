/*
 * Screen for entering a new customer: name, phone, sex, province and city, an address found
 * through search suggestions, a business category and a message with a counter against 200
 * characters, all passed to the injected presenter. Pickers and text boxes report each choice to
 * the presenter as it happens. The presenter sends data back through the view methods: provinces
 * and categories fill the two lists the picker dialogs show, and suggestions fill the adapter
 * under the search box. A chosen suggestion is written back into that box. The isKeyboardShown
 * flag, set only by softKeyboardShow, decides whether typing in the search box starts a lookup.
 */
package net.altenex.oa.visit.ui.newincrease;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.alibaba.android.arouter.facade.annotation.Route;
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
import net.altenex.oa.visit.ui.newincrease.dialog.ShowBusinessInfoDialog;
import net.altenex.oa.visit.ui.newincrease.model.BusinessInfoModel;
import net.altenex.oa.visit.ui.screen.model.ConRegionsModel;
import net.altenex.oa.visit.utils.BasicTools;
import net.altenex.oa.widget.dialog.AlertForIOSRectDialog;
import net.altenex.oa.widget.dialog.OnItemSelectedCallback;

/**
 * Reachable both through this router path and through nativeToNewIncreaseUserActivity, which
 * builds a plain explicit Intent with no extras.
 */
@Route(path = "/mpage/newincrease/v1activity")
public class NewIncreaseUserActivity extends DaggerActivity implements NewIncreaseUserContract.INewIncreaseUserView
        , AdministrativeDivisionDialog.OnSelectCityListener, ShowBusinessInfoDialog.OnSelectBusinessInforListener {

    @BindView(R.id.edit_customer_name)
    EditText mEdtCustomerNmae;
    @BindView(R.id.edit_customer_phone)
    EditText mEdtCustomerPhone;
    @BindView(R.id.tv_show_customer_sex)
    TextView mTvShowCustomerSex;
    @BindView(R.id.show_selelct_city)
    TextView mShowSelectCity;
    @BindView(R.id.edit_show_select_city)
    EditText mEditShowSelectCity;
    @BindView(R.id.rl_show_search_address)
    RelativeLayout mRlShowSearchAddress;
    @BindView(R.id.recycle_show_address)
    RecyclerView mRecycleShowAddress;
    @BindView(R.id.tv_show_leave_message_words)
    TextView mTvShowLeaveMessageWords;
    @BindView(R.id.show_selelct_formats)
    TextView mShowSelectFormats;

    @Inject
    NewIncreaseUserContract.INewIncreaseUserPresenter mPresenter;

    /**
     * Created on the first sex click and reused afterwards, so the options from getCustomerSexData
     * are read only once per activity.
     */
    private AlertForIOSRectDialog customerSexDialog;

    private AdministrativeDivisionDialog selectCityDialog;

    private ShowBusinessInfoDialog showBusinessInfoDialog;

    @Inject
    ShowAddressAdapter showAddressAdapter;

    /**
     * Starts false, so text placed in the search box before the keyboard is reported shown never
     * triggers a lookup.
     */
    private boolean isKeyboardShown;

    /**
     * Handed to the city dialog by reference at each click; showProvince appends to it and nothing
     * here clears it.
     */
    private List<ConRegionsModel.Province> conRegions = new ArrayList<>();
    /**
     * Handed to the business dialog at each click; showBusinessinforDatas replaces its contents in
     * place, so the reference stays the same.
     */
    private List<BusinessInfoModel.BusinessInfosBean> businessInfos = new ArrayList<>();

    public static Intent nativeToNewIncreaseUserActivity(Context context) {
        return new Intent(context, NewIncreaseUserActivity.class);
    }

    @Override
    protected int getLayoutResources() {
        return R.layout.visit_activity_new_increase_user;
    }

    @Override
    protected void inject(ActivityComponent component) {
        component.inject(this);
    }

    @Override
    protected void trySetupData(Bundle savedInstanceState) {
        // A vertical list whose size follows its content, since fixed size is off, and which takes
        // part in nested scrolling with its parent.
        LinearLayoutManager mLl = new LinearLayoutManager(this);
        mLl.setOrientation(LinearLayoutManager.VERTICAL);
        mRecycleShowAddress.setLayoutManager(mLl);
        mRecycleShowAddress.setHasFixedSize(false);
        mRecycleShowAddress.setNestedScrollingEnabled(true);
        mRecycleShowAddress.setAdapter(showAddressAdapter);
        // Hands the same adapter instance the list displays to the presenter so it can register
        // its listener there.
        mPresenter.initAdapterListener(showAddressAdapter);
        /**隐藏键盘，焦点在第一处*/
        mPresenter.sorftHidandShow();
        mPresenter.initArguments();
    }

    /**
     * 保存用户信息
     */
    @OnClick(R.id.tv_preservation)
    void clickPreservation() {
        // Both fields are trimmed before submitting, so a name of only spaces arrives as an empty
        // string; sex, city, category and message were already passed to the presenter when they
        // were chosen.
        String trim = mEdtCustomerNmae.getText().toString().trim();
        String customerPhone = mEdtCustomerPhone.getText().toString().trim();
        mPresenter.submitNewUser(trim, customerPhone);
    }

    /**
     * 返回
     */
    @OnClick(R.id.img_goback)
    void clickGoback() {
        finishActivity();
        hideSoftKeybody();
    }

    /**
     * 选择性别
     */
    @OnClick(R.id.fl_select_customer_sex)
    void clickSelectCustomerSex() {
        if (customerSexDialog == null) {
            customerSexDialog = new AlertForIOSRectDialog(this, mPresenter.getCustomerSexData());
            customerSexDialog.setOnItemSelectedCallback(new OnItemSelectedCallback() {
                @Override
                public void onItemSelected(int position, String content) {
                    mTvShowCustomerSex.setText(content);
                    mPresenter.selectCustomerSex(position, content);
                }
            });
        }
        customerSexDialog.show();
    }

    @Override
    public void showProvince(List<ConRegionsModel.Province> provinces) {
        // Appends rather than replaces, so a second delivery adds the provinces again after the
        // first ones.
        conRegions.addAll(provinces);
    }

    /**
     * 选择城市
     */
    @OnClick(R.id.fl_selelct_city)
    void clickSelectCity() {
        // A new dialog is built on every click and given the current conRegions list after it is
        // shown; if provinces have not arrived yet, that list is empty.
        selectCityDialog = new AdministrativeDivisionDialog(this);
        selectCityDialog.setOnSelectCityListener(this);
        selectCityDialog.show();
        selectCityDialog.setViewContext(conRegions);
    }

    /**
     * 选择业务格式
     */
    @OnClick(R.id.fl_selelct_formats)
    void clickSelectFormats() {
        // Same pattern as the city picker: a fresh dialog per click, filled from businessInfos
        // after show().
        showBusinessInfoDialog = new ShowBusinessInfoDialog(this);
        showBusinessInfoDialog.setOnSelectCityListener(this);
        showBusinessInfoDialog.show();
        showBusinessInfoDialog.setViewContext(businessInfos);
    }

    @Override
    public void onSelectCity(String provinceName, String cityName) {
        // Joins the two names with two spaces, e.g. province P and city C show as "P  C".
        mShowSelectCity.setText(String.format(Locale.getDefault(), "%s  %s", provinceName, cityName));
    }

    @Override
    public void onSelectCity(ConRegionsModel.Province province, ConRegionsModel.Province.City city) {
        mPresenter.showProvince(province, city);
        mShowSelectCity.setText(String.format(Locale.getDefault(), "%s  %s", province.getName(), city.getName()));
    }

    /**
     * 输入框获取焦点
     */
    @OnClick(R.id.edit_show_select_city)
    void clickEditSearchCity() {
        // Only shows the cursor; the search itself waits for isKeyboardShown in afterTextChanged.
        mEditShowSelectCity.setCursorVisible(true);
    }

    /**
     * 根据输入的名称搜索位置
     */
    @OnTextChanged(value = R.id.edit_show_select_city, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void afterTextChanged(Editable editable) {
        // Typing " road 5 " with the keyboard up sends "road 5" to the presenter; an all-space
        // entry sends an empty string.
        if (isKeyboardShown) {
            String trim = editable.toString().trim();
            mPresenter.getDetailedAddress(trim);
        }
    }

    @OnTextChanged(value = R.id.edit_leave_message, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void afterCustomerTextChanged(Editable editable) {
        // The counter uses the raw length while the presenter gets trimmed text: " hi " shows
        // 4/200 and sends "hi".
        mTvShowLeaveMessageWords.setText(String.format(Locale.getDefault(), "%s/200", editable.length() + ""));
        mPresenter.shwoCustomerMessage(editable.toString().trim());
    }

    /**
     * 软键盘是否显示，并且输入框搜索要根据此作为一个判断的条件，
     * 进入Activiyt软键盘不显示，只有再点击输入框后软键盘显示才
     * 开始输入位置的判断,先定义一个Boolean值，在软键盘显示或隐藏
     * 时记录下状态，然后在回调的时候只有为true时才开始进行搜索
     * 并给出联想
     */
    @Override
    public void softKeyboardShow(boolean isShow) {
        if (isShow) {
            isKeyboardShown = true;
        } else {
            isKeyboardShown = false;
        }
    }

    @Override
    public void showDetaileAddress(List<SuggestionResult.SuggestionInfo> mData) {
        // isShown is also false when an ancestor is hidden, and then the panel's own visibility is
        // set again anyway; the adapter is refreshed on every call.
        if (!mRlShowSearchAddress.isShown()) {
            mRlShowSearchAddress.setVisibility(View.VISIBLE);
        }
        showAddressAdapter.flushData(mData);
    }

    /**
     * 点击联想地址显示给editText.关闭光标，并显示给EditTExt
     */
    @Override
    public void showCityAddress(final String mCityName) {
        // The keyboard is hidden first so isKeyboardShown turns false and the later setText does
        // not start a new search.
        BasicTools.hideInputMethod(this, mEditShowSelectCity);
        /**关闭光标*/
        mEditShowSelectCity.setCursorVisible(false);
        mRlShowSearchAddress.setVisibility(View.GONE);
        // 延迟显示选中的地址
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                mEditShowSelectCity.setText(mCityName);
                // Puts the cursor after the last character, e.g. index 6 for a six-character name.
                mEditShowSelectCity.setSelection(mCityName.length());
            }
        }, 500);
    }

    @Override
    public void showBusinessinforDatas(List<BusinessInfoModel.BusinessInfosBean> businessInfos) {
        this.businessInfos.clear();
        this.businessInfos.addAll(businessInfos);
    }

    @Override
    public void onSelectBussinessInfor(String bussinessInfor, String bussinessSub) {
    }

    @Override
    public void onSelectBussinessInfor(BusinessInfoModel.BusinessInfosBean bean, BusinessInfoModel.BusinessInfosBean.ChildrenBean childrenBean) {
        mPresenter.showSelectBussinessInfo(bean, childrenBean);
        // Category and subcategory names are joined by one space, unlike the two spaces used for
        // the city label.
        mShowSelectFormats.setText(String.format(Locale.getDefault(), "%s %s", bean.getBusinessName(), childrenBean.getBusinessName()));

    }

    private void hideSoftKeybody() {
        BasicTools.hideInputMethod(this, mEditShowSelectCity);
    }

    @Override
    protected void onPause() {
        // The presenter is told before the superclass pauses.
        mPresenter.onPause();
        super.onPause();
    }
}
