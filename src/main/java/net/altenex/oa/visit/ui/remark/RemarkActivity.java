/*
 * Screen where the user picks a follow-up time, types a remark and saves it. trySetupData has the
 * injected presenter read the intent extras. The time field and the save button call getSelectTime
 * and saveRemarkInfo, and the presenter answers through showSelectTime and writeRemarkSuccess. A
 * text watcher keeps a character counter beside the edit box current.
 */
package net.altenex.oa.visit.ui.remark;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import java.util.Locale;

import javax.inject.Inject;

import net.altenex.oa.visit.R;
import net.altenex.oa.visit.base.DaggerActivity;
import net.altenex.oa.visit.dagger.activity.ActivityComponent;
import net.altenex.oa.visit.utils.BasicTools;

public class RemarkActivity extends DaggerActivity implements RemarkContract.IRemarkView {

    @Inject
    RemarkContract.IRemarkPresenter mPresenter;

    @BindView(R.id.tv_show_time)
    TextView mTvShowTime;
    @BindView(R.id.edit_remark_content)
    EditText mEditRemarkConten;
    @BindView(R.id.tv_show_remaine_words)
    TextView mTvShowRemaineWord;

    /**
     * These keys are shared with RemarkPresenter.initArguments, which reads the extras back;
     * renaming either side breaks the other.
     */
    public static final String INTENT_ARGS_PAGETYPE = "args_pagetype";
    public static final String INTENT_ARGS_RESOURCESID = "args_resourcesId";

    /**
     * pageTuype decides which event and result code the presenter sends after a successful save.
     */
    public static Intent nativeToRemarkActivity(Context context, String resourcesId, int pageTuype) {
        Intent intent = new Intent(context, RemarkActivity.class);
        intent.putExtra(INTENT_ARGS_RESOURCESID, resourcesId);
        intent.putExtra(INTENT_ARGS_PAGETYPE, pageTuype);
        return intent;
    }

    @Override
    protected void inject(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected int getLayoutResources() {
        return R.layout.visit_activity_remark;
    }

    @Override
    protected void trySetupData(Bundle bundle) {
        // Must run before any save, because the presenter only learns the resource id and page
        // type here.
        mPresenter.initArguments();
    }

    @OnTextChanged(value = R.id.edit_remark_content, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void changeAfter(Editable editable) {
        // Shows the current length against 200 after each edit; for example, 35 characters display
        // as 35/200.
        mTvShowRemaineWord.setText(String.format(Locale.getDefault(),"%s/200",editable.length()));
    }


    @OnClick(R.id.img_goback)
    void clickGoback() {
        // Hides the soft keyboard attached to the edit box before the screen closes.
        BasicTools.hideInputMethod(this,mEditRemarkConten);
        finishActivity();
    }


    @OnClick(R.id.tv_preservation)
    void clickPreservation() {
        // Passes the text untrimmed. The presenter rejects only an empty string, so
        // whitespace-only text is sent.
        String remark = mEditRemarkConten.getText().toString();
        mPresenter.saveRemarkInfo(remark);
    }

    @OnClick(R.id.fl_selelct_time)
    void clickSelectTime() {
        // The presenter opens a picker and calls showSelectTime once a time is chosen.
        mPresenter.getSelectTime();
    }

    @Override
    public void showSelectTime(String year, String month, String day, String hour, String minute) {
        // Uses the same year-month-day hour:minute pattern that the presenter stores as the follow
        // time, so the label matches what is sent.
        mTvShowTime.setText(String.format(Locale.getDefault(),"%s-%s-%s %s:%s",year,month,day,hour,minute));
    }


    @Override
    public void writeRemarkSuccess() {
        // Only hides the keyboard, because the presenter finishes the screen and sets the result.
        BasicTools.hideInputMethod(this,mEditRemarkConten);
    }
}
