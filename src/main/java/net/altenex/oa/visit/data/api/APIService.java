/*
 * Declares the app's HTTP endpoints as a Retrofit interface, with each method mapped to a path and
 * HTTP verb by its annotations. Most calls post a caller-built RequestBody and get back the
 * server's reply parsed into the shared Response wrapper around a per-call model. The upload call
 * instead sends a multipart part and returns the raw ResponseBody, which the repository parses by
 * hand. The version check is the only GET and passes its argument as a query parameter.
 * getResourceStatus and getBusinessInfo post with no body at all.
 */
package net.altenex.oa.visit.data.api;

import io.reactivex.Observable;

import net.altenex.oa.kernel.model.Response;
import net.altenex.oa.visit.domain.model.RecentVersionModel;
import net.altenex.oa.visit.ui.doormain.model.CallPhoneModel;
import net.altenex.oa.visit.ui.doormain.model.CancelDoorMode;
import net.altenex.oa.visit.ui.doormain.model.CountDataModel;
import net.altenex.oa.visit.ui.doormain.model.ResourcesListModel;
import net.altenex.oa.visit.ui.doormain.model.StartDoorToDoorMode;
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

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

/**
 * Three methods (cancelDoorDealwith, getNextFollowup, commitStartDoor) share the path
 * /resourceVisit/saveVisitRecord. Only the body the caller builds tells the server which action is
 * meant. Each parses the same reply into a different model type, so a change to that endpoint's
 * reply affects all three. The getSelfDev path has no leading slash, so Retrofit resolves it
 * relative to the base URL instead of from the host root.
 */
public interface APIService {

    //登录
    @POST("/api/login/signIn")
    Observable<Response<LogionModel>> logion(@Body RequestBody body);


    //获取验证码
    @POST("/api/login/message")
    Observable<Response<Object>> getVerificationCode(@Body RequestBody body);


    //添加联系人
    @POST("/contacts/saveContactsInfo")
    Observable<Response<Object>> addContact(@Body RequestBody body);


    /**
     * Posts a caller-built body to /conRegion/getByPid and parses the reply into ConRegionsModel.
     * The body's content is left entirely to the repository's caller.
     */
    @POST("/conRegion/getByPid")
    Observable<Response<ConRegionsModel>> getConRefion(@Body RequestBody body);


    //查询资源基本信息
    @POST("/resources/getResourcesBaseInfo")
    Observable<Response<ResourcesBaseInfoModel>> getResourceBaseInfo(@Body RequestBody body);


    //查询资源跟进信息
    @POST("/resourceFollow/getResourceFollow")
    Observable<Response<FollowUpInforsModel>> getFollowUpInfor(@Body RequestBody body);


    //查询订单列表
    @POST("/productOrder/getXdProductOrderList")
    Observable<Response<OrderListInforModel>> getOrderListInfor(@Body RequestBody body);


    //查询上门信息
    @POST("/resourceVisit/getResourceVisit")
    Observable<Response<DoorToDoorInforModel>> getDoorToDoorInfor(@Body RequestBody body);


    //资源公海领用
    @POST("/resources/handleResources")
    Observable<Response<Object>> handleResource(@Body RequestBody body);


    //保存跟进记录信息
    @POST("/resourceFollow/saveResourceFollow")
    Observable<Response<Object>> saveRecordFollow(@Body RequestBody body);


    //保存资源上门信息
    @POST("/resourceVisit/saveResourceVisitInfo")
    Observable<Response<Object>> saveResourceVisitInfo(@Body RequestBody body);


    //获取客户状态信息
    @POST("/resources/getStatus")
    Observable<Response<ResourceStatuListModel>> getResourceStatus();


    //获取资源列表
    @POST("/resources/getResources")
    Observable<Response<ResourcesListModel>> getResourceList(@Body RequestBody body);


    //文件上传接口
    @Multipart
    @POST("/file/upload")
    Observable<ResponseBody> uploadFile(@Part MultipartBody.Part file);


    //修改业务员状态
    @POST("/api/salesman/changeState")
    Observable<Response<Object>> changeUserState(@Body RequestBody body);


    //获取上门工作台数据
    @POST("/api/salesman/countData")
    Observable<Response<CountDataModel>> getCountData(@Body RequestBody body);


    //获取图形验证码
    @POST("/api/login/getImgCode")
    Observable<Response<VerificationCodeModel>> getImgCode(@Body RequestBody body);


    //退出登录
    @POST("/api/login/signOut")
    Observable<Response<Object>> userSignOut(@Body RequestBody body);


    //设置主要联系人
    @POST("/resources/changeMain")
    Observable<Response<Object>> setMainContact(@Body RequestBody body);


    //联系人拨打电话
    @POST("/api/zh/twoWayRedial")
    Observable<Response<CallPhoneModel>> callPhone(@Body RequestBody body);


    //查询最新版本
    @GET("/conRegion/recentversion")
    Observable<Response<RecentVersionModel>> recentVersionModel(@Query("appType") String appType);

    //查询业务类型
    @POST("/business/getBusinessInfos")
    Observable<Response<BusinessInfoModel>> getBusinessInfo();

    //自主开发-检查是否自主开发
    @POST("resources/selfDev")
    Observable<Response<SelfDevModel>> getSelfDev(@Body RequestBody body);

    //上门撤销
    @POST("/resourceVisit/saveVisitRecord")
    Observable<Response<CancelDoorMode>> cancelDoorDealwith(@Body RequestBody body);

    //下次跟进
    @POST("/resourceVisit/saveVisitRecord")
    Observable<Response<NextFollowupModel>> getNextFollowup(@Body RequestBody body);

    //上门提交
    @POST("/resourceVisit/saveVisitRecord")
    Observable<Response<StartDoorToDoorMode>> commitStartDoor(@Body RequestBody body);
}
