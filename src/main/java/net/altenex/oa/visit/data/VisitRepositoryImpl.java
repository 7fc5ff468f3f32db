/*
 * Adapts the VisitRepository interface to APIService, the one collaborator every method uses.
 * Almost every method forwards its argument and returns apiService's observable as-is, so
 * subscribing, threading and error handling stay with the caller. uploadFiles is the exception: it
 * uploads the selected media one file at a time, blocking the calling thread. It parses each JSON
 * reply into an UploadFileModel and returns the filled list only after the last upload finishes.
 */
package net.altenex.oa.visit.data;

import com.luck.picture.lib.entity.LocalMedia;

import io.reactivex.Observable;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.observers.DefaultObserver;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import net.altenex.oa.kernel.model.Response;
import net.altenex.oa.visit.data.api.APIService;
import net.altenex.oa.visit.domain.VisitRepository;
import net.altenex.oa.visit.domain.model.RecentVersionModel;
import net.altenex.oa.visit.domain.usecase.RecentVersionUseCase;
import net.altenex.oa.visit.ui.doormain.model.CallPhoneModel;
import net.altenex.oa.visit.ui.doormain.model.CancelDoorMode;
import net.altenex.oa.visit.ui.doormain.model.CountDataModel;
import net.altenex.oa.visit.ui.doormain.model.ResourcesListModel;
import net.altenex.oa.visit.ui.doormain.model.StartDoorToDoorMode;
import net.altenex.oa.visit.ui.doortodoor.model.UploadFileModel;
import net.altenex.oa.visit.ui.login.model.LogionModel;
import net.altenex.oa.visit.ui.login.model.VerificationCodeModel;
import net.altenex.oa.visit.ui.newincrease.model.BusinessInfoModel;
import net.altenex.oa.visit.ui.newincrease.model.SelfDevModel;
import net.altenex.oa.visit.ui.nextfollowup.model.NextFollowupModel;
import net.altenex.oa.visit.ui.orderdetail.model.DoorToDoorInforModel;
import net.altenex.oa.visit.ui.orderdetail.model.FollowUpInforsModel;
import net.altenex.oa.visit.ui.orderdetail.model.OrderListInforModel;
import net.altenex.oa.visit.ui.orderdetail.model.ResourcesBaseInfoModel;
import net.altenex.oa.visit.ui.screen.model.ConRegionsModel;
import net.altenex.oa.visit.ui.screen.model.ResourceStatuListModel;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONObject;

public class VisitRepositoryImpl implements VisitRepository {

    /**
     * Set once by the constructor and never reassigned in this class.
     */
    private APIService apiService;

    public VisitRepositoryImpl(APIService apiService) {
        this.apiService = apiService;
    }

    /**
     * Like the other pass-through methods here, this adds no scheduler, mapping or error handling.
     */
    @Override
    public Observable<Response<LogionModel>> logion(RequestBody map) {
        return apiService.logion(map);
    }

    @Override
    public Observable<Response<Object>> getVerificationCode(RequestBody map) {
        return apiService.getVerificationCode(map);
    }

    @Override
    public Observable<Response<Object>> addContact(RequestBody map) {
        return apiService.addContact(map);
    }

    @Override
    public Observable<Response<ConRegionsModel>> getConRefion(RequestBody map) {
        return apiService.getConRefion(map);
    }

    @Override
    public Observable<Response<ResourcesBaseInfoModel>> getResourceBaseInfo(RequestBody map) {
        return apiService.getResourceBaseInfo(map);
    }

    @Override
    public Observable<Response<FollowUpInforsModel>> getFollowUpInfor(RequestBody map) {
        return apiService.getFollowUpInfor(map);
    }

    @Override
    public Observable<Response<OrderListInforModel>> getOrderListInfor(RequestBody map) {
        return apiService.getOrderListInfor(map);
    }

    @Override
    public Observable<Response<DoorToDoorInforModel>> getDoorToDoorInfor(RequestBody map) {
        return apiService.getDoorToDoorInfor(map);
    }

    @Override
    public Observable<Response<Object>> handleResource(RequestBody map) {
        return apiService.handleResource(map);
    }

    @Override
    public Observable<Response<Object>> saveRecordFollow(RequestBody map) {
        return apiService.saveRecordFollow(map);
    }

    @Override
    public Observable<Response<Object>> saveResourceVisitInfo(RequestBody map) {
        return apiService.saveResourceVisitInfo(map);
    }

    /**
     * One of two calls that send no request body, the other being getBusinessInfo.
     */
    @Override
    public Observable<Response<ResourceStatuListModel>> getResourceStatus() {
        return apiService.getResourceStatus();
    }

    @Override
    public Observable<Response<ResourcesListModel>> getResourceList(RequestBody map) {
        return apiService.getResourceList(map);
    }

    /**
     * Uploads each LocalMedia's file and collects one parsed model per successful reply, in the
     * same order as selectList. An empty selectList makes no calls and returns an empty list.
     */
    @Override
    public List<UploadFileModel> uploadFiles(List<LocalMedia> selectList) {
        // Final because the anonymous observer below appends to it.
        final List<UploadFileModel> list = new ArrayList<>();
        for (LocalMedia media : selectList) {
            File file = new File(media.getPath());
            RequestBody requestFile =
                    RequestBody.create(MediaType.parse("image/*"), file);
            // The multipart field is always named "file" and carries the file's own name, for
            // example "a.jpg" for a path ending in a.jpg.
            MultipartBody.Part body =
                    MultipartBody.Part.createFormData("file", file.getName(), requestFile);
            // blockingSubscribe makes the loop wait until this upload ends before it builds the
            // next part. The work starts on the io scheduler, but the files still go up one after
            // another.
            apiService.uploadFile(body)
                    .subscribeOn(Schedulers.io())
                    .blockingSubscribe(new DefaultObserver<ResponseBody>() {
                        @Override
                        public void onNext(ResponseBody value) {
                            UploadFileModel fileModel = new UploadFileModel();
                            try {
                                // bytes() reads the whole body, and new String decodes it with the
                                // platform's default charset.
                                byte[] bytes = value.bytes();
                                String s = new String(bytes);
                                JSONObject jsonObject = new JSONObject(s);
                                // getString throws when a key is missing, so a reply lacking any
                                // of these five keys counts as a failure.
                                fileModel.setMsg(jsonObject.getString("msg"));
                                fileModel.setFilename(jsonObject.getString("fileName"));
                                fileModel.setCode(jsonObject.getString("code"));
                                fileModel.setData(jsonObject.getString("data"));
                                fileModel.setHost(jsonObject.getString("host"));
                            } catch (Exception e) {
                                e.printStackTrace();
                                // Exceptions.propagate wraps checked exceptions such as
                                // JSONException in an unchecked one, so the half-filled fileModel
                                // never reaches the list.
                                throw Exceptions.propagate(e);
                            }
                            // Reached only after all five fields were read, so each element of the
                            // list is fully populated.
                            list.add(fileModel);
                        }

                        @Override
                        public void onError(Throwable e) {
                            // A failed upload is rethrown rather than skipped, so a missing file
                            // cannot silently leave a gap in the results.
                            throw Exceptions.propagate(e);
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        }
        // If three files all upload and parse, this holds three models in selection order.
        return list;
    }

    @Override
    public Observable<Response<Object>> changeUserState(RequestBody map) {
        return apiService.changeUserState(map);
    }

    @Override
    public Observable<Response<CountDataModel>> getCountData(RequestBody map) {
        return apiService.getCountData(map);
    }

    @Override
    public Observable<Response<VerificationCodeModel>> getImgCode(RequestBody map) {
        return apiService.getImgCode(map);
    }

    @Override
    public Observable<Response<Object>> userSignOut(RequestBody map) {
        return apiService.userSignOut(map);
    }

    @Override
    public Observable<Response<Object>> setMainContact(RequestBody map) {
        return apiService.setMainContact(map);
    }

    @Override
    public Observable<Response<CallPhoneModel>> callPhone(RequestBody map) {
        return apiService.callPhone(map);
    }

    /**
     * Only the request's app type reaches the service; the Request wrapper itself is not
     * forwarded.
     */
    @Override
    public Observable<Response<RecentVersionModel>> recentVersionModel(RecentVersionUseCase.Request request) {
        return apiService.recentVersionModel(request.getAppType());
    }

    /**
     * Takes no request body, the same as getResourceStatus.
     */
    @Override
    public Observable<Response<BusinessInfoModel>> getBusinessInfo() {
        return apiService.getBusinessInfo();
    }

    @Override
    public Observable<Response<SelfDevModel>> getSelfDev(RequestBody map) {
        return apiService.getSelfDev(map);
    }

    @Override
    public Observable<Response<CancelDoorMode>> cancelDoorDealwith(RequestBody map) {
        return apiService.cancelDoorDealwith(map);
    }

    @Override
    public Observable<Response<NextFollowupModel>> getNextFollowup(RequestBody map) {
        return apiService.getNextFollowup(map);
    }

    /**
     * Returns the service's observable directly, the same as the other forwarding methods.
     */
    @Override
    public Observable<Response<StartDoorToDoorMode>> commitStartDoor(RequestBody map) {
        return apiService.commitStartDoor(map);
    }


}
