/*
 * Presents a paged list of visit resources and routes taps on list rows to network actions, other
 * screens or map and phone apps. Refresh, load-more and keyword search all funnel into
 * getResourceList, which sends the page, a status filter and the keyword through
 * ResourcesListUseCase and pushes the accumulated list to the view. setBillLibaryAdapterListener
 * subscribes to the adapter's per-row subjects, and most handlers store the tapped row in
 * pageSizeBean. Later calls (openMapWay, onCallPhoneOne, cancelDoorDealwith, olderAddressDoor,
 * newAddressDoor) read that field, so one of those handlers must have stored a row first.
 * Successful door-state changes refresh the list, post an event of type 3 on RxBus and set result
 * 103 on the host activity.
 */
package net.altenex.oa.visit.ui.intobilllibrary.fragment;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.observers.DefaultObserver;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import net.altenex.lib.base.RxBus;
import net.altenex.oa.kernel.model.Response;
import net.altenex.oa.visit.R;
import net.altenex.oa.visit.domain.usecase.CallPhoneUseCase;
import net.altenex.oa.visit.domain.usecase.CancelDoorDealwithUseCase;
import net.altenex.oa.visit.domain.usecase.ResourcesListUseCase;
import net.altenex.oa.visit.domain.usecase.StartDoorToDoorUseCase;
import net.altenex.oa.visit.ui.doormain.model.CallPhoneModel;
import net.altenex.oa.visit.ui.doormain.model.CancelDoorMode;
import net.altenex.oa.visit.ui.doormain.model.EventTransferModel;
import net.altenex.oa.visit.ui.doormain.model.ResourcesListModel;
import net.altenex.oa.visit.ui.doormain.model.StartDoorToDoorMode;
import net.altenex.oa.visit.ui.intobilllibrary.adapter.BillLibaryAdapter;
import net.altenex.oa.visit.ui.login.model.LogionModel;
import net.altenex.oa.visit.ui.nextfollowup.NextFollowupActivity;
import net.altenex.oa.visit.ui.orderdetail.OrderDetailActivity;
import net.altenex.oa.visit.ui.remark.RemarkActivity;
import net.altenex.oa.visit.ui.selectdoorAddress.SelectDoorAddressActivity;
import net.altenex.oa.visit.utils.BasicTools;
import net.altenex.oa.visit.utils.SaveUserInforTools;

/**
 * Holds mutable paging and selection state, so one instance belongs to one list screen; every
 * field it uses from the view and use cases is filled by member injection before any method runs.
 */
public class BillLibaryPresenter implements BillLibaryContract.IBillLibaryPresenter {

    @Inject
    BillLibaryContract.IBillLibaryView mView;
    @Inject
    ResourcesListUseCase resourcesListUseCase;
    @Inject
    CancelDoorDealwithUseCase cancelDoorDealwithUseCase;
    @Inject
    CallPhoneUseCase callPhoneUseCase;
    @Inject
    StartDoorToDoorUseCase startDoorToDoorUseCase;
    /**
     * page holds the current page number; the page length is always sent as 10.
     */
    private int page, pageType, onlineStatue;
    /**
     * Written by each load entry point, but the response handler reads the getResourceList
     * parameter of the same name, which shadows this field.
     */
    private boolean isLoadMore;
    /**
     * Row last chosen through the adapter subjects; most row actions read it, so it must be set
     * before they run.
     */
    private ResourcesListModel.PageSizeBean pageSizeBean;
    /**
     * Kept across refresh and load-more so paging stays within one search; an empty or null
     * keyword sends no search key.
     */
    private String keyWords = "";
    /**
     * One list instance is reused and passed to the view on every success: a refresh clears and
     * refills it, a load-more appends to it.
     */
    private List<ResourcesListModel.PageSizeBean> resourcesListModels = new ArrayList<>();

    /**
     * With a null bundle nothing is read, so pageType and onlineStatue stay 0; with a bundle that
     * lacks the keys, pageType defaults to 1 and onlineStatue to 0.
     */
    @Override
    public void initArgument(Bundle bundle) {
        if (bundle != null) {
            pageType = bundle.getInt("args_page_type", 1);
            onlineStatue = bundle.getInt("args_online_statue", 0);
        }
    }

    /**
     * Resets to page 1 and replaces the list on success; used after door-state changes so the rows
     * show their new state.
     */
    @Override
    public void onRefresh() {
        isLoadMore = false;
        page = 1;
        getResourceList(isLoadMore, pageType);
    }

    /**
     * Increments the page before the request is made; the counter is rolled back if the request
     * fails, so the next load-more asks for that page again.
     */
    @Override
    public void onLoadMore() {
        isLoadMore = true;
        page = page + 1;
        getResourceList(isLoadMore, pageType);
    }

    /**
     * Stores the keyword and restarts at page 1, so the results replace the list rather than being
     * appended to it.
     */
    @Override
    public void keywordSearch(String word) {
        this.keyWords = word;
        isLoadMore = false;
        page = 1;
        getResourceList(isLoadMore, pageType);
    }

    /**
     * Builds a request with sign "3", page length 10, the current page and the optional keyword,
     * then updates the shared list on the main thread. The boolean parameter, not the field,
     * decides whether results are appended, because the anonymous observer captures the parameter.
     */
    private void getResourceList(boolean isLoadMore, int pageType) {
        ResourcesListUseCase.Request request = new ResourcesListUseCase.Request();
        request.setSign("3");
        request.setPageSize(10);

        // Only page types 4 and 5 add a status filter, and they map crosswise: 4 sends status "5"
        // and 5 sends "4". Any other type sends no status.
        if (pageType == 4) {//待上门
            request.setResourcesStatus(String.valueOf(5));
        } else if (pageType == 5) {// 已上门
            request.setResourcesStatus(String.valueOf(4));
        }
        request.setPage(page);
        if (!TextUtils.isEmpty(keyWords)) {
            request.setSearchKey(keyWords);
        }
        // With no context the request is never made and the view gets neither a success nor a
        // failure callback.
        if (mView.fetchContext() == null) {
            return;
        }
        // bindLifecycle ties the request to the view's lifecycle; work runs on the io scheduler
        // and results arrive on the Android main thread, where the view is updated.
        resourcesListUseCase.execute(request).compose(mView.bindLifecycle()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new DisposableObserver<Response<ResourcesListModel>>() {
            @Override
            public void onNext(Response<ResourcesListModel> response) {
                // A successful response with null data is reported as a load failure and leaves
                // the list unchanged.
                if (response.isSuccess()) {
                    ResourcesListModel data = response.getData();
                    if (data == null) {
                        mView.loadDataFail("暂时没有数据");
                        return;
                    }
                    // Example: on page 2 with 10 rows already held, a load-more that returns 10
                    // rows leaves 20; a refresh that returns 10 leaves 10.
                    if (isLoadMore) {
                        resourcesListModels.addAll(data.getPageSize());
                    } else {
                        resourcesListModels.clear();
                        resourcesListModels.addAll(data.getPageSize());
                    }
                    mView.showListData(resourcesListModels);
                    mView.loadDataSuccess();
                } else {
                    // Undoes the increment from onLoadMore, so page 2 falls back to 1 and the next
                    // load-more asks for page 2 again; a refresh stays on page 1.
                    if (isLoadMore) page--;
                    mView.loadDataFail(response.getMsg());
                    mView.showToast(response.getMsg());

                }
            }

            // A transport error gets the same page rollback as a failed response, but shows no
            // toast, only a load failure.
            @Override
            public void onError(Throwable throwable) {
                if (isLoadMore) page--;
                mView.loadDataFail("数据加载错误");
            }


            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Sends a door-state change for the stored row, using its resource id and current visit id.
     * optType 2 comes from the door-to-door tap on a row in visit state 1, and optType 5 comes
     * from cancelDoorDealwith.
     */
    private void doorStatueChange(final int optType) {
        CancelDoorDealwithUseCase.Request request = new CancelDoorDealwithUseCase.Request();
        request.setOptType(optType);
        request.setResourceId(pageSizeBean.getResourcesId());
        request.setVisitRecordId(pageSizeBean.getCurrentVisitId());
        cancelDoorDealwithUseCase.execute(request).compose(mView.bindLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new DefaultObserver<Response<CancelDoorMode>>() {
            @Override
            public void onComplete() {

            }

            @Override
            public void onError(Throwable e) {
                mView.showToast(e.getMessage());
            }

            @Override
            public void onNext(Response<CancelDoorMode> response) {
                // On success, reloads page 1, tells bus subscribers through event type 3 and sets
                // result 103 on the host activity, which must be an Activity for the cast to work.
                if (response.isSuccess()) {
                    onRefresh();
                    EventTransferModel eventTransferModel = new EventTransferModel();
                    eventTransferModel.setEventType(3);
                    RxBus.getInstance().post(eventTransferModel);
                    ((Activity)mView.fetchContext()).setResult(103);
                } else {
                    mView.showToast(response.getMsg());
                }
            }


        });
    }

    /**
     * Should be called once per adapter, since each call adds another subscription to every
     * subject and each tap would then be handled more than once. The call and map handlers run on
     * every tap; the other three run only when BasicTools.isClickAllowed() returns true.
     */
    @Override
    public void setBillLibaryAdapterListener(BillLibaryAdapter adapter) {
        adapter.getCallPhoneSubject().subscribe(new Consumer<ResourcesListModel.PageSizeBean>() {
            @Override
            public void accept(ResourcesListModel.PageSizeBean pageSizeBean) throws Exception {
                BillLibaryPresenter.this.pageSizeBean = pageSizeBean;
                mView.selectCallPhoneMethod();
            }
        });
        adapter.getJumpMapSubject().subscribe(new Consumer<ResourcesListModel.PageSizeBean>() {
            @Override
            public void accept(ResourcesListModel.PageSizeBean pageSizeBean) throws Exception {
                BillLibaryPresenter.this.pageSizeBean = pageSizeBean;
                mView.openMap();
            }
        });
        adapter.getDoorToDoorSubject().subscribe(new Consumer<ResourcesListModel.PageSizeBean>() {
            @Override
            public void accept(ResourcesListModel.PageSizeBean pageSizeBean) throws Exception {
                if (BasicTools.isClickAllowed()) {
                    BillLibaryPresenter.this.pageSizeBean = pageSizeBean;
                    String currentVisitId = pageSizeBean.getCurrentVisitId();
                    int visitState = pageSizeBean.getVisitState();
                    // A non-empty current visit id means a visit exists. State 1 sends change type
                    // 2, state 2 opens the follow-up screen in signed-bill mode with request code
                    // 101, and any other state does nothing.
                    if (!TextUtils.isEmpty(currentVisitId)) {
                        if (visitState == 1) {//开始上门  取消上门处理
                            doorStatueChange(2);
                        } else if (visitState == 2) {//取消上门处理 跟进进度
                            ((Activity)mView.fetchContext()).startActivityForResult(NextFollowupActivity.nativeToNextFollowupActivity(mView.fetchContext(), pageSizeBean, NextFollowupActivity.INTENT_ARGS_ME_SIGN_BILL),101);
                        }
                    } else {//开始上门处理
                        // With no visit yet, an onlineStatue of 0 blocks starting one and only
                        // shows a toast; any other value asks the view to show the door-to-door
                        // choice.
                        if (onlineStatue == 0) {
                            mView.showToast("离线状态不能上门");
                        } else {
                            mView.showDoorToDoor(pageSizeBean);
                        }
                    }
                }
            }
        });
        adapter.getDocumentarySubject().subscribe(new Consumer<ResourcesListModel.PageSizeBean>() {
            @Override
            public void accept(ResourcesListModel.PageSizeBean pageSizeBean) throws Exception {
                if (BasicTools.isClickAllowed()) {
                    BillLibaryPresenter.this.pageSizeBean = pageSizeBean;
                    String currentVisitId = pageSizeBean.getCurrentVisitId();
                    int visitState = pageSizeBean.getVisitState();
                    // With an existing visit, state 1 asks the view for the cancel dialog and
                    // state 2 opens the follow-up screen in next-follow-up mode. Without a visit,
                    // the remark screen opens with the resource id and 3.
                    if (!TextUtils.isEmpty(currentVisitId)) {
                        if (visitState == 1) {//结束上门处理 跟进进度
                            mView.showCancelDoorDialog();
                        } else if (visitState == 2) {//进行跟进进度  不可再次上门处理
                            ((Activity)mView.fetchContext()).startActivityForResult(NextFollowupActivity.nativeToNextFollowupActivity(mView.fetchContext(), pageSizeBean, NextFollowupActivity.INTENT_ARGS_NEXT_FOLLOW_UP),101);
                        }
                    } else {//录单
                        ((Activity)mView.fetchContext()).startActivityForResult(RemarkActivity.nativeToRemarkActivity(mView.fetchContext(), pageSizeBean.getResourcesId(), 3), 101);

                    }
                }
            }
        });
        adapter.getEnterDetailSubject().subscribe(new Consumer<ResourcesListModel.PageSizeBean>() {
            @Override
            public void accept(ResourcesListModel.PageSizeBean pageSizeBean) throws Exception {
                if (BasicTools.isClickAllowed()) {
                    // Mutates the row object shared with the adapter, stamping it with the online
                    // status and page type 105 before it is passed to the detail screen.
                    pageSizeBean.setOnlineStatue(onlineStatue);
                    pageSizeBean.setPageType(105);
                    BillLibaryPresenter.this.pageSizeBean = pageSizeBean;
                    ((Activity)mView.fetchContext()).startActivityForResult(OrderDetailActivity.nativeToOrderDetailActivity(mView.fetchContext(), pageSizeBean, pageSizeBean.getIsCanInvalid()),101);
                }
            }
        });
    }

    /**
     * 地图导航选项
     */
    @Override
    public String[] getMapTypeData() {
        // Item order in this resource must match openMapWay's cases: index 0, 1 and 2 select the
        // three map branches.
        String[] MapNavigation = mView.fetchContext().getResources().getStringArray(R.array.MapNavigation);
        return MapNavigation;
    }

    @Override
    public void openMapWay(int which) {
        switch (which) {
            case 0:
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                intent.addCategory("android.intent.category.DEFAULT");
                intent.setData(Uri.parse("qqmap://map/routeplan?type=drive&to=我的目的地&tocoord="
                        + pageSizeBean.getLatitude() + ","
                        + pageSizeBean.getLongitude()));
                // resolveActivity guards startActivity, which would throw
                // ActivityNotFoundException if no installed app handled the custom scheme.
                if (intent.resolveActivity(mView.fetchContext().getPackageManager()) != null) {
                    mView.fetchContext().startActivity(intent);
                } else {
                    mView.showToast("您尚未安装腾讯地图");
                    final Uri uri = Uri.parse("market://details?id=com.tencent.map");
                    Intent intent2 = new Intent(Intent.ACTION_VIEW, uri);
                    if (intent2.resolveActivity(mView.fetchContext().getPackageManager()) != null) {
                        mView.fetchContext().startActivity(intent2);
                    }
                }
                break;
            case 1:
                // This branch and the next check the package by name through
                // BasicTools.isAvilible, then start the intent without a resolveActivity check.
                if (BasicTools.isAvilible(mView.fetchContext(), "com.baidu.BaiduMap")) {//传入指定应用包名
                    try {
                        Intent intentBaidu = Intent.getIntent("intent://map/direction?destination=latlng:"
                                + pageSizeBean.getLatitude() + "," + pageSizeBean.getLongitude()
                                + "|name:我的目的地&mode=driving&&src=appname#Intent;scheme=bdapp;package=com.baidu.BaiduMap;end");
                        mView.fetchContext().startActivity(intentBaidu);
                    } catch (URISyntaxException e) {
                        e.printStackTrace();
                    }
                } else {//未安装
                    mView.showToast("您尚未安装百度地图");
                    final Uri uri = Uri.parse("market://details?id=com.baidu.BaiduMap");
                    Intent intent2 = new Intent(Intent.ACTION_VIEW, uri);
                    if (intent2.resolveActivity(mView.fetchContext().getPackageManager()) != null) {
                        mView.fetchContext().startActivity(intent2);
                    }
                }

                break;
            case 2:
                if (BasicTools.isAvilible(mView.fetchContext(), "com.autonavi.minimap")) {//传入指定应用包名
                    Intent intentGao = new Intent();
                    intentGao.setAction(Intent.ACTION_VIEW);
                    intentGao.addCategory("android.intent.category.DEFAULT");
                    intentGao.setData(Uri.parse("androidamap://navi?sourceApplication=appname" +
                            "&poiname=fangheng" +
                            "&lat=" + pageSizeBean.getLatitude() +
                            "&lon=" + pageSizeBean.getLongitude() +
                            "&dev=1" +
                            "&style=2"));
                    mView.fetchContext().startActivity(intentGao);
                } else {
                    mView.showToast("您尚未安装高德地图");
                    final Uri uri = Uri.parse("market://details?id=com.autonavi.minimap");
                    Intent intent2 = new Intent(Intent.ACTION_VIEW, uri);
                    if (intent2.resolveActivity(mView.fetchContext().getPackageManager()) != null) {
                        mView.fetchContext().startActivity(intent2);
                    }
                }
                break;
        }


    }

    @Override
    public void onCallPhoneOne() {
        CallPhoneUseCase.Request request = new CallPhoneUseCase.Request();
        LogionModel userInfo = SaveUserInforTools.getUserInfo(mView.fetchContext());
        request.setNumber(userInfo.getxNumber());
        request.setFrom(userInfo.getPhoneNumber());
        request.setTo(pageSizeBean.getCustomerPhone());
        callPhoneUseCase.execute(request).compose(mView.bindLifecycle()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new DefaultObserver<Response<CallPhoneModel>>() {
            @Override
            public void onNext(Response<CallPhoneModel> response) {
                if (response.isSuccess()) {
                    mView.callPhoneSuccess();
                } else {
                    mView.showToast(response.getMsg());
                }
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onError(Throwable e) {

            }
        });
    }

    @Override
    public void onCallPhoneTwo() {

    }

    @Override
    public void cancelDoorDealwith() {
        // Change type 5 goes through the same request and success path as the state-1 door-to-door
        // tap, which uses type 2.
        doorStatueChange(5);
    }

    /**
     * Starts a visit at the row's existing address: optType "1" with default address 1. On success
     * it does the same refresh, bus event 3 and result 103 as doorStatueChange.
     */
    @Override
    public void olderAddressDoor() {
        StartDoorToDoorUseCase.Request request = new StartDoorToDoorUseCase.Request();
        request.setResourceId(pageSizeBean.getResourcesId());
        request.setOptType(String.valueOf(1));
        request.setDefaultAddress(1);
        startDoorToDoorUseCase.execute(request).compose(mView.bindLifecycle()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new DefaultObserver<Response<StartDoorToDoorMode>>() {
            @Override
            public void onNext(Response<StartDoorToDoorMode> response) {
                if (response.isSuccess()) {
                    onRefresh();
                    EventTransferModel eventTransferModel = new EventTransferModel();
                    eventTransferModel.setEventType(3);
                    RxBus.getInstance().post(eventTransferModel);
                    ((Activity)mView.fetchContext()).setResult(103);
                } else {
                    mView.showToast(response.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                mView.showToast(e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Opens address selection for the stored row with the flags true and 3 under request code 101,
     * the same code used by the other screens this presenter opens.
     */
    @Override
    public void newAddressDoor() {
        ((Activity)mView.fetchContext()).startActivityForResult(SelectDoorAddressActivity.nativeToSelectDoorAddressActivity(mView.fetchContext(), pageSizeBean, true, 3),101);
    }
}
