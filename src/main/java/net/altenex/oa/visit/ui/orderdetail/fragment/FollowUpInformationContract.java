/*
 * Declares the contract between the follow-up list screen and its presenter. The presenter gets
 * the resource id, then runs refresh and load-more, and reports back through the view's list,
 * success and failure callbacks.
 */
package net.altenex.oa.visit.ui.orderdetail.fragment;

import java.util.List;

import net.altenex.lib.base.mvp.BasePresenter;
import net.altenex.lib.base.mvp.BaseView;
import net.altenex.oa.visit.ui.orderdetail.model.FollowUpInforsModel;

public interface FollowUpInformationContract {

    interface IFollowUpInformationView extends BaseView {

        void showFollowUpLists(List<FollowUpInforsModel.PageSizeBean> followUpInforsModel);

        void loadDataSuccess();

        void loadDataFail(String msg);
    }

    interface IFollowUpInformationPresenter extends BasePresenter {

        void initArguments(String resourcesId);

        void onLoadMore();

        void onRefresh();
    }
}
