/*
 * Pairs the view and presenter interfaces for the address-selection screen. The view side receives
 * nearby points of interest, keyword suggestions and a point to centre the map on, and it exposes
 * its loading helper. The presenter side takes the list adapter, map-centre changes, keywords, a
 * picked suggestion, the confirm action and teardown.
 */
package net.altenex.oa.visit.ui.selectdoorAddress;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.sug.SuggestionResult;

import java.util.List;

import net.altenex.lib.base.loading.LoadingHelper;
import net.altenex.lib.base.mvp.BasePresenter;
import net.altenex.lib.base.mvp.BaseView;
import net.altenex.oa.visit.ui.selectdoorAddress.adapter.SelectDoorAddressAdapter;

public interface SelectDoorAddressContract {
    interface ISelectDoorAddressView extends BaseView {
        /**
         * 展示附近数据
         *
         * @param poiInfos
         */
        void showSurroundPosition(List<PoiInfo> poiInfos);

        /**
         * 展示关键词搜索
         *
         * @param keyWordPosition
         */
        void showKeyWordsSearch(List<SuggestionResult.SuggestionInfo> keyWordPosition);

        /**
         * 定位
         *
         * @param currentLatLng
         */
        void locationPosition(LatLng currentLatLng);

        /**
         * Lets the presenter reach the loading state that the view created around its list.
         */
        LoadingHelper getmLoadingHelper();
    }


    /**
     * In the activity these calls come from setup, the map status listener, the search popup
     * callbacks and the confirm button.
     */
    interface ISelectDoorAddressPresenter extends BasePresenter {
        /**
         * 设置数据点击
         *
         * @param selectDoorAddressAdapter
         */
        void setSelectDoorAddressListener(SelectDoorAddressAdapter selectDoorAddressAdapter);

        /**
         * 初始化参数
         */
        void initArgument();

        /**
         * 更新门店地址
         *
         * @param suggestionInfo
         */
        void updataDoorAddress(SuggestionResult.SuggestionInfo suggestionInfo);

        /**
         * 地图状态改变
         *
         * @param currentLatLng
         */
        void onMapViewChange(LatLng currentLatLng);

        /**
         * 关键词搜索
         *
         * @param keyWord
         */
        void keyWordSearch(String keyWord);


        /**
         * Called from the activity's onDestroy, after the map listener is removed and before the
         * map view is destroyed.
         */
        void onDestory();

        /**
         * Triggered by the confirm button.
         */
        void commiteDoorToDoor();
    }
}
