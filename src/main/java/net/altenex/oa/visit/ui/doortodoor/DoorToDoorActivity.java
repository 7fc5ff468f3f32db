/*
 * Screen for recording a door-to-door visit: the user picks visit time, visit type, visit outcome,
 * last follow-up time, province and city, and a detailed address with search suggestions, then
 * adds remarks and photos and submits. The activity only shows values and passes choices on to the
 * injected presenter, which answers through view methods such as showGodoorTime,
 * showDetaileAddress and showCityAddress. trySetupData calls both mPresenter and
 * showAddressAdapter, so it relies on injection having filled them first. Typing in the address
 * field starts a search only while isKeyboardShown is true, and only softKeyboardShow changes that
 * flag.
 */
package net.altenex.oa.visit.ui.doortodoor;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.baidu.mapapi.search.sug.SuggestionResult;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import net.altenex.lib.core.android.UIUtil;
import net.altenex.oa.visit.R;
import net.altenex.oa.visit.base.DaggerActivity;
import net.altenex.oa.visit.dagger.activity.ActivityComponent;
import net.altenex.oa.visit.ui.contact.adapter.ShowAddressAdapter;
import net.altenex.oa.visit.ui.contact.weidge.AdministrativeDivisionDialog;
import net.altenex.oa.visit.ui.screen.model.ConRegionsModel;
import net.altenex.oa.visit.utils.BasicTools;
import net.altenex.oa.visit.view.GridSpacingItemDecoration;
import net.altenex.oa.widget.dialog.AlertForIOSRectDialog;
import net.altenex.oa.widget.dialog.OnItemSelectedCallback;

public class DoorToDoorActivity extends DaggerActivity implements DoorToDoorContract.IDoorToDoorView, AdministrativeDivisionDialog.OnSelectCityListener {

    /**
     * Extra key under which nativeToDoorToDoorActivity stores the record id; nothing in this class
     * reads it back.
     */
    public static final String INTENT_ARGS_ESSENTIAL = "doortodoor_resourcesid";
    @BindView(R.id.tv_show_godoor_time)
    TextView mTvShowGodoorTime;
    @BindView(R.id.tv_show_godoor_type)
    TextView mTvShowGodoorType;
    @BindView(R.id.tv_show_last_follow_time)
    TextView mTvShowLastFollowTime;
    @BindView(R.id.edit_remarks)
    EditText mEditRemarks;
    @BindView(R.id.tv_show_remark_number)
    TextView mTvShowRemarkNumber;
    @BindView(R.id.recycle_show_photo)
    RecyclerView mRecycleShowPhoto;
    @BindView(R.id.tv_show_godoor_situation)
    TextView mTvShowGodoorSitution;
    @BindView(R.id.show_selelct_city)
    TextView mShowSelectCity;
    @BindView(R.id.recycle_show_address)
    RecyclerView mRecycleShowAddress;
    @BindView(R.id.edit_show_select_city)
    EditText mEditShowSelectCity;
    @BindView(R.id.rl_show_search_address)
    RelativeLayout mRlShowSearchAddress;
    @Inject
    DoorToDoorContract.IDoorToDoorPresenter mPresenter;
    @Inject
    ShowAddressAdapter showAddressAdapter;
    /**
     * Both option dialogs are built on their first click and then reused, so their option arrays
     * are read from the presenter only once.
     */
    private AlertForIOSRectDialog alertForIOSRectDialog;
    private AlertForIOSRectDialog doorSituationDialog;

    /**
     * Gates the address search in afterTextChanged; written only by softKeyboardShow.
     */
    private boolean isKeyboardShown;
    private AdministrativeDivisionDialog administrativeDivisionDialog;

    /**
     * Starts empty and is replaced, not merged, by showProvince; the city dialog gets whatever
     * list is held when it opens, which may still be the empty one.
     */
    private List<ConRegionsModel.Province> conRegions = new ArrayList<>();

    /**
     * Builds the launch intent, with rid stored under INTENT_ARGS_ESSENTIAL.
     */
    public static Intent nativeToDoorToDoorActivity(Context context, String rid) {
        Intent intent = new Intent(context, DoorToDoorActivity.class);
        intent.putExtra(INTENT_ARGS_ESSENTIAL, rid);
        return intent;
    }

    @Override
    protected int getLayoutResources() {
        return R.layout.visit_activity_door_to_door;
    }

    @Override
    protected void inject(ActivityComponent activityComponent) {

        activityComponent.inject(this);
    }

    /**
     * Runs the one-time setup in this order: window input mode, presenter arguments, the
     * four-column photo grid, the vertical address list, and finally sorftHidandShow.
     * ADJUST_RESIZE resizes the window when the keyboard opens, and STATE_HIDDEN keeps the
     * keyboard closed on entry.
     */
    @Override
    protected void trySetupData(Bundle savedInstanceState) {
        //展示登门界面UI
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        // Called before any other presenter method in this setup.
        mPresenter.initArguments();
        //增加列之间距离
        GridSpacingItemDecoration decoration = new GridSpacingItemDecoration(4, 10, false);
        // Four columns with a spacing of 10, matching the span count of the GridLayoutManager set
        // below.
        mRecycleShowPhoto.addItemDecoration(decoration);

        mRecycleShowPhoto.setLayoutManager(new GridLayoutManager(fetchContext(), 4));
        mRecycleShowPhoto.setAdapter(mPresenter.getAdapter());


        // Gives every photo cell a bottom offset of one quarter of the space left after four 65dp
        // cells and 20dp of margin. For example, with a first screenPx value of 1080 and dipToPx
        // returning 195 and 60, the offset is (1080 - 780 - 60) / 4 = 60 px. The offset is
        // recomputed on each layout pass and turns negative if that first value is smaller than
        // four cells plus the margin.
        mRecycleShowPhoto.addItemDecoration(new RecyclerView.ItemDecoration() {

            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                outRect.bottom = (UIUtil.screenPx(getApplicationContext())[0]
                        - UIUtil.dipToPx(getApplicationContext(), 65) * 4 - UIUtil.dipToPx(getApplicationContext(), 20)) / 4;
            }
        });


        // Lets the presenter attach its listeners to the address adapter before the adapter is set
        // on the list.
        mPresenter.initAdapterListener(showAddressAdapter);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecycleShowAddress.setLayoutManager(manager);
        //是否有一个合适的大小
        mRecycleShowAddress.setHasFixedSize(false);
        //是否有流畅的滑动
        mRecycleShowAddress.setNestedScrollingEnabled(true);
        mRecycleShowAddress.setAdapter(showAddressAdapter);

        mPresenter.sorftHidandShow();
    }

    @OnTextChanged(value = R.id.edit_remarks, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void afterChange(Editable edit) {
        // Shows the current length over 200, so 37 characters display as 37/200; this only shows
        // the count and does not cap the text.
        mTvShowRemarkNumber.setText(String.format(Locale.getDefault(), "%s/200", String.valueOf(edit.length())));
    }

    @OnClick(R.id.img_goback)
    void clickImgGoback() {
        finishActivity();
    }

    @OnClick(R.id.tv_preservation)
    void clickPreservaton() {
        // Remarks are trimmed first, so text made only of spaces reaches the presenter as an empty
        // string.
        String content = mEditRemarks.getText().toString().trim();
        mPresenter.submitOrderInfo(content);
    }

    @OnClick(R.id.fl_select_godoor_time)
    void clickSelelctGodoorTime() {
        // 1 tells the presenter this is the visit-time picker; the last-follow-time row passes 2
        // to the same method.
        mPresenter.selectTime(1);
    }

    @OnClick(R.id.fl_select_godoor_type)
    void clickSelectGodoorType() {
        if (alertForIOSRectDialog == null) {
            alertForIOSRectDialog = new AlertForIOSRectDialog(this, mPresenter.getTypeData());
            alertForIOSRectDialog.setOnItemSelectedCallback(new OnItemSelectedCallback() {
                @Override
                public void onItemSelected(int position, String content) {
                    // The label is set here directly, while the presenter receives only the
                    // selected index.
                    mTvShowGodoorType.setText(content);
                    mPresenter.selectDoorType(position);
                }
            });
        }
        alertForIOSRectDialog.show();
    }

    @OnClick(R.id.fl_select_godoor_situation)
    void clickGodoorSituation() {
        if (doorSituationDialog == null) {
            doorSituationDialog = new AlertForIOSRectDialog(this, mPresenter.getDoorSituation());
            doorSituationDialog.setOnItemSelectedCallback(new OnItemSelectedCallback() {
                @Override
                public void onItemSelected(int position, String content) {
                    mTvShowGodoorSitution.setText(content);
                    mPresenter.selectDoorSituation(position);

                }
            });
        }
        doorSituationDialog.show();
    }

    @OnClick(R.id.edit_show_select_city)
    void clickSelectCity() {
        // Only shows the cursor again; showCityAddress hides it once a suggestion is chosen.
        mEditShowSelectCity.setCursorVisible(true);
    }

    @OnTextChanged(callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED, value = R.id.edit_show_select_city)
    void afterTextChanged(Editable edit) {
        // Without this check, text set by code while the keyboard is hidden, such as the address
        // written by showCityAddress, would start another search.
        if (isKeyboardShown) {
            String add = edit.toString().trim();
            mPresenter.getDetailedAddress(add);
        }
    }

    @OnClick(R.id.fl_selelct_city)
    void clickSelelctCity() {
        // Unlike the type and outcome dialogs, a new dialog is built on every click, and the
        // region list is handed over after show.
        administrativeDivisionDialog = new AdministrativeDivisionDialog(this);
        administrativeDivisionDialog.setOnSelectCityListener(this);
        administrativeDivisionDialog.show();
        administrativeDivisionDialog.setViewContext(conRegions);
    }

    @Override
    public void showProvince(List<ConRegionsModel.Province> provinces) {
        this.conRegions = provinces;
    }

    @Override
    public void showDetaileAddress(List<SuggestionResult.SuggestionInfo> infos) {
        // The suggestion panel is made visible on the first result set; later calls only refresh
        // the adapter.
        if (!mRlShowSearchAddress.isShown()) {
            mRlShowSearchAddress.setVisibility(View.VISIBLE);
        }
        showAddressAdapter.flushData(infos);
    }

    /**
     * Handles a chosen suggestion: closes the keyboard, hides the cursor and the suggestion panel,
     * then fills the field after a delay.
     */
    @Override
    public void showCityAddress(final String add) {
        BasicTools.hideInputMethod(this, mEditShowSelectCity);
        mEditShowSelectCity.setCursorVisible(false);
        mRlShowSearchAddress.setVisibility(View.GONE);
        // The 500ms delay gives the keyboard-hidden callback time to clear isKeyboardShown;
        // otherwise the inserted address would start a new search. The Handler is not cancelled in
        // onDestroy.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                mEditShowSelectCity.setText(add);
                mEditShowSelectCity.setSelection(add.length());
            }
        }, 500);
    }

    @Override
    public void softKeyboardShow(boolean soft) {
        if (soft) {
            isKeyboardShown = true;
        } else {
            isKeyboardShown = false;
        }
    }


    @OnClick(R.id.fl_select_last_follow_time)
    void clickSelectLastFoolwTime() {
        mPresenter.selectTime(2);
    }

    @Override
    public void showGodoorTime(String year, String month, String day,
                               String hour, String Min) {
        // The parts are inserted unchanged by %s, so month 3 and minute 5 appear as 3 and 5; any
        // zero padding must already be in the strings.
        mTvShowGodoorTime.setText(String.format(Locale.getDefault(), "%s-%s-%s %s:%s", year, month, day, hour, Min));
    }

    @Override
    public void showGodoorLastTime(String year, String month, String day,
                                   String hour, String Min) {
        mTvShowLastFollowTime.setText(String.format(Locale.getDefault(), "%s-%s-%s %s:%s", year, month, day, hour, Min));
    }

    @Override
    public void rmItem(LocalMedia item) {
        mPresenter.deletePhoto(item);
    }

    @Override
    public void addPhoto() {
        // Asks for camera, storage and phone-state permissions, then opens the image picker with
        // the presenter's current items preselected. The picker is set to multiple choice, at
        // least one image, four columns, compression and minimumCompressSize 100. The picked list
        // comes back in onActivityResult under CHOOSE_REQUEST.
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions.request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE
                , Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE
        ).subscribe(aBoolean -> PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .selectionMedia(mPresenter.getSelectedItems())
                .minSelectNum(1)
                .imageSpanCount(4)
                .selectionMode(PictureConfig.MULTIPLE)
                .compress(true)
                .minimumCompressSize(100)
                .forResult(PictureConfig.CHOOSE_REQUEST));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed picks never reach the presenter, so its selection stays as it was.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    mPresenter.setSelectList(PictureSelector.obtainMultipleResult(data));
                    break;
            }
        }
    }

    /**
     * Does nothing; the string overload below is the one that updates the screen.
     */
    @Override
    public void onSelectCity(ConRegionsModel.Province province, ConRegionsModel.Province.City city) {
    }

    @Override
    public void onSelectCity(String province, String city) {
        // Only the province goes to the presenter; the city appears only in the label, joined to
        // the province by one space.
        mPresenter.showProvince(province);
        mShowSelectCity.setText(String.format(Locale.getDefault(), "%s %s", province, city));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Presenter cleanup runs after the framework's own teardown.
        mPresenter.onDestroy();
    }
}
