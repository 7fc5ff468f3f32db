/*
 * Declares the two halves of a model-view-presenter pair for the bill library list. The view
 * interface is what the presenter calls back with list data, load outcomes and dialog requests.
 * The presenter interface receives the user actions the view forwards. BillLibaryFragment
 * implements the view, holds an injected presenter, and calls each presenter method declared here.
 */
package net.altenex.oa.visit.ui.intobilllibrary.fragment;

import android.os.Bundle;

import java.util.List;

import net.altenex.lib.base.mvp.BasePresenter;
import net.altenex.lib.base.mvp.BaseView;
import net.altenex.oa.visit.ui.doormain.model.ResourcesListModel;
import net.altenex.oa.visit.ui.intobilllibrary.adapter.BillLibaryAdapter;

public interface BillLibaryContract {

    /**
     * In BillLibaryFragment, only loadDataSuccess and loadDataFail stop the refresh and load-more
     * indicators, so each load started through onRefresh or onLoadMore needs one of them reported
     * back.
     */
    interface IBillLibaryView extends BaseView{


        /**
         * 显示列表数据
         * @param list
         */
        void showListData(List<ResourcesListModel.PageSizeBean> list);

        /**
         * 加载数据成功
         */
        void loadDataSuccess();

        /**
         * 加载数据失败
         */
        void loadDataFail(String errorMessage);

        /**
         * 拨打电话
         */
        void callPhoneSuccess();

        /**
         * 打开地图
         */
        void openMap();

        /**
         * 显示上门提示框
         * @param pageSizeBean
         */
        void showDoorToDoor(ResourcesListModel.PageSizeBean pageSizeBean);

        /**
         * 显示取消上门提示框
         */
        void showCancelDoorDialog();

        /**
         * 选择拨打电话的方式
         */
        void selectCallPhoneMethod();
    }

    /**
     * initArgument gets the fragment's whole arguments Bundle, which holds the page type and
     * online status ints when the fragment is built through nativeToBillLibaryFragment.
     * keywordSearch receives text that is already trimmed.
     */
    interface IBillLibaryPresenter extends BasePresenter {

        /**
         * 关键字搜索
         * @param editable
         */
        void keywordSearch(String editable);

        /**
         * 从上个界面获得的参数
         * @param arguments
         */
        void initArgument(Bundle arguments);

        /**
         * 设置线索资源库Adapter的点击事件
         * @param billLibaryAdapter
         */
        void setBillLibaryAdapterListener(BillLibaryAdapter billLibaryAdapter);

        /**
         * 原地址上门
         */
        void olderAddressDoor();

        /**
         * 新建地址上门
         */
        void newAddressDoor();

        /**
         * 拨打电话（一号线路）
         */
        void onCallPhoneOne();

        /**
         * 拨打电话（二号线路）
         */
        void onCallPhoneTwo();

        /**
         * 地图类型数据
         * @return
         */
        String[] getMapTypeData();

        /**
         * 打开地图（事件处理）
         * @param position
         */
        void openMapWay(int position);

        /**
         * 刷新
         */
        void onRefresh();

        /**
         * 加载更多
         */
        void onLoadMore();

        /**
         * 取消上门
         */
        void cancelDoorDealwith();
    }

}
