/*
 * Drives a screen for picking a visit address on a map and submitting it to start a door-to-door
 * visit. initArgument reads the screen's extras, creates the suggestion and nearby-place searches
 * and starts locating. Each location fix, suggestion pick, map drag or list tap replaces
 * currentPoiInfo and fills the view's nearby-place list. commiteDoorToDoor sends whatever
 * currentPoiInfo holds at that moment, then posts an RxBus event and closes the screen.
 * initArgument must run first, since it creates the search objects that the other methods use.
 */
package net.altenex.oa.visit.ui.selectdoorAddress;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.baidu.location.BDLocation;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiDetailResult;
import com.baidu.mapapi.search.poi.PoiIndoorResult;
import com.baidu.mapapi.search.poi.PoiNearbySearchOption;
import com.baidu.mapapi.search.poi.PoiResult;
import com.baidu.mapapi.search.poi.PoiSearch;
import com.baidu.mapapi.search.poi.PoiSortType;
import com.baidu.mapapi.search.sug.OnGetSuggestionResultListener;
import com.baidu.mapapi.search.sug.SuggestionResult;
import com.baidu.mapapi.search.sug.SuggestionSearch;
import com.baidu.mapapi.search.sug.SuggestionSearchOption;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DefaultObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import net.altenex.lib.base.RxBus;
import net.altenex.oa.kernel.model.Response;
import net.altenex.oa.visit.domain.usecase.StartDoorToDoorUseCase;
import net.altenex.oa.visit.ui.doormain.model.EventTransferModel;
import net.altenex.oa.visit.ui.doormain.model.ResourcesListModel;
import net.altenex.oa.visit.ui.doormain.model.StartDoorToDoorMode;
import net.altenex.oa.visit.ui.selectdoorAddress.adapter.SelectDoorAddressAdapter;
import net.altenex.oa.visit.utils.LocationPositionUtils;

public class SelectDoorAddressPresenter implements SelectDoorAddressContract.ISelectDoorAddressPresenter, LocationPositionUtils.OnLocationPositionListener {

    private LocationPositionUtils locationPositionUtils = null;
    //当前位置经纬度
    private LatLng currentCitylatLng = null;

    /**
     * The place that commiteDoorToDoor submits. It is set by the location fix, a suggestion, the
     * first reverse-geocode result or an adapter tap, and the latest of these wins.
     */
    private PoiInfo currentPoiInfo = null;

    private ResourcesListModel.PageSizeBean pageSizeBean = null;

    /**
     * Both flags come from the intent and choose which RxBus event and activity result
     * commiteDoorToDoor produces.
     */
    private boolean pageIntoType;
    private int pageType;

    @Inject
    SelectDoorAddressContract.ISelectDoorAddressView mView;

    @Inject
    StartDoorToDoorUseCase startDoorToDoorUseCase;

    /**
     * The same list instance is cleared, refilled and handed to the view on each suggestion
     * result.
     */
    private List<SuggestionResult.SuggestionInfo> keyWordList = new ArrayList<>();

    private SuggestionSearch mSuggestionSearch = null;

    /**
     * Holds the province, not the city, from the last location fix; it stays empty until the first
     * fix arrives.
     */
    private String searchCity = "";


    @Override
    public void initArgument() {
        // Without an intent, pageSizeBean stays null, pageIntoType stays false and pageType stays
        // 0 rather than the default of 1.
        Intent intent = mView.fetchIntent();
        if (intent != null) {
            pageSizeBean = intent.getParcelableExtra("args_pagesize_bean");
            pageIntoType = intent.getBooleanExtra("pagefragment_intotype", false);
            pageType = intent.getIntExtra("pagefragment_pagetype", 1);
        }

        mSuggestionSearch = SuggestionSearch.newInstance();

        mSuggestionSearch.setOnGetSuggestionResultListener(hotWordListener);

        locationPositionUtils = LocationPositionUtils.getInstance(mView.fetchContext());

        // The listener is set through a static method, and fixes come back through
        // onLocationPosition.
        LocationPositionUtils.setOnLocationPositionListener(this);

        locationPositionUtils.startLoacation();

        // Nearby-search results are delivered to poiListener.
        mPoiSearch = PoiSearch.newInstance();

        mPoiSearch.setOnGetPoiSearchResultListener(poiListener);
    }

    private PoiSearch mPoiSearch;

    @Override
    public void commiteDoorToDoor() {
        // Nothing is sent until some place has been chosen or located.
        if (currentPoiInfo == null) {
            mView.showToast("请选择上门地址");
            return;
        }
        StartDoorToDoorUseCase.Request request = new StartDoorToDoorUseCase.Request();
        request.setResourceId(pageSizeBean.getResourcesId());
        request.setOptType(String.valueOf(1));
        request.setDefaultAddress(0);
        // The three parts are joined with no separator, so city "A", address "B 1" and name "C"
        // become "AB 1C".
        request.setVisitAddress(String.format(Locale.getDefault(), "%s%s%s", currentPoiInfo.city, currentPoiInfo.address, currentPoiInfo.name));
        request.setLatitude(String.valueOf(currentPoiInfo.location.latitude));
        request.setLongitude(String.valueOf(currentPoiInfo.location.longitude));

        // The request runs on the IO scheduler and its callbacks run on the main thread.
        // bindLifecycle ties the subscription to the view's lifecycle.
        startDoorToDoorUseCase.execute(request)
                .compose(mView.bindLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<Response<StartDoorToDoorMode>>() {
                    @Override
                    public void onNext(Response<StartDoorToDoorMode> response) {
                        if (response.isSuccess()) {
                            EventTransferModel model = new EventTransferModel();
                            // If pageIntoType is true, pageType 1 or 3 gives event 3 with result
                            // 103 and pageType 2 gives event 7 with result 104. Any other pageType
                            // posts no event, but the screen still closes.
                            if (pageIntoType) {
                                if (pageType == 1 || pageType == 3) {
                                    model.setEventType(3);
                                    RxBus.getInstance().post(model);
                                    ((Activity) mView.fetchContext()).setResult(103);
                                } else if (pageType == 2) {
                                    model.setEventType(7);
                                    RxBus.getInstance().post(model);
                                    ((Activity) mView.fetchContext()).setResult(104);
                                }
                                mView.finishActivity();
                            } else {
                                // If pageIntoType is false, pageType 1 or 3 posts event 4 and
                                // pageType 2 posts event 7. No result code is set, and any other
                                // pageType leaves the screen open.
                                if (pageType == 1 || pageType == 3) {
                                    model.setEventType(4);
                                    RxBus.getInstance().post(model);
                                    mView.finishActivity();
                                } else if (pageType == 2) {
                                    model.setEventType(7);
                                    RxBus.getInstance().post(model);
                                    mView.finishActivity();
                                }
                            }
                        } else {
                            // When the request fails, the server's message is shown.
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


    @Override
    public void updataDoorAddress(SuggestionResult.SuggestionInfo info) {
        // A suggestion without coordinates leaves the current selection unchanged.
        if (info.pt == null) {
            mView.showToast("找不到该地址!");
            return;
        }
        // The existing object is changed in place. If it came from a shown place list, that list
        // entry changes too, and uid is replaced while hasCaterDetails is kept.
        if (currentPoiInfo == null) {
            currentPoiInfo = new PoiInfo();
        }
        currentPoiInfo.address = info.address;
        currentPoiInfo.city = info.city;
        currentPoiInfo.location = info.pt;
        currentPoiInfo.name = info.key;
        currentPoiInfo.uid = info.uid;

        mView.locationPosition(info.pt);
        // The suggestion's district is used as the keyword for the 100-metre nearby search around
        // the point.
        searchNearAddress(info.district, info.pt);

    }

    @Override
    public void onMapViewChange(LatLng lng) {
        mView.locationPosition(lng);
        // The map is recentred first, and the list is then refilled from reverse geocoding of the
        // new centre.
        latlngToAddress(lng);
    }

    /**
     * A single geocoder is shared by every map move.
     */
    private GeoCoder geoCoder = GeoCoder.newInstance();

    private void latlngToAddress(LatLng lng) {
        // The request is issued first and the listener is set afterwards. Each call replaces the
        // listener with a new anonymous one.
        geoCoder.reverseGeoCode(new ReverseGeoCodeOption().location(lng));
        geoCoder.setOnGetGeoCodeResultListener(new OnGetGeoCoderResultListener() {
            @Override
            public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {

            }

            @Override
            public void onGetReverseGeoCodeResult(ReverseGeoCodeResult reverseGeoCodeResult) {
                List<PoiInfo> list;
                if (reverseGeoCodeResult != null && reverseGeoCodeResult.error == SearchResult.ERRORNO.NO_ERROR) {
                    List<PoiInfo> lis = reverseGeoCodeResult.getPoiList();
                    // If no place list comes back, an empty list is shown and currentPoiInfo keeps
                    // its previous value.
                    if (lis == null) {
                        list = new ArrayList<>();
                    } else {
                        if (lis.size() > 0) {
                            // The nearest place becomes the selection and is flagged with
                            // hasCaterDetails, the same flag poiListener sets on the list's head
                            // entry.
                            currentPoiInfo = lis.get(0);//地图拖拽获取到的默认周边位置
                            lis.get(0).hasCaterDetails = true;
                        }
                        list = lis;
                    }
                    mView.showSurroundPosition(list);
                } else {
                    mView.showToast("找不到该地址!");
                }
            }
        });
    }

    @Override
    public void setSelectDoorAddressListener(SelectDoorAddressAdapter selectDoorAddressAdapter) {
        // The lambda parameter shadows the field. Each tap makes the tapped place the selection
        // and recentres the map on it.
        selectDoorAddressAdapter.getSelectSubject().subscribe(currentPoiInfo -> {
            this.currentPoiInfo = currentPoiInfo;
            mView.locationPosition(currentPoiInfo.location);
        });
    }

    @Override
    public void keyWordSearch(String s) {
        hotWordSearch(s);
    }


    @Override
    public void onLocationPosition(BDLocation location) {
        // A fix updates the existing selection in place; its uid and hasCaterDetails are left as
        // they were.
        if (currentPoiInfo == null) {
            currentPoiInfo = new PoiInfo();
        }
        String address = location.getAddrStr();
        String country = location.getCountry();
        // The province, not the city, is what limits later keyword suggestions.
        searchCity = location.getProvince();
        String city = location.getCity();
        String district = location.getDistrict();
        String street = location.getStreet();
        Log.d("dsaf", address + "-----" + country + "-----" + searchCity + "-----" + city + "-----" + district + "-----" + street + "-----");
        currentCitylatLng = new LatLng(location.getLatitude(), location.getLongitude());
        currentPoiInfo.location = currentCitylatLng;
        currentPoiInfo.city = city;
        currentPoiInfo.address = address;
        currentPoiInfo.name = street;
        mView.locationPosition(currentCitylatLng);
        // The street name is used as the keyword for the nearby search around the fix.
        searchNearAddress(street, currentCitylatLng);
    }

    private OnGetPoiSearchResultListener poiListener = new OnGetPoiSearchResultListener() {
        @Override
        public void onGetPoiResult(PoiResult poiResult) {
            // The loading state set by searchNearAddress is cleared before any result is shown.
            mView.getmLoadingHelper().restore();
            List<PoiInfo> list = poiResult.getAllPoi();
            // A null result shows the empty state and passes an empty list to the view.
            if (list == null) {
                list = new ArrayList<>();
                mView.getmLoadingHelper().showEmpty("暂无数据");
            } else if (currentPoiInfo == null) {
                if (list.size() > 0) {
                    list.get(0).hasCaterDetails = true;
                }
            } else {
                currentPoiInfo.hasCaterDetails = true;
                list.add(0, currentPoiInfo);
            }
            Log.d("PoiResult", "result");
            mView.showSurroundPosition(list);
        }

        @Override
        public void onGetPoiDetailResult(PoiDetailResult poiDetailResult) {
            Log.d("PoiResult", "result");
        }

        @Override
        public void onGetPoiIndoorResult(PoiIndoorResult poiIndoorResult) {
            Log.d("PoiResult", "result");
        }
    };

    private void searchNearAddress(String keyWord, LatLng latLng) {
        mView.getmLoadingHelper().showLoading();
        // The search is limited to a 100-metre radius around latLng and sorted nearest first; the
        // first page of up to 20 places.
        mPoiSearch.searchNearby(new PoiNearbySearchOption().keyword(keyWord).sortType(PoiSortType.distance_from_near_to_far).location(latLng).radius(100).pageNum(0).pageCapacity(20));
    }

    //关键词联想结果
    private OnGetSuggestionResultListener hotWordListener = new OnGetSuggestionResultListener() {
        @Override
        public void onGetSuggestionResult(SuggestionResult suggestionResult) {
            // A null result leaves the previous suggestions on screen.
            if (suggestionResult == null || suggestionResult.getAllSuggestions() == null) {
                return;
            }
            keyWordList.clear();
            keyWordList.addAll(suggestionResult.getAllSuggestions());
            mView.showKeyWordsSearch(keyWordList);
        }
    };

    //按关键词请求联想
    private void hotWordSearch(String keyword) {
        // Until the first location fix, searchCity is empty and the suggestion request carries an
        // empty city.
        mSuggestionSearch.requestSuggestion(new SuggestionSearchOption().keyword(keyword).city(searchCity));
    }


    @Override
    public void onDestory() {
        // Both checks cover onDestory being called before initArgument has created these objects.
        if (locationPositionUtils != null) {
            locationPositionUtils.stopLoacaion();
        }
        if (mSuggestionSearch != null) {
            mSuggestionSearch.destroy();
        }
    }
}
