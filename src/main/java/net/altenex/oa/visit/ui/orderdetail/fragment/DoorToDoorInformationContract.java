/*
 * Declares the two sides of the door-to-door records screen. The view receives the accumulated
 * records or a failure message. The presenter is told by the view when to load, refresh or open
 * the add-record screen.
 */
package net.altenex.oa.visit.ui.orderdetail.fragment;

import java.util.List;

import net.altenex.lib.base.mvp.BasePresenter;
import net.altenex.lib.base.mvp.BaseView;
import net.altenex.oa.visit.ui.orderdetail.adapter.DoorToDoorInforsAdapter;
import net.altenex.oa.visit.ui.orderdetail.model.DoorToDoorInforModel;

/**
 * Contract between the door-to-door records screen and its presenter; the view only renders, the
 * presenter owns paging, the accumulated list and the screens opened from it.
 */
public interface DoorToDoorInformationContract {

    interface IDoorToDoorInformationView extends BaseView {

        /**
         * @param hostUrl host the relative photo paths of the records are joined to
         */
        void showDoorToDoorLists(String hostUrl, List<DoorToDoorInforModel.PageSizeBean> pageSizeBeans);

        /**
         * Called when a page arrives, before showDoorToDoorLists receives the records.
         */
        void loadDataSuccess();

        void loadDataFail(String msg);
    }

    /**
     * initArguments must run before onRefresh or onLoadMore, since it creates the list they fill.
     */
    interface IDoorToDoorInformationPresenter extends BasePresenter {

        void initArguments(String resourcesId);

        /**
         * A tapped photo opens the picture viewer.
         */
        void initAdapterListener(DoorToDoorInforsAdapter doorToDoorInforsAdapter);

        /**
         * onLoadMore asks for the next page and appends it; onRefresh starts again from page one
         * and replaces the list.
         */
        void onLoadMore();

        void onRefresh();

        /**
         * 添加上门记录
         */
        void addDoorToDoorRecord();
    }
}
