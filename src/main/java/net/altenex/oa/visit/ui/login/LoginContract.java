/*
 * Defines the MVP contract for login. The activity calls the presenter for arguments, graphic and
 * SMS codes, login, upgrade checks and teardown. The presenter answers through the view callbacks
 * for login success, countdown ticks, the graphic code image, phone prefill and the upgrade
 * prompt.
 */
package net.altenex.oa.visit.ui.login;

import android.graphics.Bitmap;

import net.altenex.lib.base.mvp.BasePresenter;
import net.altenex.lib.base.mvp.BaseView;
import net.altenex.oa.visit.domain.model.RecentVersionModel;
import net.altenex.oa.visit.ui.login.model.LogionModel;

public interface LoginContract {
    interface ILoginActivityPresenter extends BasePresenter {
        void initArguments();

        void logion(String phoneNumberStr, String verificationCodeStr);

        void getGraphicVerificationCode(String phoneNumberStr);

        void jumpToMainPage();

        void jumpToLogin();

        /**
         * Receives the activity's saved-token flag, so the check knows whether a login already
         * exists.
         */
        void checkUpgrades(boolean isLoginSuccess);

        void onDestory();

        void getSMSVerificationCode(String phoneNumberStr, String verificationCode);

        void onUpgrade(RecentVersionModel recentVersionModel);
    }

    interface ILoginActivityView extends BaseView {
        void logionSuccess(LogionModel logionModel);

        void countDownTime(long l);

        void countDownFinish();

        void showGraphicCode(Bitmap bitmap);

        void showUserPhone(String phone);

        void needVersionUpgrades(RecentVersionModel recentVersionModel);
    }
}
