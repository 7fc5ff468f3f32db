/*
 * Declares the two sides of the visit screen's view-presenter pair. DoorToDoorActivity implements
 * the view side, and the presenter injected into it receives the user's choices and answers
 * through the view methods.
 */
package net.altenex.oa.visit.ui.doortodoor;

import android.support.v7.widget.RecyclerView;

import com.baidu.mapapi.search.sug.SuggestionResult;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

import net.altenex.lib.base.mvp.BasePresenter;
import net.altenex.lib.base.mvp.BaseView;
import net.altenex.oa.visit.ui.contact.adapter.ShowAddressAdapter;
import net.altenex.oa.visit.ui.screen.model.ConRegionsModel;

public interface DoorToDoorContract {
    interface IDoorToDoorView extends BaseView{
        /**
         * Replaces the region list that the city dialog will show.
         */
        public void showProvince(List<ConRegionsModel.Province> provinces);
        void showDetaileAddress(List<SuggestionResult.SuggestionInfo> infos);
        /**
         * Receives the chosen suggestion text to put in the address field.
         */
        void showCityAddress(String ad);
        void softKeyboardShow(boolean soft);
        void showGodoorTime(String year,String month,String day,String hour,String Min);
        void showGodoorLastTime(String year,String month,String day,String hour,String Min);
        void rmItem(LocalMedia item);
        void addPhoto();
        void onSelectCity(String province,String city);
    }

    interface IDoorToDoorPresenter extends BasePresenter{
        void initArguments();
        void showProvince(String province);
        void getDetailedAddress(String add);
        void initAdapterListener(ShowAddressAdapter showAddressAdapter);
        void sorftHidandShow();
        /**
         * The activity passes 1 for the visit time and 2 for the last follow-up time.
         */
        void selectTime(int select);
        void deletePhoto(LocalMedia item);
        void setSelectList(List<LocalMedia> list);
        void selectDoorType(int position);
        void selectDoorSituation(int position);
        void submitOrderInfo(String content);
        /**
         * Raw adapter type; the activity sets it on the photo grid.
         */
        RecyclerView.Adapter getAdapter();
        /**
         * Handed to the image picker as its preselected items.
         */
        List<LocalMedia> getSelectedItems();
        String[] getTypeData();
        String[] getDoorSituation();
        /**
         * Called from the activity's onDestroy after super.onDestroy.
         */
        void onDestroy();


    }
}
