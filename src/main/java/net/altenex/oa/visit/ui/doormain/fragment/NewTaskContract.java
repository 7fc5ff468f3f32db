/*
 * Defines the two sides of the new-task list screen. The view renders rows, opens the refuse or
 * accept dialog and reports load results. The presenter pages, searches and sends a refuse or
 * accept for one row. The presenter needs initArguments before any load, and initAdapterListenr
 * before row taps can reach it. It answers each load with showListData plus loadDataSuccess, or
 * with loadDataFail alone.
 */
package net.altenex.oa.visit.ui.doormain.fragment;

import java.util.List;

import net.altenex.lib.base.mvp.BasePresenter;
import net.altenex.lib.base.mvp.BaseView;
import net.altenex.oa.visit.ui.doormain.adapter.NewTaskAdapter;
import net.altenex.oa.visit.ui.doormain.model.ResourcesListModel;

public interface NewTaskContract {

    interface INewTaskFragmentView extends BaseView {

        /**
         * 显示adapter数据
         */
        void showListData(List<ResourcesListModel.PageSizeBean> list);
        /**
         * 显示拒绝领取线索的弹窗
         *
         * @param refuseCount 拒接线索剩余的次数
         */
        void refusalOperation(int refuseCount);

        /**
         * 显示接受领取线索的弹窗
         */
        void acceptOperation();

        /**
         * 请求数据成功
         */
        void loadDataSuccess();

        /**
         * 请求数据失败
         *
         * @param msg 失败的原因
         */
        void loadDataFail(String msg);

    }

    interface INewTaskFragmentPresenter extends BasePresenter {
        /**
         * 初始化参数
         */
        void initArguments();

        /**
         * 刷新数据
         */
        void onRefresh();

        /**
         * 加载更多的数据
         */
        void onLoadmore();

        /**
         * 关键字搜索
         *
         * @param trim 输入的参数
         */
        void keywordSearch(String trim);

        /**
         * 拒绝领取线索
         */
        void refuseBill();

        /**
         * 同意领取线索
         */
        void acceptBill();

        /**
         * 初始化Adapter领取或者拒绝领取收到点击事件
         */
        void initAdapterListenr(NewTaskAdapter newTaskAdapter);
    }
}
