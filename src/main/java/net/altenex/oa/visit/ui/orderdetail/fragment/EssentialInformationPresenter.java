/*
 * Loads a resource's basic information and carries out the actions a user triggers on its list
 * items. Each load runs the contact-information use case for the stored resource id on an io
 * thread, delivers the result on the main thread and reports it to the view; refresh and load-more
 * run the same full load. initAdapterListener subscribes to the adapter's event subjects. The call
 * and map events store the tapped contact in xdContactsBean, which openMapWay and onCallPhoneOne
 * later read, so one of those events must come first. Every use-case stream is composed with the
 * view's lifecycle binding.
 */
package net.altenex.oa.visit.ui.orderdetail.fragment;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DefaultObserver;
import io.reactivex.schedulers.Schedulers;

import java.net.URISyntaxException;

import javax.inject.Inject;

import net.altenex.oa.kernel.model.Response;
import net.altenex.oa.visit.R;
import net.altenex.oa.visit.domain.usecase.CallPhoneUseCase;
import net.altenex.oa.visit.domain.usecase.ContactInformationUseCase;
import net.altenex.oa.visit.domain.usecase.SettingMainContactUseCase;
import net.altenex.oa.visit.ui.contact.AddContactActivity;
import net.altenex.oa.visit.ui.doormain.model.CallPhoneModel;
import net.altenex.oa.visit.ui.login.model.LogionModel;
import net.altenex.oa.visit.ui.orderdetail.adapter.ContentInforsAdapter;
import net.altenex.oa.visit.ui.orderdetail.fragment.EssentialInformationContract.IEssentialInformationPresenter;
import net.altenex.oa.visit.ui.orderdetail.fragment.EssentialInformationContract.IEssentialInformationView;
import net.altenex.oa.visit.ui.orderdetail.model.ResourcesBaseInfoModel;
import net.altenex.oa.visit.utils.BasicTools;
import net.altenex.oa.visit.utils.SaveUserInforTools;

public class EssentialInformationPresenter implements IEssentialInformationPresenter {

    @Inject
    ContactInformationUseCase contactInformationUseCase;

    @Inject
    SettingMainContactUseCase settingMainContactUseCase;

    @Inject
    CallPhoneUseCase callPhoneUseCase;

    @Inject
    IEssentialInformationView mView;

    private ContentInforsAdapter contentInforsAdapter;
    /**
     * Set by initArguments and null until then; it is sent unchanged in each load and to the
     * add-contact page.
     */
    private String resourcesId;
    /**
     * The contact last tapped for calling or for the map; it stays null until one of those adapter
     * events fires.
     */
    private ResourcesBaseInfoModel.XdContactsBean xdContactsBean = null;

    @Override
    public void initArguments(String resourcesId) {
        // Stored as given with no null check, so a null id is sent on unchanged.
        this.resourcesId = resourcesId;
    }

    @Override
    public void onLoadMore() {
        // Load-more and refresh both reload the whole basic-information record; no paging state is
        // kept.
        getContactInformation();
    }

    @Override
    public void onRefresh() {
        getContactInformation();
    }

    //需要打开到地图类型
    @Override
    public String[] getMapTypeData() {
        // Labels come from the MapNavigation array, and their order must match the case numbers in
        // openMapWay.
        return mView.fetchContext().getResources().getStringArray(R.array.MapNavigation);
    }

    //打开地图
    @Override
    public void openMapWay(int mapIndex) {
        // mapIndex is the position of the chosen label. Cases 0, 1 and 2 each open a different
        // navigation app with the contact's latitude and longitude as the destination; any other
        // value does nothing.
        switch (mapIndex) {
            case 0:
                Intent qqMapIntent = new Intent();
                qqMapIntent.setAction(Intent.ACTION_VIEW);
                qqMapIntent.addCategory(Intent.CATEGORY_DEFAULT);
                qqMapIntent.setData(Uri.parse("qqmap://map/routeplan?type=drive&to="
                        + "我的目的地" + "&tocoord=" + xdContactsBean.getLatitude() + "," + xdContactsBean.getLongitude()));
                // The intent starts only if some activity can handle its URI; otherwise a toast is
                // shown and the store listing opens, if a store app resolves it.
                if (qqMapIntent.resolveActivity(mView.fetchContext().getPackageManager()) != null) {
                    mView.fetchContext().startActivity(qqMapIntent);
                } else {
                    mView.showToast("您尚未安装腾讯地图");
                    Uri uri = Uri.parse("market://details?id=com.tencent.map");
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    if (intent.resolveActivity(mView.fetchContext().getPackageManager()) != null) {
                        mView.fetchContext().startActivity(intent);
                    }
                }
                break;
            case 1:
                // Cases 1 and 2 check for the app by package name with BasicTools.isAvilible
                // instead of resolving the intent, and fall back to the same toast-and-store path.
                if (BasicTools.isAvilible(mView.fetchContext(), "com.baidu.BaiduMap")) {
                    Intent baiduMapIntent;
                    try {
                        // Intent.getIntent parses an intent: URI that carries its scheme and
                        // package; a malformed URI is logged and nothing opens.
                        baiduMapIntent = Intent.getIntent(
                                "intent://map/direction?" +
                                        "destination=latlng:"
                                        + xdContactsBean.getLatitude() + "," + xdContactsBean.getLongitude() +
                                        "|name:我的目的地" +        //终点
                                        "&mode=driving&" +          //导航路线方式
                                        "&src=appname#Intent;" +
                                        "scheme=bdapp;package=com.baidu.BaiduMap;end");
                        mView.fetchContext().startActivity(baiduMapIntent); //启动调用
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
                        // Built the same way as case 1; a parse failure is only printed.
                        Intent gaodeMapIntent = Intent.getIntent("androidamap://route?" +
                                "sourceApplication=softname&" +     //第三方名称
                                "sname=我的位置" +            //起点
                                "&dlat=" + xdContactsBean.getLatitude() +
                                "&dlon=" + xdContactsBean.getLongitude() +
                                "&dname=终点" +              //终点
                                "&dev=1&m=2&t=3");
                        mView.fetchContext().startActivity(gaodeMapIntent);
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
            default:
                break;
        }

    }

    public void getContactInformation() {
        ContactInformationUseCase.Request request = new ContactInformationUseCase.Request();
        request.setResourcesId(resourcesId);
        // A null context skips the load, and no view callback is made in that case.
        if (mView.fetchContext() == null) {
            return;
        }
        contactInformationUseCase.execute(request).compose(this.mView
                .bindLifecycle()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new DefaultObserver<Response<ResourcesBaseInfoModel>>() {
            @Override
            public void onNext(Response<ResourcesBaseInfoModel> resourcesBaseInfoModelResponse) {
                // A successful response fills the adapter and then stops the indicators. An
                // unsuccessful response or a stream error only stops them, so the old list stays
                // in place.
                if (resourcesBaseInfoModelResponse.isSuccess()) {
                    ResourcesBaseInfoModel baseInfor = resourcesBaseInfoModelResponse.getData();
                    mView.showBaseInfor(baseInfor);
                    mView.loadDataSuccess();
                    return;
                }
                mView.loadDataFail();
            }

            @Override
            public void onError(Throwable e) {
                mView.loadDataFail();
            }

            @Override
            public void onComplete() {
            }
        });
    }

    //设置主联系人
    private void setMainContact(String contactId) {
        // Sends only the contact id; the resource id is not part of this request.
        SettingMainContactUseCase.Request request = new SettingMainContactUseCase.Request();
        request.setContactId(contactId);
        // A success shows a toast; other responses and errors produce no view call.
        settingMainContactUseCase.execute(request).compose(this.mView.bindLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<Response<Object>>() {
                    @Override
                    public void onNext(Response<Object> response) {
                        if (response.isSuccess()) {
                            mView.showToast("主联系人设置成功");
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

    //拨打最近一次联系人方案一
    @Override
    public void onCallPhoneOne() {
        CallPhoneUseCase.Request request = new CallPhoneUseCase.Request();
        // The call goes from the signed-in user's stored numbers to the selected contact's phone,
        // so xdContactsBean must already be set.
        LogionModel userInfo = SaveUserInforTools.getUserInfo(mView.fetchContext());
        request.setNumber(userInfo.getxNumber());
        request.setFrom(userInfo.getPhoneNumber());
        request.setTo(xdContactsBean.getCustomerPhoner());

        callPhoneUseCase.execute(request).compose(this.mView.bindLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<Response<CallPhoneModel>>() {
                    @Override
                    public void onNext(Response<CallPhoneModel> response) {
                        // On success the view shows its call dialog; otherwise the response
                        // message is shown as a toast.
                        if (response.isSuccess()) {
                            mView.callPhoneSuccess();
                            return;
                        }
                        mView.showToast(response.getMsg());
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onError(Throwable e) {
                    }
                });
    }

    //拨打最近一次联系人方案二
    @Override
    public void onCallPhoneTwo() {
    }

    @Override
    public void initAdapterListener(ContentInforsAdapter contentInforsAdapter) {
        this.contentInforsAdapter = contentInforsAdapter;
        // Adding a contact starts the add-contact page for a result with code 106, which the
        // fragment's onActivityResult matches; the cast requires the view's context to be an
        // Activity.
        contentInforsAdapter.getAddContactSubject().subscribe(s -> {
            ((Activity) mView.fetchContext()).startActivityForResult(AddContactActivity.nativeToAddContactActivity(mView.fetchContext(), resourcesId), 106);
        });
        // Call and map events both overwrite xdContactsBean, so a later action uses the contact
        // most recently tapped for either event.
        contentInforsAdapter.getCallPhoneSubjuect().subscribe(contactsBean -> {
            xdContactsBean = contactsBean;
            mView.selectCallPhoneMethod();
        });
        // Setting the main contact uses the emitted contact's id directly and leaves
        // xdContactsBean unchanged.
        contentInforsAdapter.getSettingMainContact().subscribe(contactsBean -> {
            setMainContact(contactsBean.getContactsId());
        });
        contentInforsAdapter.getInitMapSubject().subscribe(contactsBean -> {
            xdContactsBean = contactsBean;
            mView.showMapView();
        });
    }

}
