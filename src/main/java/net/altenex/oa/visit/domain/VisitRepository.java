/*
 * Declares the data operations that the use cases in this package call. Each use case here that
 * takes a parameter turns its Request into a JSON RequestBody with fastjson and passes it to the
 * matching method, except RecentVersionUseCase, which passes its Request object as is.
 * BusinessInfoUseCase and ResourceStateUseCase call methods that take no argument at all. Apart
 * from uploadFiles, each method returns an Observable of a Response that wraps a typed model, or
 * Object where no result model is declared. How requests are sent and on which threads is left to
 * the implementing class.
 */
package net.altenex.oa.visit.domain;

import com.luck.picture.lib.entity.LocalMedia;

import io.reactivex.Observable;

import java.util.List;

import net.altenex.oa.kernel.model.Response;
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

import okhttp3.RequestBody;

import retrofit2.http.Body;

public interface VisitRepository {
    /**
     * Unlike the other members this returns a plain list, not an Observable, so it runs on the
     * calling thread and blocks it until the uploads finish. A failed or unreadable upload is
     * thrown to the caller.
     */
    List<UploadFileModel> uploadFiles(List<LocalMedia> params);

    /**
     * Backs HandleResourcesUseCase, whose body carries resourceId, reason and optType, with
     * optType choosing between reassigning and releasing. The Object payload means no typed result
     * model is declared.
     */
    Observable<Response<Object>> handleResource(@Body RequestBody requestBodyGson);

    /**
     * Backs LoginUseCase: the body holds phoneNo and msgCode, and a successful result carries a
     * LogionModel.
     */
    Observable<Response<LogionModel>> logion(@Body RequestBody requestBodyGson);

    Observable<Response<Object>> getVerificationCode(@Body RequestBody requestBodyGson);

    Observable<Response<Object>> userSignOut(@Body RequestBody requestBodyGson);

    Observable<Response<ConRegionsModel>> getConRefion(@Body RequestBody requestBodyGson);

    Observable<Response<Object>> setMainContact(@Body RequestBody requestBodyGson);

    Observable<Response<Object>> addContact(@Body RequestBody requestBodyGson);

    Observable<Response<CallPhoneModel>> callPhone(@Body RequestBody requestBodyGson);

    Observable<Response<Object>> changeUserState(@Body RequestBody requestBodyGson);

    /**
     * Takes no body, so ResourceStateUseCase forwards to it with nothing to serialize.
     */
    Observable<Response<ResourceStatuListModel>> getResourceStatus();

    Observable<Response<VerificationCodeModel>> getImgCode(@Body RequestBody requestBodyGson);

    Observable<Response<CountDataModel>> getCountData(@Body RequestBody requestBodyGson);
    /**
     * Like getResourceStatus, this takes no argument, and BusinessInfoUseCase returns its
     * Observable unchanged.
     */
    Observable<Response<BusinessInfoModel>> getBusinessInfo();
    /**
     * 保存资源基本信息
     */
    Observable<Response<Object>> saveResourceVisitInfo(@Body RequestBody requestBodyGson);

    Observable<Response<Object>> saveRecordFollow(@Body RequestBody requestBodyGson);

    /**
     * Backs CancelDoorDealwithUseCase, whose body carries resourceId, an int optType and
     * visitRecordId.
     */
    Observable<Response<CancelDoorMode>> cancelDoorDealwith(RequestBody requestBodyGson);

    Observable<Response<ResourcesListModel>> getResourceList(@Body RequestBody requestBodyGson);

    Observable<Response<OrderListInforModel>> getOrderListInfor(@Body RequestBody requestBodyGson);

    Observable<Response<FollowUpInforsModel>> getFollowUpInfor(@Body RequestBody requestBodyGson);

    Observable<Response<DoorToDoorInforModel>> getDoorToDoorInfor(@Body RequestBody requestBodyGson);

    Observable<Response<ResourcesBaseInfoModel>> getResourceBaseInfo(@Body RequestBody requestBodyGson);

    Observable<Response<StartDoorToDoorMode>> commitStartDoor(RequestBody requestBodyGson);

    Observable<Response<SelfDevModel>> getSelfDev(RequestBody map);


    /**
     * Receives the RecentVersionUseCase.Request object itself rather than a prebuilt JSON body, so
     * how appType reaches the server is up to the implementation.
     */
    Observable<Response<RecentVersionModel>> recentVersionModel(RecentVersionUseCase.Request request);

    /**
     * Backs NextFollowupUseCase, whose body holds the visit outcome fields, all as strings.
     */
    Observable<Response<NextFollowupModel>> getNextFollowup(RequestBody requestBodyGson);
}
