/*
 * Pairs the view and presenter interfaces of the new-customer screen. The presenter receives form
 * input, setup and pause calls. The view receives keyboard state, address suggestions, the chosen
 * suggestion text, provinces and business categories to display.
 */
package net.altenex.oa.visit.ui.newincrease;

import com.baidu.mapapi.search.sug.SuggestionResult;

import java.util.List;

import net.altenex.lib.base.mvp.BasePresenter;
import net.altenex.lib.base.mvp.BaseView;
import net.altenex.oa.visit.ui.contact.adapter.ShowAddressAdapter;
import net.altenex.oa.visit.ui.newincrease.model.BusinessInfoModel;
import net.altenex.oa.visit.ui.screen.model.ConRegionsModel;

public interface NewIncreaseUserContract {

    /**
     * Implemented by NewIncreaseUserActivity; its two list methods fill the lists that the picker
     * dialogs show.
     */
    interface INewIncreaseUserView extends BaseView {
        /**
         * The activity stores this flag and searches for suggestions only while it is true.
         */
        void softKeyboardShow(boolean isVisible);

        /**
         * Each call makes the suggestion panel visible and passes the list to the adapter's
         * flushData.
         */
        void showDetaileAddress(List<SuggestionResult.SuggestionInfo> mData);

        /**
         * The activity hides the keyboard first, then writes this text into the search box after a
         * delay.
         */
        void showCityAddress(String cityName);

        /**展示下面的业务数据*/
        void showBusinessinforDatas(List<BusinessInfoModel.BusinessInfosBean> businessInfos);

        /**
         * 显示地址
         * @param provinces
         */
        void showProvince(List<ConRegionsModel.Province> provinces);

        /**
         * 选择城市
         * @param provinceName
         * @param cityName
         */
        void onSelectCity(String provinceName, String cityName);
    }

    /**
     * The activity calls initAdapterListener, sorftHidandShow and initArguments in that order
     * during setup, then forwards picks and edits as they happen.
     */
    interface INewIncreaseUserPresenter extends BasePresenter {

        /**
         * 新增用户
         * @param customerName
         * @param customerPhone
         */
        void submitNewUser(String customerName, String customerPhone);

        /**
         * 软键盘的显示与隐藏
         */
        void sorftHidandShow();

        /**
         * 初始化参数
         */
        void initArguments();

        /**
         * 获取详细地址信息
         * @param trim
         */
        void getDetailedAddress(String trim);

        /**
         * 初始化适配器监听
         * @param showAddressAdapter
         */
        void initAdapterListener(ShowAddressAdapter showAddressAdapter);

        /**
         * Called from the activity's onPause before the superclass pauses.
         */
        void onPause();

        /**
         * 获取性别数据
         * @return
         */
        String[] getCustomerSexData();

        /**
         * 选中性别
         * @param position
         * @param content
         */
        void selectCustomerSex(int position, String content);

        /**
         * 留言信息展示
         * @param trim
         */
        void shwoCustomerMessage(String trim);

        /**
         * 选择城市
         */
        void showProvince(ConRegionsModel.Province province, ConRegionsModel.Province.City city);

        /**
         * 业务格式
         * @param bean
         * @param childrenBean
         */
        void showSelectBussinessInfo(BusinessInfoModel.BusinessInfosBean bean, BusinessInfoModel.BusinessInfosBean.ChildrenBean childrenBean);
    }
}
