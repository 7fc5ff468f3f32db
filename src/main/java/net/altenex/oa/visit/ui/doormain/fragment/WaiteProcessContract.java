package net.altenex.oa.visit.ui.doormain.fragment;

import android.content.Intent;
import android.os.Bundle;

import java.util.List;

import net.altenex.lib.base.mvp.BasePresenter;
import net.altenex.lib.base.mvp.BaseView;
import net.altenex.oa.visit.ui.doormain.adapter.WaiteProcessAdapter;
import net.altenex.oa.visit.ui.doormain.model.EventOnlineStatue;
import net.altenex.oa.visit.ui.doormain.model.ResourcesListModel;

/**
 * describe: 待处理等界面的契约
 */
public interface WaiteProcessContract {

    /**
     * View层对象
     */
    interface IWaiteProcessFragmentView extends BaseView {

        /**
         * 初始化获取列表
         */
        void showListData(int pageType, List<ResourcesListModel.PageSizeBean> resourcesListModels);

        /**
         * 筛选完成
         */
        void loadDataSuccess();

        /**
         * 筛选失败
         */
        void loadDataFail(int pageType, String message);

        /**
         * 地图导航
         */
        void openMap();

        /**
         *  二次呼出显示弹窗
         */
        void showCancelDoorDialog();

        /**
         *  选择拨打电话方式
         */
        void selectCallPhoneMethod();

        /**
         *  设置已完成已拨打电话
         */
        void callPhoneSuccess();

        /**
         *  打开上门处理界面
         */
        void showDoorToDoor(ResourcesListModel.PageSizeBean pageSizeBean);
    }

    /**
     * Present层对象
     */
    interface IWaiteProcessFragmentPresenter extends BasePresenter {

        /**
         * 设置界面参数值
         */
        void initArguments(Bundle bundle);

        /**
         * 上拉加载更多
         */
        void onLoadMore();

        /**
         * 下拉刷新
         */
        void onRefresh();

        /**
         * 初始化添加adapter点击事件
         */
        void initAdapterListenr(WaiteProcessAdapter adapter);

        /**
         * 根据关键词搜索
         */
        void keywordSearch(String keyWords);

        /**
         *  筛选获取到的条件
         */
        void screenListData(Intent intent);

        /**
         *  用户在线状态改变
         */
        void userOnlineChange(EventOnlineStatue statue);

        /**
         * 获取地图类型参数
         */
        String[] getMapTypeData();

        /**
         *  选择第一个方式
         */
        void onCallPhoneOne();

        /**
         *  选择第二种中介方式拨打电话
         */
        void onCallPhoneTwo();

        /**
         *  调用第三方地图导航
         */
        void openMapWay(int position);

        /**
         *  上门处理
         */
        void newAddressDoor();

        /**
         *  非上门处理
         */
        void olderAddressDoor();

        /**
         *  取消上门处理
         */
        void cancelDoorDealwith();
    }

}
