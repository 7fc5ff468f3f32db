/*
 * Pairs the presenter and view interfaces of the add-contact screen. The view forwards user
 * actions to IAddContactPresenter, and the presenter answers through IAddContactView. Members such
 * as fetchIntent, showToast and showLoading, which the presenter also calls, come from BaseView.
 */
package net.altenex.oa.visit.ui.contact;

import com.baidu.mapapi.search.sug.SuggestionResult;

import java.util.List;

import net.altenex.lib.base.mvp.BasePresenter;
import net.altenex.lib.base.mvp.BaseView;
import net.altenex.oa.visit.ui.contact.adapter.ShowAddressAdapter;
import net.altenex.oa.visit.ui.screen.model.ConRegionsModel;

public interface AddContactContract {

    interface IAddContactPresenter extends BasePresenter {
        // 初始化参数
        void initArguments();

        // 获取到输入框的详细信息
        void getDetailedAddress(String keyword);

        // 点击item初始化地址集合点击事件
        void initAdapterListener(ShowAddressAdapter showAddressAdapter);

        // 提交新建联系人
        void newContact(String trim, String trim1, String trim2);

        //  是否为主要联系人
        void isMainSelelct(boolean isMain);

        // 销毁
        void onDestory();

        // 选择省
        void showProvince(String currentCity);

        // 判断软键盘是否展示
        void sorftHidandShow();
    }


    interface IAddContactView extends BaseView {
        // 输入框下方展示详细信息
        void showDetaileAddress(List<SuggestionResult.SuggestionInfo> allSuggestions);

        //  点击省市区
        void onSelectCity(String province, String city);

        // 点击详细地址
        void showCityAddress(String s);

        // 软键盘是否展示
        void softKeyboardShow(boolean b);

        /**
         * Receives the parsed region tree, which initArguments supplies.
         */
        void showProvince(List<ConRegionsModel.Province> conRegions);
    }
}
