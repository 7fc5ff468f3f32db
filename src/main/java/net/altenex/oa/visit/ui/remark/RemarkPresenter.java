/*
 * Validates a follow-up remark for a resource, saves it, notifies other screens and closes.
 * initArguments must run first to load the resource id and page type from the view's intent. The
 * picker callback in getSelectTime must set date before saveRemarkInfo will send anything. The
 * save runs SaveRecordFollowUseCase on an io thread, delivers its result on the main thread and is
 * bound to the view's lifecycle. On success it may post an EventTransferModel on RxBus and set an
 * activity result chosen by pageType, then it finishes the view.
 */
package net.altenex.oa.visit.ui.remark;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;

import cn.qqtheme.framework.picker.DateTimePicker;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DefaultObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.Locale;

import javax.inject.Inject;

import net.altenex.lib.base.RxBus;
import net.altenex.oa.kernel.model.Response;
import net.altenex.oa.visit.domain.usecase.SaveRecordFollowUseCase;
import net.altenex.oa.visit.ui.doormain.model.EventTransferModel;

public class RemarkPresenter implements RemarkContract.IRemarkPresenter {
    @Inject
    RemarkContract.IRemarkView mView;

    @Inject
    SaveRecordFollowUseCase saveRecordFollowUseCase;

    /**
     * Filled by initArguments and the picker callback. date stays null until a time is picked, and
     * that blocks saving.
     */
    private String resourcesId;
    private String date;
    private int pageType;

    @Override
    public void initArguments() {
        // If the intent is null, resourcesId stays null and pageType stays 0, so a later save goes
        // out without a resource id and without a page-specific event.
        Intent intent = mView.fetchIntent();
        if (intent != null) {
            resourcesId = intent.getStringExtra(RemarkActivity.INTENT_ARGS_RESOURCESID);
            // A missing extra defaults to 0, which matches no branch in saveRemarkInfo.
            pageType = intent.getIntExtra(RemarkActivity.INTENT_ARGS_PAGETYPE,0);
        }
    }

    @Override
    public void saveRemarkInfo(String content) {
        // Checks run in order, empty content first and then a missing time. Each one shows a toast
        // and returns before the loading indicator appears.
        if (TextUtils.isEmpty(content)) {
            mView.showToast("跟进记录不能为空");
            return;
        }
        if (TextUtils.isEmpty(date)) {
            mView.showToast("跟进时间不能为空");
            return;
        }
        // Shown here and dismissed in both onNext and onError.
        mView.showLoading();
        SaveRecordFollowUseCase.Request r = new SaveRecordFollowUseCase.Request();
        r.setResourceId(resourcesId);
        r.setFollowTime(date);
        r.setRemark(content);
        // Applies the view's lifecycle binding, runs the request on Schedulers.io and delivers
        // results on the main thread, where the view may be touched.
        saveRecordFollowUseCase.execute(r)
                .compose(mView.bindLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<Response<Object>>() {
                    @Override
                    public void onNext(Response<Object> objects) {
                        // A failed response shows its message and keeps the screen open, so the
                        // user can save again.
                        if (objects.isSuccess()) {
                            mView.writeRemarkSuccess();
                            // pageType picks the event and result. 111 posts event 2 with result
                            // 103. 1 or 3 posts event 3 with result 103. 2 posts event 7 with
                            // result 104. Any other value posts nothing and sets no result, but
                            // the screen still finishes.
                            if (pageType == 111){
                                // setResult casts the view's context to Activity, so the view must
                                // supply an Activity context.
                                EventTransferModel eventTransferModel = new EventTransferModel();
                                eventTransferModel.setEventType(2);
                                RxBus.getInstance().post(eventTransferModel);
                                ((Activity)mView.fetchContext()).setResult(103);
                            }else if (pageType == 1 || pageType == 3){
                                EventTransferModel eventTransferModel = new EventTransferModel();
                                eventTransferModel.setEventType(3);
                                RxBus.getInstance().post(eventTransferModel);
                                ((Activity)mView.fetchContext()).setResult(103);
                            } else if (pageType == 2){
                                EventTransferModel eventTransferModel = new EventTransferModel();
                                eventTransferModel.setEventType(7);
                                RxBus.getInstance().post(eventTransferModel);
                                ((Activity)mView.fetchContext()).setResult(104);
                            }
                            // Because finishing comes after setResult, the caller receives the
                            // chosen result code.
                            mView.finishActivity();
                        } else {
                            mView.showToast(objects.getMsg());
                        }
                        // Runs on both the success and failure paths, even after finishActivity
                        // has been called.
                        mView.dismissLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // An error only clears the loading indicator; no message is shown and the
                        // screen stays open.
                        mView.dismissLoading();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void getSelectTime() {
        // The picker needs an Activity context, and a new picker is built on each call.
        DateTimePicker picker = new DateTimePicker((Activity) mView.fetchContext(), 3);
        picker.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        // The picker offers only dates inside this fixed range.
        picker.setDateRangeStart(2008, 1, 1);//日期范围
        picker.setDateRangeEnd(2030, 12, 31);
        picker.setOnDateTimePickListener(new DateTimePicker.OnYearMonthDayTimePickListener() {
            @Override
            public void onDateTimePicked(String year, String month, String day, String hour, String minute) {
                // Stores the parts joined as year-month-day hour:minute, the same pattern
                // showSelectTime displays. saveRemarkInfo sends this string as the follow time.
                date = String.format(Locale.getDefault(), "%s-%s-%s %s:%s", year, month, day, hour, minute);
                mView.showSelectTime(year, month, day, hour, minute);
            }
        });
        picker.show();

    }
}
