/*
 * Pairs the filter screen's view and presenter interfaces: the presenter holds the selection state
 * and answers user actions, and the view only renders the two tag lists and the chosen date it is
 * handed.
 */
package net.altenex.oa.visit.ui.screen;

import java.util.List;

import net.altenex.lib.base.mvp.BasePresenter;
import net.altenex.lib.base.mvp.BaseView;
import net.altenex.oa.visit.ui.screen.model.ResourceStatuListModel.BaseStatusBean;
import net.altenex.oa.visit.ui.screen.model.ResourceStatuListModel.XdBusinessBean;

public interface ScreenInforContract {

    interface IScreenInforView extends BaseView{

        void showTypeOperation(List<XdBusinessBean> operationModels);

        void showOrderStatus(List<BaseStatusBean> orderModels);

        /**
         * Receives the picked parts as strings; an empty year means no date is chosen.
         */
        void showTime(String year, String month, String day);
    }

    interface IScreenInforPresenter extends BasePresenter{

        void initArguments();

        void typeOperationClick(int position);

        void orderStatusClick(int position);

        void selectTime();

        void saveScreenData();

        void resetScreen();
    }

}
