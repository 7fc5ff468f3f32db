/*
 * Shows a Baidu map and a list of nearby points of interest so the user can pick a door-to-door
 * address, with a popup for keyword search. Setup wires the injected adapter into the list and
 * passes it to the presenter. It then asks the presenter to read its arguments and starts
 * listening for map moves. Each finished map move sends the map centre to the presenter, and the
 * view methods here receive nearby results, keyword suggestions or a point to centre on. The
 * popup's keyword, chosen suggestion and dismissal come back here, and the keyword and suggestion
 * are forwarded to the presenter.
 */
package net.altenex.oa.visit.ui.selectdoorAddress;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.TextureMapView;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.sug.SuggestionResult;

import java.lang.ref.SoftReference;
import java.util.List;

import javax.inject.Inject;

import net.altenex.lib.base.loading.LoadingHelper;
import net.altenex.oa.visit.R;
import net.altenex.oa.visit.base.DaggerActivity;
import net.altenex.oa.visit.dagger.activity.ActivityComponent;
import net.altenex.oa.visit.ui.doormain.model.ResourcesListModel;
import net.altenex.oa.visit.ui.selectdoorAddress.adapter.SelectDoorAddressAdapter;
import net.altenex.oa.visit.ui.selectdoorAddress.weidge.AddNewAddressPupuwindow;

/**
 * Registers the screen with ARouter under this path, so it can be opened by route as well as
 * through the Intent factory below.
 */
@Route(path = "/visit/selectdoorAddress/f1/activity")
public class SelectDoorAddressActivity extends DaggerActivity implements SelectDoorAddressContract.ISelectDoorAddressView, AddNewAddressPupuwindow.OnScreenContentListener {
    /**
     * Both injected fields are set by activityComponent.inject(this) and stay null until that has
     * run.
     */
    @Inject
    SelectDoorAddressContract.ISelectDoorAddressPresenter mPresenter;
    @Inject
    SelectDoorAddressAdapter                              selectDoorAddressAdapter;
    @BindView(R.id.map_show_address)
    TextureMapView                        mMapShowAddress;
    @BindView(R.id.recycle_show_list_data)
    RecyclerView     mRecycleShowListData;
    @BindView(R.id.view_show_search)
    View                                  mViewShowSearch;
    /**
     * Taken from the map view in trySetupData; locationPosition, the status listener and onDestroy
     * all use it, so they depend on setup having run.
     */
    private BaiduMap                      mBaiduMap                  = null;
    private PoiInfo                       poiInfo                    = null;
    /**
     * Created on the first search tap and reused after that, so its listener is set only once.
     */
    private AddNewAddressPupuwindow       addNewAddressPupuwindow    = null;
    /**
     * Wraps the list view; the presenter reaches it through getmLoadingHelper.
     */
    private LoadingHelper                 mLoadingHelper             = null;
    /**
     * 等待处理 fragemnt
     */
    public static final int    WAIT_PROCESS_PAGE_FRAGMENT = 1;
    /**
     * 今日下场
     */
    public static final int    TODAY_OFF_LIBARY_PAGE_FRAGMENT = 2;
    /**
     * 订单签收
     */
    public static final int    ORDER_SIGN_PAGE_FRAGMENT = 3;
    /**
     * Keys for the three extras put by nativeToSelectDoorAddressActivity: the page-size bean, the
     * boolean entry flag and the int page type.
     */
    public static final String INTENT_ARGS_PAGESIZE_BEAN        = "args_pagesize_bean";
    public static final String INTENT_ARGS_PAGEFRAGMENT_PAGETYPE = "pagefragment_pagetype";
    public static final String INTENT_ARGS_PAGEFRAGMENT_INTOTYPE = "pagefragment_intotype";

    /**
     * Builds the launch Intent. isPositon goes under the into-type key and type under the
     * page-type key, so passing type 2 stores the value of TODAY_OFF_LIBARY_PAGE_FRAGMENT.
     */
    public static Intent nativeToSelectDoorAddressActivity(Context context, ResourcesListModel.PageSizeBean pageSizeBean, boolean isPositon, int type) {
        Intent intent = new Intent(context, SelectDoorAddressActivity.class);
        intent.putExtra(INTENT_ARGS_PAGESIZE_BEAN, pageSizeBean);
        intent.putExtra(INTENT_ARGS_PAGEFRAGMENT_INTOTYPE, isPositon);
        intent.putExtra(INTENT_ARGS_PAGEFRAGMENT_PAGETYPE, type);
        return intent;

    }


    @Override
    protected void inject(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void trySetupData(Bundle savedInstanceState) {
        // The loading state is shown over the list at once; nothing in this class hides it again.
        mLoadingHelper = LoadingHelper.with(mRecycleShowListData);
        mLoadingHelper.showLoading();
        mBaiduMap = mMapShowAddress.getMap();
        mRecycleShowListData.setLayoutManager(new LinearLayoutManager(this));
        mRecycleShowListData.setAdapter(selectDoorAddressAdapter);
        // The adapter is handed to the presenter before initArgument runs.
        mPresenter.setSelectDoorAddressListener(selectDoorAddressAdapter);
        mPresenter.initArgument();
        // Added last, after mBaiduMap has been taken from the map view, since the listener is set
        // on that map.
        setMapViewStatueChange();
    }

    @Override
    protected int getLayoutResources() {
        return R.layout.visit_activity_select_door_address;
    }


    @OnClick(R.id.img_goback)
    void clickGoBack() {
        finishActivity();
    }

    @OnClick(R.id.tv_confirm)
    void clickConfirm() {
        mPresenter.commiteDoorToDoor();
    }

    @OnClick(R.id.ll_search_address)
    void clickSearchAddress() {
        // The search strip and top bar turn white while the popup is open; onPopuwindowDismiss
        // sets them back to dark.
        mViewShowSearch.setBackgroundColor(Color.parseColor("#ffffff"));
        setSetTopbarColor(true);
        setTopBarColor(R.color.base_white);
        // Lazy creation means the popup and its listener exist only after the first search tap.
        if (addNewAddressPupuwindow == null) {
            addNewAddressPupuwindow = new AddNewAddressPupuwindow(this);
            addNewAddressPupuwindow.setOnScreenContentListener(this);
        }
        addNewAddressPupuwindow.showPopuwindow(mViewShowSearch);
    }


    /**
     * 展示附近数据
     *
     * @param poiInfos
     */
    @Override
    public void showSurroundPosition(List<PoiInfo> poiInfos) {
        selectDoorAddressAdapter.flushData(poiInfos);
    }

    /**
     * 展示关键词搜索
     *
     * @param keyWordPosition
     */
    @Override
    public void showKeyWordsSearch(List<SuggestionResult.SuggestionInfo> keyWordPosition) {
        // Expects the popup to exist already, which clickSearchAddress creates.
        addNewAddressPupuwindow.flushData(keyWordPosition);
    }

    /**
     * 定位
     *
     * @param currentLatLng
     */
    @Override
    public void locationPosition(LatLng currentLatLng) {
        // Clears every overlay first so only one location marker is shown, then centres on the
        // point at zoom level 18 and adds the marker.
        mBaiduMap.clear();
        MapStatusUpdate status = MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().target(currentLatLng).zoom(18).build());
        mBaiduMap.setMapStatus(status);
        SoftReference<BitmapDescriptor> refrenceBitmap = new SoftReference<>(BitmapDescriptorFactory.fromResource(R.mipmap.visit_icon_location_position));
        MarkerOptions markerOptions = new MarkerOptions().position(currentLatLng).icon(refrenceBitmap.get());
        mBaiduMap.addOverlay(markerOptions);
    }

    private void setMapViewStatueChange() {
        BaiduMap.OnMapStatusChangeListener mapStatusChangeListener = new BaiduMap.OnMapStatusChangeListener() {
            /**
             * 地图状态改变开始
             *
             * @param mapStatus
             */
            @Override
            public void onMapStatusChangeStart(MapStatus mapStatus) {

            }

            /**
             * 地图状态改变结束
             *
             * @param mapStatus
             */
            @Override
            public void onMapStatusChangeFinish(MapStatus mapStatus) {
                // target is the map centre once a pan or zoom ends, so the presenter gets the
                // point now under the middle of the map.
                LatLng currentLatLng = mapStatus.target;
                mPresenter.onMapViewChange(currentLatLng);
            }

            /**
             * @param mapStatus   地图状态改变
             */
            @Override
            public void onMapStatusChange(MapStatus mapStatus) {

            }

            @Override
            public void onMapStatusChangeStart(MapStatus mapStatus, int i) {

            }
        };
        mBaiduMap.setOnMapStatusChangeListener(mapStatusChangeListener);
    }

    @Override
    public void onKeyWordSearch(String keyWord) {
        // Passes the popup's typed keyword straight to the presenter.
        mPresenter.keyWordSearch(keyWord);
    }

    @Override
    public void onPopuwindowDismiss(boolean b) {
        // Only a true flag restores the dark strip and black top bar; with false the white colours
        // from clickSearchAddress stay.
        if (b) {
            setSetTopbarColor(true);
            mViewShowSearch.setBackgroundColor(Color.parseColor("#303030"));
            setTopBarColor(R.color.base_black);
        }
    }

    @Override
    public void updataDoorAddress(SuggestionResult.SuggestionInfo info) {
        // Forwards the suggestion picked in the popup to the presenter.
        mPresenter.updataDoorAddress(info);
    }


    @Override
    public LoadingHelper getmLoadingHelper() {
        return mLoadingHelper;
    }

    @Override
    protected void onDestroy() {
        // The listener is removed first so no finish callback reaches the presenter while it is
        // torn down; overlays are then cleared, the presenter is told, and the map view is
        // destroyed before the superclass.
        mBaiduMap.setOnMapStatusChangeListener(null);
        mBaiduMap.clear();
        mPresenter.onDestory();
        mMapShowAddress.onDestroy();
        super.onDestroy();
    }
}
