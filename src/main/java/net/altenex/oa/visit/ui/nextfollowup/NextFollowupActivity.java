/*
 * Lets a user record either a next follow-up or a completed order for one resource item, chosen by
 * the page type passed in the launching Intent. Click and text handlers forward each choice
 * (standard or not, mTvAddWechat or not, remark, reason, time, photos) to the injected presenter
 * and restyle the toggle buttons. The presenter keeps those values and calls back through
 * showInitData, showSelectTime, addPhoto and rmItem. trySetupData uses both mPresenter and the
 * bound views, so both must be ready when it runs. Picked photos come back through
 * onActivityResult.
 */
package net.altenex.oa.visit.ui.nextfollowup;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import net.altenex.lib.core.android.UIUtil;
import net.altenex.oa.visit.R;
import net.altenex.oa.visit.base.DaggerActivity;
import net.altenex.oa.visit.dagger.activity.ActivityComponent;
import net.altenex.oa.visit.ui.doormain.model.ResourcesListModel;
import net.altenex.oa.visit.utils.BasicTools;
import net.altenex.oa.visit.view.GridSpacingItemDecoration;

/**
 * Registered with ARouter under this path, so navigation by this path string reaches this
 * activity; callers must use the same string.
 */
@Route(path = "/visit/nextfollowup/f1/activity")
public class NextFollowupActivity extends DaggerActivity implements NextFollowupContract.INextFollowupView{
    /**
     * Extra keys for the Intent built in nativeToNextFollowupActivity; INTENT_ARGS_NEXT_FOLLOW_UP
     * and INTENT_ARGS_ME_SIGN_BILL are the only two page types showInitData handles.
     */
    public static final String INTENT_ARGS_PAGESIZE_BEAN = "args_pagesize_bean";
    public static final  String INTENT_ARGS_PAGE_TYPE="args_page_type";
    public static final int INTENT_ARGS_NEXT_FOLLOW_UP=1;
    public static final int INTENT_ARGS_ME_SIGN_BILL=2;


    /**
     * Package-visible rather than private so NextFollowupActivity_MembersInjector can assign it
     * directly.
     */
    @Inject
    NextFollowupContract.INextFollowupPresenter mPresenter;
    /**
     * These view fields are package-visible so NextFollowupActivity_ViewBinding can fill them, and
     * its unbind sets them back to null.
     */
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_show_address)
    TextView mTvShowAddress;
    @BindView(R.id.tv_standard_bill)
    TextView mTvStandardBill;
    @BindView(R.id.tv_not_standard_bill)
    TextView mTvNotStandardBill;
    @BindView(R.id.tv_add_wechat)
    TextView mTvAddWechat;
    @BindView(R.id.tv_not_add_wechat)
    TextView mTvNotAddWechat;
    @BindView(R.id.ll_wechat_reason)
    LinearLayout mLlWechatReason;
    @BindView(R.id.tv_show_time)
    TextView mTvShowTime;
    @BindView(R.id.fl_selelct_time)
    FrameLayout mFlSelectTime;
    @BindView(R.id.et_wechat_reason)
    EditText mEtWechatReason;
    @BindView(R.id.view_divider_line)
    View mViewDividerLine;
    @BindView(R.id.recycle_show_photo)
    RecyclerView mRecycleShowPhoto;
    @BindView(R.id.tv_show_remaine_words)
    TextView mTvShowRemaineWord;

    /**
     * 获取传递到下次跟进录入界面的intent
     * @param context 上下文
     * @param item 客资实体类
     * @param pageType 页面类型判断标志
     * @return Intent
     */
    public static Intent nativeToNextFollowupActivity(Context context,
                                                      ResourcesListModel.PageSizeBean item,int pageType){
        // putExtra accepts the bean only because PageSizeBean is Serializable or Parcelable;
        // pageType should be one of the two INTENT_ARGS_ page constants.
        Intent intent=new Intent(context,NextFollowupActivity.class);
        intent.putExtra(INTENT_ARGS_PAGESIZE_BEAN,item);
        intent.putExtra(INTENT_ARGS_PAGE_TYPE,pageType);
        return intent;
    }

    @Override
    protected void inject(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected int getLayoutResources() {
        return R.layout.visit_activity_next_followup;
    }

    @Override
    protected void trySetupData(Bundle savedInstanceState) {
        // ADJUST_RESIZE shrinks the window while the keyboard is open so the lower inputs stay
        // reachable, and STATE_HIDDEN keeps the keyboard closed on entry.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        GridSpacingItemDecoration gridSpacingItemDecoration = new GridSpacingItemDecoration(4, 10, false);
        mRecycleShowPhoto.addItemDecoration(gridSpacingItemDecoration);
        // Four columns, matching the 4 given to GridSpacingItemDecoration and the four-cell
        // arithmetic in the offset below.
        mRecycleShowPhoto.setLayoutManager(new GridLayoutManager(fetchContext(),4));
        mRecycleShowPhoto.setAdapter(mPresenter.getAdapter());
        mRecycleShowPhoto.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                // Bottom gap for each cell is the first value from UIUtil.screenPx, minus four
                // 65dp cells and 20dp, divided by four in integer arithmetic; e.g. 1080 px with
                // 65dp = 195 px and 20dp = 60 px gives (1080 - 780 - 60) / 4 = 60 px.
                outRect.bottom=(UIUtil.screenPx(getApplicationContext())[0]-UIUtil.dipToPx(getApplicationContext(),65)*4
                        -UIUtil.dipToPx(getApplicationContext(),20))/4;
            }
        });
        // Runs last, after the grid has its adapter and decorations, so whatever the presenter
        // shows from the launch arguments lands on a ready screen.
        mPresenter.initArgument();

    }

    @Override
    public void showInitData(ResourcesListModel.PageSizeBean item,int pageType) {
        // The reason row starts hidden for every page type; only clickNotAddWechat shows it.
        mLlWechatReason.setVisibility(View.GONE);
        // Type 1 shows the time row and divider, type 2 hides them; any other value leaves the
        // title and both views as the layout declares them.
        switch (pageType){
            case INTENT_ARGS_NEXT_FOLLOW_UP:
                mTvTitle.setText("下次跟进");
                mFlSelectTime.setVisibility(View.VISIBLE);
                mViewDividerLine.setVisibility(View.VISIBLE);
                break;
            case INTENT_ARGS_ME_SIGN_BILL:
                mTvTitle.setText("我已成单");
                mFlSelectTime.setVisibility(View.GONE);
                mViewDividerLine.setVisibility(View.GONE);
                break;
        }
        // A null item shows an empty address instead of failing.
        mTvShowAddress.setText(item==null?"":item.getVisitAddress());
    }

    @OnClick(R.id.img_goback)
    void clickGoback(){
        finishActivity();
    }

    @OnClick(R.id.tv_preservation)
    void clickCommite(){
        // Passes nothing: submission relies on the values the other handlers have already pushed
        // into the presenter.
        mPresenter.commitFollowUpdata();
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @OnClick(R.id.tv_standard_bill)
    void clickStandardBill(){
        // Standard is sent as 0 and not-standard as 1, the reverse of the numbering updataWewatch
        // uses.
        mPresenter.updataStandard(0);
        // Style 1 with white text marks the chosen button; style 4 with orange text marks the
        // other one.
        setViewBackground(mTvStandardBill,1);
        setViewBackground(mTvNotStandardBill,4);
        mTvStandardBill.setTextColor(Color.parseColor("#ffffff"));
        mTvNotStandardBill.setTextColor(Color.parseColor("#FD9933"));

    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @OnClick(R.id.tv_not_standard_bill)
    void clickNotStandardBill(){
        mPresenter.updataStandard(1);
        setViewBackground(mTvStandardBill,3);
        setViewBackground(mTvNotStandardBill,2);
        mTvStandardBill.setTextColor(Color.parseColor("#FD9933"));
        mTvNotStandardBill.setTextColor(Color.parseColor("#ffffff"));
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @OnClick(R.id.tv_add_wechat)
    void clickAddWechat(){
        // Clearing the reason first fires changeAfterWechat through the bound text watcher, so the
        // presenter's stored reason also becomes empty before the add choice (1) is recorded.
        mEtWechatReason.setText("");
        mLlWechatReason.setVisibility(View.GONE);
        mPresenter.updataWewatch(1);
        setViewBackground(mTvAddWechat,1);
        setViewBackground(mTvNotAddWechat,4);
        mTvAddWechat.setTextColor(Color.parseColor("#ffffff"));
        mTvNotAddWechat.setTextColor(Color.parseColor("#FD9933"));



    }
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @OnClick(R.id.tv_not_add_wechat)
    void clickNotAddWechat(){
        // Showing the reason row lets the user explain not adding; the choice is sent as 0.
        mLlWechatReason.setVisibility(View.VISIBLE);
        mPresenter.updataWewatch(0);
        // Styles 3 and 2 mirror clickNotStandardBill: the first button of the pair is drawn
        // unselected and the second selected.
        setViewBackground(mTvAddWechat,3);
        setViewBackground(mTvNotAddWechat,2);
        mTvNotAddWechat.setTextColor(Color.parseColor("#ffffff"));
        mTvAddWechat.setTextColor(Color.parseColor("#FD9933"));

    }

    @OnClick(R.id.fl_selelct_time)
    void clickSelectTime(){
        // The chosen time comes back later through showSelectTime, not as a return value.
        mPresenter.getSelectTime();
    }

    @OnTextChanged(value = R.id.edit_remark_content,callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void changeAfter(Editable editable){
        // The presenter gets trimmed text, but the counter uses the raw length including spaces;
        // e.g. "  ab " stores "ab" and shows 5/200. Within this activity the 200 only appears in
        // the counter text.
        mPresenter.setRemarkStr(editable.toString().trim());
        mTvShowRemaineWord.setText(String.format(Locale.getDefault(),"%s/200",editable.length()));
    }

    @OnTextChanged(value = R.id.et_wechat_reason,callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void changeAfterWechat(Editable editable){
        // Trimmed like the remark; clearing the field in clickAddWechat also sends an empty string
        // through here.
        mPresenter.setWechatReson(editable.toString().trim());
    }




    //按类型切换选项按钮的背景
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    private void setViewBackground(TextView view,int type){
        // Types 1 and 3 are used on the first button of each pair (mTvStandardBill, mTvAddWechat),
        // and 2 and 4 on the second; 1 and 2 go with the chosen state. Any other type leaves the
        // background unchanged.
        switch (type){
            case 1:
                view.setBackground(getResources().getDrawable(R.drawable.visit_bg_standard_bill));
                break;
            case 2:
                view.setBackground(getResources().getDrawable(R.drawable.visit_bg_standard_bill_right));
                break;
            case 3:
                view.setBackground(getResources().getDrawable(R.drawable.visit_bg_not_standard_bill_left));
                break;
            case 4:
                view.setBackground(getResources().getDrawable(R.drawable.visit_bg_not_standard_bill));
                break;
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a confirmed pick from the gallery opened in addPhoto reaches the presenter; after a
        // cancelled pick nothing is passed on.
        if (resultCode==RESULT_OK&&requestCode==PictureConfig.CHOOSE_REQUEST){
            List<LocalMedia> result = PictureSelector.obtainMultipleResult(data);
            mPresenter.setSelectList(result);
        }
    }

    @Override
    public void showSelectTime(String year, String month, String day, String timeHour, String timeMinute) {
        // Joins the parts as year-month-day hour:minute without padding, so any leading zeros must
        // already be in the strings the presenter passes.
        mTvShowTime.setText(String.format(Locale.getDefault(),"%s-%s-%s %s:%s",year,month,day,timeHour,timeMinute));
    }

    @Override
    public void addPhoto() {
        // Requests camera, storage and phone-state permissions, then opens a multi-select image
        // gallery preloaded with the presenter's current picks; the result returns to
        // onActivityResult under PictureConfig.CHOOSE_REQUEST.
        new RxPermissions(this)
                .request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.READ_PHONE_STATE)
                .subscribe(b -> PictureSelector.create(NextFollowupActivity.this)
                        .openGallery(PictureMimeType.ofImage()) // 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                        .selectionMedia(mPresenter.getSelectedItems())// 传入已选图片
                        .minSelectNum(1)
                        .imageSpanCount(4)// 每行显示个数
                        .selectionMode(PictureConfig.MULTIPLE)// 多选 or 单选
                        .compress(true)// 是否压缩
                        .minimumCompressSize(100)// 小于100kb的图片不压缩
                        .forResult(PictureConfig.CHOOSE_REQUEST));

    }


    //删除选择的图片
    @Override
    public void rmItem(LocalMedia localMedia) {
        // Forwards the removal so the presenter, which keeps the photo list, can update it.
        mPresenter.deletePhoto(localMedia);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Closes the soft keyboard when the screen pauses, passing mEtWechatReason as the view to
        // use.
        BasicTools.hideInputMethod(NextFollowupActivity.this,mEtWechatReason);
    }
}
