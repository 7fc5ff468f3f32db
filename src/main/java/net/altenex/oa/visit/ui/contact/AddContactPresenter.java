/*
 * Checks and submits a new contact, and supplies the screen with address suggestions, a region
 * list and keyboard state. initArguments must run first: it reads the resource id, creates the
 * suggestion search, parses the bundled region JSON and starts location, whose callback sets the
 * search city and the region label. Typing leads to getDetailedAddress, whose results arrive later
 * through listener. Picking a row stores poiInfo and detailAddress, which newContact needs and
 * sends together with isMainCon. onDestory releases the search and the location updates.
 */
package net.altenex.oa.visit.ui.contact;

import android.app.Activity;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;

import com.baidu.location.BDLocation;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.sug.OnGetSuggestionResultListener;
import com.baidu.mapapi.search.sug.SuggestionResult;
import com.baidu.mapapi.search.sug.SuggestionSearch;
import com.baidu.mapapi.search.sug.SuggestionSearchOption;
import com.google.gson.Gson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.Locale;

import javax.inject.Inject;

import net.altenex.oa.kernel.model.Response;
import net.altenex.oa.visit.domain.usecase.AddContactUseCase;
import net.altenex.oa.visit.ui.contact.adapter.ShowAddressAdapter;
import net.altenex.oa.visit.ui.screen.model.ConRegionsModel;
import net.altenex.oa.visit.ui.screen.model.ProvinceData;
import net.altenex.oa.visit.utils.LocationPositionUtils;

/**
 * 添加联系人Presenter
 */

public class AddContactPresenter implements AddContactContract.IAddContactPresenter, LocationPositionUtils.OnLocationPositionListener {

    @Inject
    AddContactContract.IAddContactView mView;
    @Inject
    AddContactUseCase addContactUseCase;

    // 详细地址
    private SuggestionSearch mSuggestionSearch;
    private ShowAddressAdapter showAddressAdapter;
    private LocationPositionUtils locationPositionUtils;
    /**
     * The chosen suggestion; it is null until a row is picked, and newContact will not submit
     * while it is null.
     */
    private SuggestionResult.SuggestionInfo poiInfo;
    /**
     * Used as the city filter for suggestion searches; it is filled with province names, both by
     * showProvince and by the location callback.
     */
    private String currentCity = "";
    private String detailAddress;
    /**
     * Holds "1" or "0" and is sent unchanged in the request.
     */
    private String isMainCon = "0";//默认不是主要联系人
    private String resourcesId;
    private String cityNames = "";

    @Override
    public void initArguments() {
        // getStringExtra gives null when the launching intent lacks the extra.
        resourcesId = mView.fetchIntent().getStringExtra(AddContactActivity.INTENT_ARGS_RESOURCESID);
        mSuggestionSearch = SuggestionSearch.newInstance();
        // listener is a field initializer, so it already exists when this runs after construction.
        mSuggestionSearch.setOnGetSuggestionResultListener(listener);
        cityNames = new ProvinceData().data;
        ConRegionsModel conRegionsModel = new Gson().fromJson(cityNames, ConRegionsModel.class);
        ((Activity)mView.fetchContext()).setResult(104);
        mView.showProvince(conRegionsModel.getConRegions());
        locationPositionUtils = LocationPositionUtils.getInstance(mView.fetchContext());
        // The listener is registered before startLoacation is called.
        LocationPositionUtils.setOnLocationPositionListener(this);
        locationPositionUtils.startLoacation();
    }

    // 获取输入地址之后返回的结果
    OnGetSuggestionResultListener listener = new OnGetSuggestionResultListener() {
        @Override
        public void onGetSuggestionResult(SuggestionResult suggestionResult) {
            // A null result or a null list is dropped without telling the view.
            if (suggestionResult != null) {
                if (suggestionResult.getAllSuggestions() != null) {
                    mView.showDetaileAddress(suggestionResult.getAllSuggestions());
                }
            }
        }
    };

    /**
     * 获取详细的地址
     */
    @Override
    public void getDetailedAddress(final String keyword) {
        if (TextUtils.isEmpty(currentCity)) {
            mView.showToast("请选择所在城市");
        }
        // The search runs with the keyword and currentCity; its results come back later through
        // listener, not as a return value.
        mSuggestionSearch.requestSuggestion(new SuggestionSearchOption().keyword(keyword).city(currentCity));
    }

    @Override
    public void initAdapterListener(ShowAddressAdapter showAddressAdapter) {
        this.showAddressAdapter = showAddressAdapter;
        // Each row pick replaces poiInfo and detailAddress; for example, city X, district Y and
        // key Z give "X Y Z", which is also shown in the search box.
        showAddressAdapter.getSelectCitySubject().subscribe(address -> {
            poiInfo = address;
            detailAddress = String.format(Locale.getDefault(),"%s %s %s", poiInfo.city, poiInfo.district, poiInfo.key);
            mView.showCityAddress(detailAddress);
        });
    }

    /**
     * 保存
     */
    @Override
    public void newContact(String name, String phone, String address) {
        // The checks run in order and stop at the first failure, so only one toast shows: empty
        // name, then empty phone, then empty region label, then no suggestion picked.
        if (TextUtils.isEmpty(name)) {
            mView.showToast("联系人姓名不能为空");
            return;
        }
        if (TextUtils.isEmpty(phone)) {
            mView.showToast("联系人电话不能为空");
            return;
        }
        if (TextUtils.isEmpty(address)) {
            mView.showToast("区域不能为空");
            return;
        }
        if (poiInfo == null) {
            mView.showToast("请您选择详细地址");
            return;
        }
        mView.showLoading();
        AddContactUseCase.Request request = new AddContactUseCase.Request();
        request.setResourcesId(resourcesId);
        request.setCustomerName(name);
        request.setCustomerPhoner(phone);
        // Sends the stored suggestion text; the address parameter is only checked for emptiness.
        request.setCustomerAddress(detailAddress);
        request.setIsMainCon(isMainCon);
        LatLng latLng = poiInfo.pt;
        // A suggestion without coordinates sends "0.0" for both latitude and longitude.
        request.setLatitude(String.valueOf(latLng == null ? 0.0 : latLng.latitude));
        request.setLongitude(String.valueOf(latLng == null ? 0.0 : latLng.longitude));
        // The request runs on the io scheduler, results return on the main thread, and
        // bindLifecycle ties the stream to the view's lifecycle.
        addContactUseCase.execute(request)
                .compose(mView.bindLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<Response<Object>>() {
                    @Override
                    public void onNext(Response<Object> response) {
                        // On success the screen shows a toast and closes; otherwise the server
                        // message is shown. Loading is dismissed in both cases.
                        if (response.isSuccess()) {
                            mView.showToast("联系人新建成功");
                            mView.finishActivity();
                        } else {
                            mView.showToast(response.getMsg());
                        }
                        mView.dismissLoading();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // An error only dismisses loading; no message is shown.
                        mView.dismissLoading();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 是否为主要联系人
     */
    @Override
    public void isMainSelelct(boolean isChecked) {
        if (isChecked) { // 是主要联系人
            isMainCon = "1";
        } else {
            isMainCon = "0";
        }
    }
    /**
     * 销毁
     */
    @Override
    public void onDestory() {
        // The null checks let this run even if initArguments never did.
        if (mSuggestionSearch != null) {
            mSuggestionSearch.destroy();
        }
        if (locationPositionUtils != null) {
            locationPositionUtils.stopLoacaion();
        }
    }

    /**
     * 拿到当前城市
     */
    @Override
    public void showProvince(String currentCity) {
        this.currentCity = currentCity;
    }

    /**
     * 判断 输入法的状态
     */
    @Override
    public void sorftHidandShow() {
        ((Activity)mView.fetchContext()).getWindow().getDecorView().addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                Rect rect = new Rect();
                /// 获取屏幕在窗体的可视区域
                ((Activity)mView.fetchContext()).getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
                // How far the visible frame ends above the layout bottom. The keyboard counts as
                // up only when that is over 15% of the height, so a navigation bar is not taken
                // for it.
                int heightDiffrent = bottom - rect.bottom;
                // For example, with bottom 2000 the cutoff is 300: a rect.bottom of 1200 gives
                // 800, so the keyboard counts as shown, while 1900 gives 100, so it counts as
                // hidden.
                if (heightDiffrent <= bottom * 0.15) {
                    //没有显示  
                    mView.softKeyboardShow(false);
                }else {
                    //显示出来
                    mView.softKeyboardShow(true);
                }
            }
        });
    }

    @Override
    public void onLocationPosition(BDLocation loc) {
        // The located province becomes the search city, and the province and city go to the view's
        // region label.
        currentCity = loc.getProvince();
        mView.onSelectCity(loc.getProvince(),loc.getCity());
    }
}
