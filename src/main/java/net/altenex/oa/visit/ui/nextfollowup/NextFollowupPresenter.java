/*
 * Collects a visit follow-up form and submits it: the next follow-up time, the photos, the bill
 * type, whether the customer's WeChat was added, the reason if it was not, and a remark. The view
 * pushes each value in through setters, and commitFollowUpdata checks them against the page type
 * before building a request. Each selected photo is then uploaded on its own, and the returned
 * data fields are joined with commas. The request goes through the use case, and on success the
 * screen posts a bus event, sets a result and closes. initArgument must run first, and getAdapter
 * must run before setSelectList or deletePhoto, which use the adapter it creates.
 */
package net.altenex.oa.visit.ui.nextfollowup;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;

import cn.qqtheme.framework.picker.DateTimePicker;

import com.luck.picture.lib.entity.LocalMedia;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DefaultObserver;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import me.drakeet.multitype.MultiTypeAdapter;

import net.altenex.lib.base.RxBus;
import net.altenex.oa.kernel.model.Response;
import net.altenex.oa.visit.data.api.APIService;
import net.altenex.oa.visit.domain.usecase.NextFollowupUseCase;
import net.altenex.oa.visit.ui.doormain.model.EventTransferModel;
import net.altenex.oa.visit.ui.doormain.model.ResourcesListModel;
import net.altenex.oa.visit.ui.doortodoor.model.UploadFileModel;
import net.altenex.oa.visit.ui.nextfollowup.model.BillType;
import net.altenex.oa.visit.ui.nextfollowup.model.NextFollowupModel;
import net.altenex.oa.visit.ui.nextfollowup.weidge.FollowupViewBinder;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONObject;

public class NextFollowupPresenter implements NextFollowupContract.INextFollowupPresenter {


    @Inject
    NextFollowupContract.INextFollowupView mView;


    @Inject
    NextFollowupUseCase nextFollowupUseCase;


    @Inject
    APIService apiService;

    /**
     * adapterPhotos is what the list shows: the real photos plus one trailing "addPicture"
     * placeholder. selectPhotos holds only the real photos and is what gets validated and
     * uploaded.
     */
    private List<LocalMedia> adapterPhotos = new ArrayList<>();
    private List<LocalMedia> selectPhotos = new ArrayList<>();

    /**
     * Filled by the upload callbacks. Its size compared with the photo count tells when every
     * upload has replied.
     */
    private List<UploadFileModel> responseBodies = new ArrayList<>();

    private ResourcesListModel.PageSizeBean pageSizeBean = null;

    /**
     * The comma-joined data fields from the upload replies, set only once all of them have
     * arrived.
     */
    private String uploadPicData;
    private MultiTypeAdapter adapter;

    /**
     * Stays 0 until initArgument reads the intent. It chooses which validation branch
     * commitFollowUpdata runs.
     */
    private int pageType = 0;
    private int billType = BillType.STANDARD_BILL;
    /**
     * 1 or 0 as passed in by the view. Only 0 makes a non-empty reason mandatory, so the default
     * of 1 needs none.
     */
    private int isSelelctWatch = 1;
    /**
     * Stays empty until a time is picked, and an empty value blocks submission on the
     * next-follow-up page.
     */
    private String date = "";
    private String remarkStr = "";
    private String wechatResonal = "";

    /**
     * Rebuilt on each commit, filled in over two steps, and finished by submitDoorInfo after the
     * uploads.
     */
    private NextFollowupUseCase.Request request = null;


    @Override
    public void initArgument() {
        //末尾放一个"添加图片"占位项
        LocalMedia media = new LocalMedia();
        media.setPictureType("addPicture");
        adapterPhotos.add(media);

        // With no intent, pageSizeBean stays null and the view gets no initial data.
        Intent intent = mView.fetchIntent();
        if (intent != null) {
            pageSizeBean = intent.getParcelableExtra("args_pagesize_bean");
            // When the extra is missing, the page type falls back to the next-follow-up page.
            pageType = intent.getIntExtra("args_page_type", NextFollowupActivity.INTENT_ARGS_NEXT_FOLLOW_UP);
            mView.showInitData(pageSizeBean, pageType);
        }
    }

    /**
     * Each failed check shows a toast and returns before any upload starts. A page type matching
     * neither branch skips the photo check and leaves optType unset.
     */
    @Override
    public void commitFollowUpdata() {
        request = new NextFollowupUseCase.Request();
        if (pageType == NextFollowupActivity.INTENT_ARGS_NEXT_FOLLOW_UP) {
            if (TextUtils.isEmpty(date)) {
                mView.showToast("请选择下次跟进时间");
                return;
            }
            if (selectPhotos.size() == 0) {
                mView.showToast("请选择跟进照片");
                return;
            }
            request.setOptType(String.valueOf(4));
            request.setNextTime(date);
        } else if (pageType == NextFollowupActivity.INTENT_ARGS_ME_SIGN_BILL) {
            if (selectPhotos.size() == 0) {
                mView.showToast("请选择跟进照片");
                return;
            }
            request.setOptType(String.valueOf(3));
        }

        // This check runs for both page types, after the page-specific checks.
        if (isSelelctWatch == 0 && TextUtils.isEmpty(wechatResonal)) {
            mView.showToast("请填写未添加客户微信的原因");
            return;
        }
        request.setNotAddWXReason(wechatResonal);

        // Relies on pageSizeBean having been set by initArgument.
        request.setResourceId(pageSizeBean.getResourcesId());
        request.setVisitRecordId(pageSizeBean.getCurrentVisitId());
        request.setIsStandard(String.valueOf(billType));
        request.setIsAddWX(String.valueOf(isSelelctWatch));
        request.setRemark(remarkStr);
        // From here on the work is asynchronous, and the request is sent only after the photo
        // uploads reply.
        uploadPhoto(selectPhotos);
    }

    @Override
    public void setRemarkStr(String remarkStr) {
        this.remarkStr = remarkStr;
    }

    @Override
    public void setWechatReson(String wechatResonal) {
        this.wechatResonal = wechatResonal;
    }


    @Override
    public void updataStandard(int billType) {
        this.billType = billType;
    }

    @Override
    public void updataWewatch(int wechatStatus) {
        this.isSelelctWatch = wechatStatus;
    }

    @Override
    public void getSelectTime() {
        Calendar now = Calendar.getInstance();
        // The selectable range runs from today to the same day next month. For example, on January
        // 31 the end becomes the last day of February, because Calendar.add clamps the day.
        DateTimePicker picker = new DateTimePicker((Activity) mView.fetchContext(), 3);
        picker.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        // Calendar months are zero-based and the picker's are one-based.
        picker.setDateRangeStart(now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1, now.get(Calendar.DAY_OF_MONTH));
        now.add(Calendar.MONTH, 1);
        picker.setDateRangeEnd(now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1, now.get(Calendar.DAY_OF_MONTH));
        picker.setOnDateTimePickListener(new DateTimePicker.OnYearMonthDayTimePickListener() {
            @Override
            public void onDateTimePicked(String year, String month, String day, String hour, String minute) {
                // Joins the picker's strings exactly as given into "year-month-day hour:minute".
                // This string is sent as the next time.
                date = String.format(Locale.getDefault(), "%s-%s-%s %s:%s", year, month, day, hour, minute);
                mView.showSelectTime(year, month, day, hour, minute);
            }
        });
        picker.show();
    }

    @Override
    public RecyclerView.Adapter getAdapter() {
        // Created lazily on the first call and backed by adapterPhotos, so later changes to that
        // list show after a notify.
        if (adapter == null) {
            adapter = new MultiTypeAdapter(adapterPhotos);
            adapter.register(LocalMedia.class, new FollowupViewBinder(mView));
        }

        return adapter;
    }

    @Override
    public void deletePhoto(LocalMedia media) {
        // The photo is dropped from both lists, and the whole list is redrawn.
        selectPhotos.remove(media);
        adapterPhotos.remove(media);
        adapter.getItems().remove(media);
        adapter.notifyDataSetChanged();
    }

    @Override
    public List<LocalMedia> getSelectedItems() {
        // Returns the live field, not a copy.
        return selectPhotos;
    }

    @Override
    public void setSelectList(List<LocalMedia> list) {
        // Cleared and refilled in place rather than reassigned, so these stay the same list
        // objects that getAdapter handed on. The placeholder is added back at the end.
        selectPhotos.clear();
        adapterPhotos.clear();

        selectPhotos.addAll(list);
        adapterPhotos.addAll(list);
        LocalMedia media = new LocalMedia();
        //末尾放一个"添加图片"占位项
        media.setPictureType("addPicture");
        adapterPhotos.add(media);
        adapter.notifyDataSetChanged();
    }

    /**
     * Starts one upload per photo, all at once. Each runs on the IO scheduler and reports on the
     * main thread, which is where the shared list and builder are touched.
     */
    private void uploadPhoto(List<LocalMedia> uploadPics) {
        responseBodies.clear();
        StringBuilder stringBuilde = new StringBuilder();
        mView.showLoading();
        //这里采用多个任务联合上传 获取多次上传的数据。
        for (int i = 0; i < uploadPics.size(); i++) {
            LocalMedia media = uploadPics.get(i);
            File file = new File(media.getPath());
            RequestBody requestFile = RequestBody.create(MediaType.parse("image/*"), file);
            MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
            apiService.uploadFile(body)
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new DefaultObserver<ResponseBody>() {
                        @Override
                        public void onNext(ResponseBody body) {
                            UploadFileModel model = new UploadFileModel();
                            try {
                                // If the reply is not the expected JSON, the upload counts as
                                // failed and the model is not added, so nothing is submitted.
                                JSONObject object = new JSONObject(new String(body.bytes()));
                                model.setMsg(object.getString("msg"));
                                model.setFilename(object.getString("fileName"));
                                model.setCode(object.getString("code"));
                                model.setData(object.getString("data"));
                                model.setHost(object.getString("host"));
                            } catch (Exception e) {
                                e.printStackTrace();
                                mView.dismissLoading();
                                mView.showToast("图片上传失败，请重试");
                                return;
                            }
                            responseBodies.add(model);
                            // Only the reply that completes the set is appended without a comma.
                            // With three photos, the first two replies append "a," and "b," and
                            // the third appends "c", giving "a,b,c".
                            if (uploadPics.size() == responseBodies.size()) {
                                stringBuilde.append(model.getData());
                            } else {
                                stringBuilde.append(model.getData()).append(",");
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            mView.dismissLoading();
                            mView.showToast("图片上传失败，请重试");
                        }

                        @Override
                        public void onComplete() {
                            // Runs when each upload stream completes. The stored string is set and
                            // submission starts only when replies for every photo have been
                            // collected.
                            if (uploadPics.size() == responseBodies.size()) {
                                //这里处理全部的数据
                                uploadPicData = stringBuilde.toString();
                                mView.dismissLoading();
                                submitDoorInfo();
                            }
                        }
                    });

        }
    }

    private void submitDoorInfo() {
        // Attaches the joined image data. The call is bound to the view's lifecycle, and a loading
        // indicator is shown from subscription until the call terminates.
        request.setVisitImg(uploadPicData);
        nextFollowupUseCase.execute(request)
                .compose(mView.bindLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe((d) -> mView.showLoading())
                .doOnTerminate(() -> mView.dismissLoading())
                .subscribe(new DefaultObserver<Response<NextFollowupModel>>() {
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onNext(Response<NextFollowupModel> response) {
                        // On success the code posts an event with type 3 on RxBus, sets activity
                        // result 103 and finishes the screen.
                        if (response.isSuccess()) {
                            EventTransferModel model = new EventTransferModel();
                            model.setEventType(3);
                            RxBus.getInstance().post(model);
                            ((Activity) mView.fetchContext()).setResult(103);
                            mView.finishActivity();
                        } else {
                            // On failure the screen stays open, so the user can try again.
                            mView.showToast("数据提交失败");
                        }
                    }
                });
    }

}
