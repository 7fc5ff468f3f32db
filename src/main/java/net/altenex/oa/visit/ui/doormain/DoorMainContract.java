/*
 * Pairs the door main screen's view and presenter interfaces. The presenter calls the view's
 * display callbacks with user and statistics data. The context, intent, toast and lifecycle calls
 * it also makes on the view come from BaseView.
 */
package net.altenex.oa.visit.ui.doormain;

import net.altenex.lib.base.mvp.BasePresenter;
import net.altenex.lib.base.mvp.BaseView;
import net.altenex.oa.visit.ui.doormain.model.CountDataModel;
import net.altenex.oa.visit.ui.login.model.LogionModel;

public interface DoorMainContract {

    interface IDoorMainView extends BaseView {
        void showUserInfor(LogionModel logionModel,String versionCode);

        void showStatisticalData(CountDataModel countDataModel);

        /**
         * The view receives the permission names and carries out the check itself.
         */
        void permissionsCheck(String[] permission);

        void stateModificateSuccess(int currentUserStatue);
    }

    interface IDoorMainPresenter extends BasePresenter {
        void clearCache();

        void checkUserPermission();

        void changeStatue(int currentUserStatue);

        void getCountData();

        void initArguments();

        void logintOut();

        void onDestory();
    }
}
