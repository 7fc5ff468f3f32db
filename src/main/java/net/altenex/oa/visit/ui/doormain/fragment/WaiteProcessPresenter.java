/*
 * Runs a paged resource list for one page type and turns row clicks into visit actions. Each load
 * builds a ResourcesListUseCase request from pageType, page, keyWords and any screen condition,
 * runs it on the io scheduler and hands the shared resourcesListModels list to the view on the
 * main thread. initAdapterListenr subscribes to the adapter's click subjects, and each click
 * stores its row in pageSizeBean. olderAddressDoor, newAddressDoor, cancelDoorDealwith, openMapWay
 * and onCallPhoneOne then act on that stored row. initArguments must run before the first load,
 * and userOnlineChange must run before an online-status check is reached.
 */
package net.altenex.oa.visit.ui.doormain.fragment;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import io.reactivex.android.schedulers.AndroidSchedulers;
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
import net.altenex.oa.visit.domain.usecase.HandleResourcesUseCase;
import net.altenex.oa.visit.domain.usecase.ResourcesListUseCase;
import net.altenex.oa.visit.domain.usecase.StartDoorToDoorUseCase;
import net.altenex.oa.visit.ui.doormain.adapter.WaiteProcessAdapter;
import net.altenex.oa.visit.ui.doormain.model.CallPhoneModel;
import net.altenex.oa.visit.ui.doormain.model.CancelDoorMode;
import net.altenex.oa.visit.ui.doormain.model.EventOnlineStatue;
import net.altenex.oa.visit.ui.doormain.model.EventTransferModel;
import net.altenex.oa.visit.ui.doormain.model.ResourcesListModel;
import net.altenex.oa.visit.ui.doormain.model.StartDoorToDoorMode;
import net.altenex.oa.visit.ui.login.model.LogionModel;
import net.altenex.oa.visit.ui.nextfollowup.NextFollowupActivity;
import net.altenex.oa.visit.ui.orderdetail.OrderDetailActivity;
import net.altenex.oa.visit.ui.remark.RemarkActivity;
import net.altenex.oa.visit.ui.screen.model.ScreenCondition;
import net.altenex.oa.visit.ui.selectdoorAddress.SelectDoorAddressActivity;
import net.altenex.oa.visit.utils.BasicTools;
import net.altenex.oa.visit.utils.SaveUserInforTools;

public class WaiteProcessPresenter implements WaiteProcessContract.IWaiteProcessFragmentPresenter {

    /**
     * Selects the list: 104 sends sign "4" and 105 sends "1" in getResourceList, and it also picks
     * the extra argument in newAddressDoor and in the remark launch. Any other value sends no sign
     * and makes those launches do nothing.
     */
    private int pageType;
    /**
     * The current page number, starting at 1. The rows per page are fixed at 10 in
     * getResourceList.
     */
    private int page;
    /**
     * Last search text. It is kept for every later load, including load-more and refresh, until
     * keywordSearch replaces it.
     */
    private String keyWords;
    /**
     * The one list instance the view is given. Page-1 loads clear and refill it in place, and
     * load-more appends to it. It is created in initArguments.
     */
    private List<ResourcesListModel.PageSizeBean> resourcesListModels;
    /**
     * Row of the most recent click, set by the adapter subscriptions. olderAddressDoor,
     * newAddressDoor, doorStatueChange, openMapWay and onCallPhoneOne all read it, so they must
     * follow a click.
     */
    private ResourcesListModel.PageSizeBean pageSizeBean;
    private WaiteProcessAdapter waiteProcessAdapter;
    /**
     * Latest online status from userOnlineChange. It starts null, and the door-to-door and detail
     * clicks call getCurrentStatue on it, so a status must arrive before those paths are reached.
     */
    private EventOnlineStatue eventOnlineStatue = null;
    private ScreenCondition screenCondition;
    /**
     * Set only by screenListData and never cleared in this class, so once a filter is applied
     * every later load keeps sending it.
     */
    private boolean isScreen;

    /**
     * Injected fields are package-private so WaiteProcessPresenter_MembersInjector can assign them
     * directly.
     */
    @Inject
    WaiteProcessContract.IWaiteProcessFragmentView mView;
    @Inject
    ResourcesListUseCase resourcesListUseCase;
    @Inject
    HandleResourcesUseCase handleResourcesUseCase;
    @Inject
    CancelDoorDealwithUseCase cancelDoorDealwithUseCase;
    @Inject
    StartDoorToDoorUseCase startDoorToDoorUseCase;
    @Inject
    CallPhoneUseCase callPhoneUseCase;

    @Override
    public void initArguments(Bundle arguments) {
        if (arguments != null) {
            // A missing key yields 104. A null bundle leaves pageType at 0, which matches neither
            // list branch.
            pageType = arguments.getInt("args_page_type", 104);
        }
        // Must happen before any load, because onNext clears and adds to this list.
        resourcesListModels = new ArrayList<>();
    }

    @Override
    public void onLoadMore() {
        // Increments before the request and rolls back on failure, so a failed load-more asks for
        // that page again next time.
        page = page + 1;
        // true makes a successful response append to the list instead of replacing it.
        getResourceList(true);
    }

    @Override
    public void onRefresh() {
        // Back to the first page; false makes onNext replace the list instead of appending.
        page = 1;
        getResourceList(false);
        // Posts an EventTransferModel of type 5 on the RxBus right after starting the reload. The
        // request is asynchronous, so the event goes out before the new data arrives.
        EventTransferModel eventTransferModel = new EventTransferModel();
        eventTransferModel.setEventType(5);
        RxBus.getInstance().post(eventTransferModel);
    }

    @Override
    public void keywordSearch(String key) {
        this.keyWords = key;
        // A new search starts from page 1 and keeps any screen condition already applied.
        page = 1;
        getResourceList(false);
    }

    @Override
    public String[] getMapTypeData() {
        // openMapWay handles only openWay values 0, 1 and 2.
        return mView.fetchContext().getResources().getStringArray(R.array.MapNavigation);
    }

    @Override
    public void screenListData(Intent data) {
        isScreen = true;
        // Null when the extra is absent. In that case getResourceList sends no filter fields even
        // though isScreen is now true.
        screenCondition = data.getParcelableExtra("screen_condition");
        page = 1;
        getResourceList(false);
    }

    @Override
    public void cancelDoorDealwith() {
        // Acts on the row stored by the last adapter click.
        doorStatueChange(5);
    }

    @Override
    public void olderAddressDoor() {
        // Starts the visit for the last clicked row with optType "1" and defaultAddress 1. The
        // loading indicator shows on subscribe, and doOnTerminate hides it on either completion or
        // error.
        StartDoorToDoorUseCase.Request request = new StartDoorToDoorUseCase.Request();
        request.setResourceId(pageSizeBean.getResourcesId());
        request.setOptType(String.valueOf(1));
        request.setDefaultAddress(1);
        startDoorToDoorUseCase.execute(request)
                .compose(mView.bindLifecycle())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mView.showLoading())
                .doOnTerminate(() -> mView.dismissLoading())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<Response<StartDoorToDoorMode>>() {
                    @Override
                    public void onNext(Response<StartDoorToDoorMode> startDoorToDoorModeResponse) {
                        // A success reloads page 1 so the row's new state is shown. A failure only
                        // shows the server message and leaves the list as it was.
                        if (startDoorToDoorModeResponse.isSuccess()) {
                            onRefresh();
                        } else {
                            mView.showToast(startDoorToDoorModeResponse.getMsg());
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

    @Override
    public void newAddressDoor() {
        // Both page types make the same launch and differ only in the last argument: 2 for 104, 1
        // for 105. Every screen this presenter starts for a result uses request code 101.
        if (pageType == 104) {
            ((Activity) mView.fetchContext()).startActivityForResult(SelectDoorAddressActivity.nativeToSelectDoorAddressActivity(mView
                            .fetchContext(),
                    pageSizeBean,
                    true,
                    2), 101);
        } else if (pageType == 105) {
            ((Activity) mView.fetchContext()).startActivityForResult(SelectDoorAddressActivity.nativeToSelectDoorAddressActivity(mView
                            .fetchContext(),
                    pageSizeBean,
                    true,
                    1), 101);
        }
    }


    /**
     * 变更上门状态
     *
     * @param type 操作类型，5 为取消上门
     */
    private void doorStatueChange(final int type) {
        // Called with 5 from cancelDoorDealwith, and with 2 from a door-to-door click on a row
        // whose visitState is 1. The row's current visit id goes with the request.
        CancelDoorDealwithUseCase.Request request = new CancelDoorDealwithUseCase.Request();
        request.setOptType(type);
        request.setResourceId(pageSizeBean.getResourcesId());
        request.setVisitRecordId(pageSizeBean.getCurrentVisitId());
        cancelDoorDealwithUseCase.execute(request)
                .compose(mView.bindLifecycle())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mView.showLoading())
                .doOnTerminate(() -> mView.dismissLoading())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<Response<CancelDoorMode>>() {
                    @Override
                    public void onNext(Response<CancelDoorMode> cancelDoorDealwithResponse) {
                        if (cancelDoorDealwithResponse.isSuccess()) {
                            onRefresh();
                        } else {
                            mView.showToast(cancelDoorDealwithResponse.getMsg());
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
     * 获取资源列表
     *
     * @param isLoadMore 是否加载更多数据
     */
    private void getResourceList(boolean isLoadMore) {
        ResourcesListUseCase.Request request = new ResourcesListUseCase.Request();
        if (pageType == 104) {
            request.setSign("4");
        } else if (pageType == 105) {
            request.setSign("1");
        }
        request.setPageSize(10);
        request.setPage(page);
        // TextUtils.isEmpty covers both null and "", so a cleared search sends no key at all.
        if (!TextUtils.isEmpty(keyWords)) {
            request.setSearchKey(keyWords);
        }
        //添加筛选条件
        if (isScreen) {
            // All three filter values come from the same condition object and are sent as they
            // are.
            if (screenCondition != null) {
                request.setOperationTypeId(screenCondition.getOperationTypeId());
                request.setResourcesStatus(screenCondition.getResourcesStatus());
                request.setFirstTime(screenCondition.getFirstTime());
            }
        }
        // Checked after the request is built but before subscribing. Without a context nothing is
        // requested, and the view gets no success or failure callback.
        if (mView.fetchContext() == null) {
            return;
        }
        resourcesListUseCase.execute(request)
                .compose(mView.bindLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<Response<ResourcesListModel>>() {
                    @Override
                    public void onNext(Response<ResourcesListModel> resourcesListModelResponse) {
                        if (resourcesListModelResponse.isSuccess()) {
                            ResourcesListModel resourcesListModel = resourcesListModelResponse.getData();
                            // Null data ends the load as a failure with a fixed message, and the
                            // rows shown before stay in the view.
                            if (resourcesListModel == null) {
                                mView.loadDataFail(pageType, "暂时没有数据");
                                return;
                            }
                            // Example: after page 1 holds 10 rows, a successful page 2 with 10
                            // rows leaves 20 in the list. A refresh instead empties the list and
                            // refills it with the new page's rows.
                            if (isLoadMore) {
                                resourcesListModels.addAll(resourcesListModel.getPageSize());
                            } else {
                                resourcesListModels.clear();
                                resourcesListModels.addAll(resourcesListModel.getPageSize());
                            }
                            // The same list instance is passed on every success, so the view sees
                            // the merged rows and not only the new page.
                            mView.showListData(pageType, resourcesListModels);
                            mView.loadDataSuccess();
                        } else {
                            // Only a failed load-more moves page back, for example from 3 to 2. A
                            // page-1 load leaves page at 1.
                            if (isLoadMore) page--;
                            mView.loadDataFail(pageType, resourcesListModelResponse.getMsg());
                            mView.showToast(resourcesListModelResponse.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Stream errors take the same rollback but show a fixed message through
                        // loadDataFail and no toast.
                        if (isLoadMore) page--;
                        mView.loadDataFail(pageType, "数据加载错误");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void openMapWay(int openWay) {
        // Each case opens a driving route to the stored row's coordinates, latitude first and then
        // longitude. When the app is missing, it shows a toast and opens the store page for the
        // app if some activity handles the market: link. Values other than 0, 1 and 2 do nothing.
        switch (openWay) {
            case 0: {//腾讯地图
                Intent intent = new Intent();
                intent.setAction("android.intent.action.VIEW");
                intent.addCategory("android.intent.category.DEFAULT");
                intent.setData(Uri.parse("qqmap://map/routeplan?type=drive&to=我的目的地&tocoord=" + pageSizeBean.getLatitude() + "," + pageSizeBean.getLongitude()));
                // Case 0 decides availability by whether any activity resolves the intent. Cases 1
                // and 2 instead ask BasicTools.isAvilible about the package name.
                if (intent.resolveActivity(mView.fetchContext().getPackageManager()) != null) {
                    mView.fetchContext().startActivity(intent);
                } else {
                    mView.showToast("您尚未安装腾讯地图");
                    Uri uri = Uri.parse("market://details?id=com.tencent.map");
                    Intent intent1 = new Intent(Intent.ACTION_VIEW, uri);
                    if (intent1.resolveActivity(mView.fetchContext().getPackageManager()) != null) {
                        mView.fetchContext().startActivity(intent1);
                    }
                }
                break;
            }
            case 1:
                if (BasicTools.isAvilible(mView.fetchContext(), "com.baidu.BaiduMap")) {
                    try {
                        // Intent.getIntent parses the intent: URI, taking the scheme and target
                        // package from the #Intent fragment. A malformed URI is only logged.
                        Intent intent1 = Intent.getIntent("intent://map/direction?" +
                                "destination=latlng:" +
                                pageSizeBean.getLatitude() + "," + pageSizeBean.getLongitude() + "|" +
                                "name:我的目的地&" +
                                "mode=driving&" +
                                "&src=appname#Intent;scheme=bdapp;package=com.baidu.BaiduMap;end");
                        mView.fetchContext().startActivity(intent1); //启动调用
                    } catch (URISyntaxException e) {
                        Log.e("intent", e.getMessage());
                    }
                } else {
                    mView.showToast("您尚未安装百度地图");
                    Uri uri = Uri.parse("market://details?id=com.baidu.BaiduMap");
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    if (intent.resolveActivity(mView.fetchContext().getPackageManager()) != null) {
                        mView.fetchContext().startActivity(intent);
                    }
                }
                break;
            case 2:
                if (BasicTools.isAvilible(mView.fetchContext(), "com.autonavi.minimap")) {
                    try {
                        // Built from a plain custom-scheme URI; a parse failure only prints a
                        // stack trace.
                        Intent intent = Intent.getIntent("androidamap://route?" +
                                "sourceApplication=softname&" +
                                "sname=我的位置&" +
                                "dlat=" + pageSizeBean.getLatitude() + "&" +
                                "dlon=" + pageSizeBean.getLongitude() + "&" +
                                "dname=终点&dev=1&m=2&t=3");
                        mView.fetchContext().startActivity(intent);
                    } catch (URISyntaxException e) {
                        e.printStackTrace();
                    }
                } else {
                    mView.showToast("您尚未安装高德地图");
                    Uri uri = Uri.parse("market://details?id=com.autonavi.minimap");
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    if (intent.resolveActivity(mView.fetchContext().getPackageManager()) != null) {
                        mView.fetchContext().startActivity(intent);
                    }
                }
                break;
        }
    }

    @Override
    public void onCallPhoneOne() {
        CallPhoneUseCase.Request request = new CallPhoneUseCase.Request();
        // Caller data comes from the stored login: xNumber goes in number and the user's phone in
        // from. The callee is the stored row's customer phone.
        LogionModel logionModel = SaveUserInforTools.getUserInfo(mView.fetchContext());
        request.setNumber(logionModel.getxNumber());
        request.setFrom(logionModel.getPhoneNumber());
        request.setTo(pageSizeBean.getCustomerPhone());
        callPhoneUseCase.execute(request)
                .compose(mView.bindLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<Response<CallPhoneModel>>() {
                    @Override
                    public void onNext(Response<CallPhoneModel> callPhoneModelResponse) {
                        if (callPhoneModelResponse.isSuccess()) {
                            mView.callPhoneSuccess();
                        } else {
                            mView.showToast(callPhoneModelResponse.getMsg());
                        }
                    }

                    // Errors end the call request with no message to the view.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void onCallPhoneTwo() {

    }

    @Override
    public void userOnlineChange(EventOnlineStatue eventOnlineStatue) {
        this.eventOnlineStatue = eventOnlineStatue;
    }

    @Override
    public void initAdapterListenr(WaiteProcessAdapter waiteProcessAdapter) {
        // Kept in a field; the listeners below are the only use this class makes of the adapter.
        this.waiteProcessAdapter = waiteProcessAdapter;

        //拨打电话
        waiteProcessAdapter.getCallPhoneSubject().subscribe(pageSizeBean1 -> {
            this.pageSizeBean = pageSizeBean1;
            mView.selectCallPhoneMethod();
        });

        //跳转地图
        waiteProcessAdapter.getJumpMapSubject().subscribe(pageSizeBean1 -> {
            this.pageSizeBean = pageSizeBean1;
            mView.openMap();
        });

        //状态变更
        waiteProcessAdapter.getDoorToDoorSubject().subscribe(pageSizeBean1 -> {
            // Clicks are ignored unless isClickAllowed lets them through, which guards against double taps.
            if (BasicTools.isClickAllowed()) {
                //未处理上门  打开处理上门界面  但是需要判断当前在线离线状态 如果为离线状态 不能继续处理
                this.pageSizeBean = pageSizeBean1;
                // With a visit id, the row's visitState decides: 1 sends operation 2 through
                // doorStatueChange, 2 opens the next follow-up screen in sign-bill mode, and any
                // other value does nothing. Without a visit id, status 0 blocks the visit with a
                // toast, and any other status lets the view show the door-to-door choice.
                String visitRecordId = pageSizeBean1.getCurrentVisitId();
                int visitState = pageSizeBean1.getVisitState();
                if (!TextUtils.isEmpty(visitRecordId)) {
                    if (visitState == 1) {
                        doorStatueChange(2);
                    } else if (visitState == 2) {
                        ((Activity) mView.fetchContext()).startActivityForResult(NextFollowupActivity.nativeToNextFollowupActivity(mView.fetchContext(),
                                pageSizeBean1,
                                NextFollowupActivity.INTENT_ARGS_ME_SIGN_BILL), 101);
                    }
                } else {
                    if (eventOnlineStatue.getCurrentStatue() == 0) {
                        mView.showToast("离线状态不能上门");
                    } else {
                        mView.showDoorToDoor(pageSizeBean1);
                    }
                }

            }
        });

        //进入上门跟进界面
        waiteProcessAdapter.getDocumentarySubject().subscribe(pageSizeBean1 -> {
            if (BasicTools.isClickAllowed()) {
                this.pageSizeBean = pageSizeBean1;
                // Same branching as the door-to-door click but with other targets. visitState 1
                // asks the view for the cancel dialog, and 2 opens the follow-up screen in
                // next-follow-up mode. With no visit id, the remark screen opens with 2 for page
                // type 104 or 1 for 105.
                String visitRecordId = pageSizeBean1.getCurrentVisitId();
                int visitState = pageSizeBean1.getVisitState();
                if (!TextUtils.isEmpty(visitRecordId)) {
                    if (visitState == 1) {
                        mView.showCancelDoorDialog();
                    } else if (visitState == 2) {
                        ((Activity) mView.fetchContext()).startActivityForResult(NextFollowupActivity.nativeToNextFollowupActivity(mView.fetchContext(),
                                pageSizeBean1,
                                NextFollowupActivity.INTENT_ARGS_NEXT_FOLLOW_UP), 101);
                    }
                } else {
                    if (pageType == 104) {
                        ((Activity) mView.fetchContext()).startActivityForResult(RemarkActivity.nativeToRemarkActivity(mView.fetchContext(),
                                pageSizeBean1.getResourcesId(),
                                2), 101);
                    } else if (pageType == 105) {
                        ((Activity) mView.fetchContext()).startActivityForResult(RemarkActivity.nativeToRemarkActivity(mView.fetchContext(),
                                pageSizeBean1.getResourcesId(),
                                1), 101);
                    }
                }
            }
        });

        //进入详情
        waiteProcessAdapter.getEnterDetailSubject().subscribe(pageSizeBean1 -> {
            if (BasicTools.isClickAllowed()) {
                // Online status and page type are written onto the clicked row object itself
                // before it is passed to the detail screen.
                pageSizeBean1.setOnlineStatue(eventOnlineStatue.getCurrentStatue());
                pageSizeBean1.setPageType(pageType);
                this.pageSizeBean = pageSizeBean1;
                ((Activity) mView.fetchContext()).startActivityForResult(OrderDetailActivity.nativeToOrderDetailActivity(mView.fetchContext(),
                        pageSizeBean1, pageSizeBean1.getIsCanInvalid()), 101);
            }
        });
    }
}
