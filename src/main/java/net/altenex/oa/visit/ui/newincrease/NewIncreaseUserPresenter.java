/*
 * Drives the new-customer form: it loads business types and a bundled region list, tracks what the
 * user picks and sends the finished customer record. initArguments waits 500 ms, then sets up the
 * address suggestion search, requests business types, parses the region JSON and starts location.
 * A location fix stores province and city names and matches them against the parsed regions.
 * Keyword searches are scoped to provinceKey, and picking a suggestion stores its coordinates and
 * a display address. submitNewUser checks all of this shared state before it sends the request,
 * and on success it posts an event, sets a result on the Activity and finishes the screen.
 */
package net.altenex.oa.visit.ui.newincrease;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import com.baidu.location.BDLocation;
import com.baidu.mapapi.search.sug.OnGetSuggestionResultListener;
import com.baidu.mapapi.search.sug.SuggestionResult;
import com.baidu.mapapi.search.sug.SuggestionSearch;
import com.baidu.mapapi.search.sug.SuggestionSearchOption;
import com.google.gson.Gson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DefaultObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.Locale;

import javax.inject.Inject;

import net.altenex.lib.base.RxBus;
import net.altenex.oa.kernel.model.Response;
import net.altenex.oa.visit.R;
import net.altenex.oa.visit.domain.usecase.BusinessInfoUseCase;
import net.altenex.oa.visit.domain.usecase.SelfDevUseCase;
import net.altenex.oa.visit.ui.contact.adapter.ShowAddressAdapter;
import net.altenex.oa.visit.ui.doormain.model.EventTransferModel;
import net.altenex.oa.visit.ui.newincrease.model.BusinessInfoModel;
import net.altenex.oa.visit.ui.newincrease.model.SelfDevModel;
import net.altenex.oa.visit.ui.screen.model.ConRegionsModel;
import net.altenex.oa.visit.ui.screen.model.ProvinceData;
import net.altenex.oa.visit.utils.LocationPositionUtils;

public class NewIncreaseUserPresenter implements NewIncreaseUserContract.INewIncreaseUserPresenter, LocationPositionUtils.OnLocationPositionListener {

    /**
     * Every view call below assumes fetchContext() returns the hosting Activity, because several
     * methods cast it to one.
     */
    @Inject
    NewIncreaseUserContract.INewIncreaseUserView mView;
    @Inject
    BusinessInfoUseCase businessInfoUseCase;
    private LocationPositionUtils locationPositionUtils;
    /**
     * customerSex starts at 0, but customerSexStr starts empty, so submitNewUser rejects the form
     * until selectCustomerSex has been called.
     */
    private int customerSex = 0;
    private String customerSexStr = "";
    private SuggestionSearch mSuggestionSearch = null;
    private ConRegionsModel.Province province;
    private ConRegionsModel.Province.City city;
    /**
     * Holds a province name, set by showProvince or by a location fix; while it is empty,
     * getDetailedAddress refuses to search.
     */
    private String provinceKey = "";
    private String cityKey = "";
    private ShowAddressAdapter showAddressAdapter = null;
    /**
     * Set only when a chosen suggestion has a point, which supplies the latitude and longitude
     * sent on submit.
     */
    private SuggestionResult.SuggestionInfo suggestionInfo = null;
    private String customerMessage = "";
    private BusinessInfoModel.BusinessInfosBean parentObj = null;
    private BusinessInfoModel.BusinessInfosBean.ChildrenBean childerObj = null;
    private String selectAddress;
    /**
     * Stays null until the delayed setup parses the region JSON; selectFormatType does nothing
     * while it is null.
     */
    private ConRegionsModel conRegionsModel = null;

    @Inject
    SelfDevUseCase selfDevUseCase;

    @Override
    public void initArguments() {

        //延时处理
        new Handler().postDelayed(() -> {
            // The search object and its listener are created only here, after the delay, together
            // with the other setup steps.
            mSuggestionSearch = SuggestionSearch.newInstance();
            mSuggestionSearch.setOnGetSuggestionResultListener(listener);
            getBusinessInfor();
            // The region tree comes from a JSON string held in ProvinceData, parsed by Gson rather
            // than fetched.
            String jsonStr = new ProvinceData().data;

            Gson gson = new Gson();

            conRegionsModel = gson.fromJson(jsonStr, ConRegionsModel.class);
            mView.showProvince(conRegionsModel.getConRegions());

            // Location starts only after conRegionsModel is parsed, so the first fix can be
            // matched against the region list.
            locationPositionUtils = LocationPositionUtils.getInstance(mView.fetchContext());
            locationPositionUtils.setOnLocationPositionListener(this);
            locationPositionUtils.startLoacation();
        }, 500);
    }

    //查询业态信息
    private void getBusinessInfor() {

        // The request is tied to the view lifecycle, runs on the io scheduler and delivers results
        // on the main thread.
        businessInfoUseCase.execute()
                .compose(mView.bindLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<Response<BusinessInfoModel>>() {
                    @Override
                    public void onNext(Response<BusinessInfoModel> response) {
                        if (response.isSuccess()) {
                            BusinessInfoModel infoModel = response.getData();
                            // A successful response without data is silently ignored.
                            if (infoModel == null) return;

                            mView.showBusinessinforDatas(infoModel.getBusinessInfos());

                        } else {
                            mView.showToast("数据加载失败");
                        }
                    }

                    // Network errors are swallowed, and no message is shown.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }


    @Override
    public void submitNewUser(String customerName, String customerPhone) {
        // The checks run in a fixed order, and the first one that fails shows a toast and returns,
        // so each attempt reports one missing field.
        if (TextUtils.isEmpty(customerName)) {
            mView.showToast("客户姓名不能为空");
            return;
        }
        if (TextUtils.isEmpty(customerPhone)) {
            mView.showToast("客户电话不能为空");
            return;
        }
        if (TextUtils.isEmpty(customerSexStr)) {
            mView.showToast("客户性别不能为空");
            return;
        }
        if (suggestionInfo == null) {
            mView.showToast("客户地址不能为空");
            return;
        }
        if (TextUtils.isEmpty(selectAddress)) {
            mView.showToast("详细地址不能为空");
            return;
        }
        if (parentObj == null || childerObj == null) {
            mView.showToast("请选择业态");
            return;
        }
        if (TextUtils.isEmpty(customerMessage)) {
            mView.showToast("客户留言不能为空");
            return;
        }
        if (province == null || city == null) {
            mView.showToast("请选择所在城市");
            return;
        }

        // Province and city are set only by showProvince or by a
        // location fix that matches the region list, and they are dereferenced when the request is
        // built.
        mView.showLoading();

        SelfDevUseCase.Request request = new SelfDevUseCase.Request();
        request.setCustomerName(customerName);
        request.setCustomerPhone(customerPhone);
        request.setCustomerSex(customerSex);
        // The coordinates are sent as decimal strings taken from the chosen suggestion's point.
        request.setLatitude(String.valueOf(suggestionInfo.pt.latitude));
        request.setLongitude(String.valueOf(suggestionInfo.pt.longitude));
        request.setProvince(province.getId());
        request.setVisitCity(city.getId());
        request.setVisitAddress(selectAddress);
        request.setBigBizId(parentObj.getId());
        request.setOperationTypeId(childerObj.getId());
        request.setMessage(customerMessage);

        selfDevUseCase.execute(request)
                .compose(mView.bindLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<Response<SelfDevModel>>() {
                    @Override
                    public void onNext(Response<SelfDevModel> response) {
                        mView.dismissLoading();
                        if (response.isSuccess()) {
                            // On success, event type 1 goes out on the RxBus to its subscribers,
                            // and result code 103 is set on the Activity before it finishes.
                            EventTransferModel model = new EventTransferModel();
                            model.setEventType(1);
                            RxBus.getInstance().post(model);
                            ((Activity) mView.fetchContext()).setResult(103);
                            mView.finishActivity();
                        } else {
                            mView.showToast(response.getMsg());
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        // The loading indicator is closed on failure, but the user gets no
                        // message.
                        mView.dismissLoading();
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    @Override
    public void shwoCustomerMessage(String message) {
        customerMessage = message;
    }

    @Override
    public void showSelectBussinessInfo(BusinessInfoModel.BusinessInfosBean bigObj, BusinessInfoModel.BusinessInfosBean.ChildrenBean smObj) {
        parentObj = bigObj;
        childerObj = smObj;
    }

    @Override
    public String[] getCustomerSexData() {
        return mView.fetchContext().getResources().getStringArray(R.array.CustomerSexData);
    }

    @Override
    public void selectCustomerSex(int sex, String sexStr) {
        customerSex = sex;
        customerSexStr = sexStr;
    }

    @Override
    public void showProvince(ConRegionsModel.Province province, ConRegionsModel.Province.City city) {
        // The province name becomes the search scope, while cityKey is left unchanged by a manual
        // pick.
        provinceKey = province.getName();
        this.province = province;
        this.city = city;
    }

    @Override
    public void sorftHidandShow() {
        ((Activity) mView.fetchContext()).getWindow().getDecorView().addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View view, int i, int i1, int i2, int i3, int i4, int i5, int i6, int i7) {
                Rect rect = new Rect();
                ((Activity) mView.fetchContext()).getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
                // The parameter i3 is the new bottom of the decor view. If the visible frame ends
                // above it by 15% of it or less (a navigation bar), the keyboard is treated as
                // hidden. For example, with bottom 1920 and a visible frame of 1200, keyHeight is
                // 720 and the keyboard counts as shown.
                int keyHeight = i3 - rect.bottom;
                if (keyHeight <= i3 * 0.15) {
                    mView.softKeyboardShow(false);
                } else {
                    mView.softKeyboardShow(true);
                }
            }
        });
    }

    @Override
    public void getDetailedAddress(String address) {
        if (TextUtils.isEmpty(provinceKey)) {
            mView.showToast("请选择所在城市");
            return;
        }
        // The province name is passed as the city option of the search; results arrive later
        // through listener.
        mSuggestionSearch.requestSuggestion(new SuggestionSearchOption().keyword(address).
                city(provinceKey));
    }

    @Override
    public void initAdapterListener(ShowAddressAdapter mAdapter) {
        this.showAddressAdapter = mAdapter;
        // Every selection the adapter emits is handled here, and the latest valid one replaces any
        // earlier choice.
        mAdapter.getSelectCitySubject()
                .subscribe(suggestionInfo -> {
                    // A suggestion without a point is rejected with a toast, and the previous
                    // selection is kept.
                    if (suggestionInfo.pt == null) {
                        mView.showToast("找不到该地址!");
                        return;
                    }
                    this.suggestionInfo = suggestionInfo;
                    // The display address is city, district and key joined by single spaces; for
                    // example, "A", "B" and "C" give "A B C".
                    selectAddress = String.format(Locale.getDefault(), "%s %s %s", suggestionInfo.city, suggestionInfo.district, suggestionInfo.key);
                    mView.showCityAddress(selectAddress);

                });
    }

    @Override
    public void onLocationPosition(BDLocation bdLocation) {
        // A location fix overwrites any province name chosen earlier.
        provinceKey = bdLocation.getProvince();
        cityKey = bdLocation.getCity();
        mView.onSelectCity(provinceKey, cityKey);

        selectFormatType();
    }

    /**
     * Scans every province and its child cities for exact name matches with provinceKey and
     * cityKey. If nothing matches, the earlier province and city stay; if several entries match,
     * the last one scanned wins.
     */
    private void selectFormatType() {
        if (conRegionsModel == null || TextUtils.isEmpty(provinceKey) || TextUtils.isEmpty(cityKey)) {
            return;
        }
        for (ConRegionsModel.Province conRegion : conRegionsModel.getConRegions()) {
            if (provinceKey.equals(conRegion.getName())) {

                for (ConRegionsModel.Province.City city : conRegion.getConRegionChild()) {
                    if (cityKey.equals(city.getName())) {
                        province = conRegion;
                        this.city = city;
                    }
                }
            }
        }
    }

    OnGetSuggestionResultListener listener = new OnGetSuggestionResultListener() {
        @Override
        public void onGetSuggestionResult(SuggestionResult result) {
            // A null result or a null suggestion list is ignored, so the shown list stays as it
            // was.
            if (result == null || result.getAllSuggestions() == null) {
                return;
            }
            mView.showDetaileAddress(result.getAllSuggestions());
        }
    };

    @Override
    public void onPause() {
        // Before the delayed setup has run there is nothing to stop, hence the null check.
        if (locationPositionUtils != null) {
            locationPositionUtils.stopLoacaion();
        }
    }

}
