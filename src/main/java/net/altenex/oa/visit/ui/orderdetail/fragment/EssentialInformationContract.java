/*
 * Declares the view and presenter sides of the basic-information screen. The presenter loads data
 * by resource id, reacts to list-item events and drives the view through its show, load-result,
 * map and call callbacks. Both interfaces extend the library's base MVP types.
 */
package net.altenex.oa.visit.ui.orderdetail.fragment;

import net.altenex.lib.base.mvp.BasePresenter;
import net.altenex.lib.base.mvp.BaseView;
import net.altenex.oa.visit.ui.orderdetail.adapter.ContentInforsAdapter;
import net.altenex.oa.visit.ui.orderdetail.model.ResourcesBaseInfoModel;

/**
 * 基本信息
 */
public interface EssentialInformationContract {
    interface IEssentialInformationView extends BaseView {
        //展示基本信息
        void showBaseInfor(ResourcesBaseInfoModel resourcesBaseInfoModel);

        //加载失败
        void loadDataFail();

        //加载成功
        void loadDataSuccess();

        //打开地图
        void showMapView();

        //拨打最近联系电话成功
        void callPhoneSuccess();

        /**
         * Called by the presenter after a contact's call action is tapped; the implementation
         * decides how the call proceeds.
         */
        void selectCallPhoneMethod();
    }

    /**
     * Callers must pass the resource id through initArguments before any refresh or load-more,
     * since every load is built from it.
     */
    interface IEssentialInformationPresenter extends BasePresenter {
        //获取传递过来的参数
        void initArguments(String resourcesId);

        //加载更多
        void onLoadMore();

        //刷新
        void onRefresh();

        //需要打开的地图类型
        String[] getMapTypeData();

        //打开地图
        void openMapWay(int mapIndex);

        //拨打电话方式一
        void onCallPhoneOne();

        //拨打电话方式二
        void onCallPhoneTwo();

        //初始化Adapter的监听
        void initAdapterListener(ContentInforsAdapter contentInforsAdapter);
    }
}
