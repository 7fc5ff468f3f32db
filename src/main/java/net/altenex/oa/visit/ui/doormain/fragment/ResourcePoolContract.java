/*
 * Defines the view and presenter roles for the resource pool list. The presenter pages, searches,
 * claims a row and records a no-prompt choice, with taps wired through initAdapterListener. The
 * view renders rows, reacts to a claim or no-prompt result and reports whether a load succeeded or
 * failed. The presenter expects initArguments before loading.
 */
package net.altenex.oa.visit.ui.doormain.fragment;

import java.util.List;

import net.altenex.lib.base.mvp.BasePresenter;
import net.altenex.lib.base.mvp.BaseView;
import net.altenex.oa.visit.ui.doormain.adapter.ResourcePoolAdapter;
import net.altenex.oa.visit.ui.doormain.model.ResourcesListModel;

public interface ResourcePoolContract {

    interface IResourcePoolFragmentView extends BaseView{
        void showListData(List<ResourcesListModel.PageSizeBean> list);

        /**
         * 领取成功
         */
        void onRobBill();

        /**
         * 以后不再提示
         */
        void onNoPrompt();

        /**
         * 加载数据成功
         */
        void loadDataSuccess();

        /**
         * 加载数据失败
         * @param msg 失败的原因
         */
        void loadDataFail(String msg);
    }

    interface IResourcePoolFragmentPresenter extends BasePresenter{
        /**
         * 初始化参数
         */
        void initArguments();
        /**
         * 刷新数据
         */
        void onRefresh();
        /**
         * 加载更多
         */
        void onLoadMore();
        /**
         * 关键字搜索
         */
        void keywordSearch(String trim);

        /**
         * 抢单领取
         */
        void getRobBill();

        /**
         * 不再提醒
         */
        void getNoPrompt();

        /**
         * 初始化点击事件
         */
        void initAdapterListener(ResourcePoolAdapter resourcePoolAdapter);
    }
}
