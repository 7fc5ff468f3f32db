/*
 * Pairs the order detail view, which receives only showView with the record and its isCanInvalid
 * flag, with the presenter whose methods the activity calls from setup, button taps and dialog
 * choices.
 */
package net.altenex.oa.visit.ui.orderdetail;

import net.altenex.lib.base.mvp.BasePresenter;
import net.altenex.lib.base.mvp.BaseView;
import net.altenex.oa.visit.ui.doormain.model.ResourcesListModel;

public interface OrderDetailContract {
    interface IOrderDetailView extends BaseView {
        void showView(ResourcesListModel.PageSizeBean pageSizeBean, int isCanInvalid);
    }

    interface IOrderDetailPresenter extends BasePresenter {
        void initArguments();

        void backInvalid();

        void clickFollowRecord();

        void oldAddressDoor();

        void newAddressDoor();

        void removeBill();
    }

}
