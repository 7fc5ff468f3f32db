/*
 * Runs the phone-number and SMS-code login screen and the version check, sending work to an
 * injected presenter and drawing the presenter's results. getLayoutResources reads the saved user
 * info and sets isLoginSucess, which picks the layout and is read again by the permission callback
 * and cancelUpgrade. Once all permissions are granted, a saved login only triggers the upgrade
 * check, while the login form first binds its views and listeners. The code flow runs tap, graphic
 * code in a dialog, submitted digits, SMS request and presenter-driven countdown, and a successful
 * login or a declined upgrade opens the main page.
 */
package net.altenex.oa.visit.ui.login;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.leeiidesu.permission.PermissionHelper;
import com.leeiidesu.permission.callback.OnPermissionResultListener;

import java.util.ArrayList;
import java.util.Locale;

import javax.inject.Inject;

import net.altenex.oa.visit.R;
import net.altenex.oa.visit.base.DaggerActivity;
import net.altenex.oa.visit.dagger.activity.ActivityComponent;
import net.altenex.oa.visit.domain.model.RecentVersionModel;
import net.altenex.oa.visit.ui.doormain.DoorMainActivity;
import net.altenex.oa.visit.ui.login.model.LogionModel;
import net.altenex.oa.visit.ui.login.weidge.DigitalVerificationDialog;
import net.altenex.oa.visit.utils.SaveUserInforTools;
import net.altenex.oa.visit.view.RecentVersionDialog;

@Route(path = "/host/login/activity")
public class LoginActivity extends DaggerActivity implements LoginContract.ILoginActivityView, DigitalVerificationDialog.OnSubmitVerificationCodeListener, View.OnClickListener, RecentVersionDialog.OnUpgradeAppListener {

    /**
     * Extra key under which nativeToLoginActivityActivity stores the phone number.
     */
    public static final String INTENT_ARGS_USER_PHONENUMBER = "args_user_phone";

    /**
     * Package-private so LoginActivity_MembersInjector can assign it when inject() calls
     * component.inject.
     */
    @Inject
    LoginContract.ILoginActivityPresenter mPresenter;
    /**
     * Bound only on the login-form path of onGranted, so it stays null when the welcome layout is
     * shown.
     */
    TextView mTvVerficationCode;
    /**
     * Replaced by a new dialog on every verification-code tap, and showGraphicCode always uses the
     * latest one.
     */
    private DigitalVerificationDialog digitalVerificationDialog;
    private String verificationCodeStr;
    /**
     * Phone captured at the last tap, reused by submitVerificationCode and recaptureVerifyingCode
     * so later requests target the same number even if the field is edited.
     */
    private String phoneNumberStr;
    /**
     * Set in getLayoutResources, then used to choose between the upgrade-only path and the login
     * form.
     */
    private boolean isLoginSucess;
    EditText mEdUserPhoneNumber;
    EditText mEdVerficationCode;
    private TextView mButtonLogion;
    /**
     * Saved user info, handed to the main page when a logged-in user declines an upgrade.
     */
    private LogionModel logionModel;
    private RecentVersionDialog recentVersionDialog;


    /**
     * Builds an explicit intent carrying the phone number under INTENT_ARGS_USER_PHONENUMBER.
     */
    public static Intent nativeToLoginActivityActivity(Context context, String phoneStr) {
        Intent intent = new Intent(context, LoginActivity.class);
        intent.putExtra(INTENT_ARGS_USER_PHONENUMBER, phoneStr);
        return intent;
    }

    @Override
    protected void inject(ActivityComponent component) {

        // Top bar settings are applied before the component injects the presenter.
        setSetTopbarColor(true);
        setTopBarColor(R.color.base_white);
        component.inject(this);
    }

    @RequiresApi(api = 23)
    @Override
    protected void trySetupData(Bundle savedInstanceState) {

        // If the request fails, onFailed closes the screen, so neither path below runs without all
        // four permissions.
        PermissionHelper.with(this)
                .permissions("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION", "android.permission.READ_PHONE_STATE")
                .showOnDenied("您拒绝了权限，即将退出App。", "退出", "去设置")
                .showOnRationale("小顶上门需要存储权限来启用缓存，需要定位权限来获取你的位置，需要读取手机状态以便更好的统计来使我们持续改善App。", "退出", "我知道了")
                .listener(new OnPermissionResultListener() {
                          @Override
                          public void onGranted() {
                              // The welcome layout has none of the login views, so a saved login
                              // skips binding and only asks for the upgrade check.
                              if (isLoginSucess) {
                                  mPresenter.checkUpgrades(isLoginSucess);
                              } else {
                                  // Views and click listeners are bound before the presenter is
                                  // initialised and the upgrade check starts.
                                  mEdUserPhoneNumber = findViewById(R.id.ed_user_phone_number);
                                  mEdVerficationCode = findViewById(R.id.ed_verification_code);
                                  mTvVerficationCode = findViewById(R.id.tv_verification_code);
                                  mButtonLogion = findViewById(R.id.button_logion);
                                  mButtonLogion.setOnClickListener(LoginActivity.this);
                                  mTvVerficationCode.setOnClickListener(LoginActivity.this);
                                  mPresenter.initArguments();
                                  mPresenter.checkUpgrades(isLoginSucess);
                              }
                          }

                          @Override
                          public void onFailed(ArrayList<String> grantResults) {
                              finish();
                          }
                      }
                ).request();
    }

    // A stored token means the user is already logged in, so the welcome page is shown instead of the login form
    @Override
    protected int getLayoutResources() {
        logionModel = SaveUserInforTools.getUserInfo(this);
        isLoginSucess = logionModel != null && !TextUtils.isEmpty(logionModel.getToken());
        if (isLoginSucess) {
            return R.layout.visit_activity_welcome_page;
        }
        return R.layout.visit_activity_login_activity;
    }

    //登陆成功了
    @Override
    public void logionSuccess(LogionModel logionModel) {
        // Same hand-off as cancelUpgrade, but with the model from the fresh login instead of the
        // saved one.
        startActivity(DoorMainActivity.nativeToDoorMainActivity(this, logionModel));
        finishActivity();
    }

    @Override
    public void countDownTime(long l) {
        // Each tick locks the link and shows the remaining seconds, e.g. l = 59 is formatted
        // through %s as "59s".
        mTvVerficationCode.setClickable(false);
        mTvVerficationCode.setTextColor(Color.parseColor("#999999"));
        mTvVerficationCode.setText(String.format(Locale.getDefault(), "%ss", String.valueOf(l)));
    }

    @Override
    public void countDownFinish() {
        // Unlocks the link and switches it to the retry text once the countdown ends.
        mTvVerficationCode.setClickable(true);
        mTvVerficationCode.setTextColor(Color.parseColor("#FF8A00"));
        mTvVerficationCode.setText("重新获取验证码");
    }
    //获取图形验证码弹出来
    @Override
    public void showGraphicCode(Bitmap bitmap) {
        // The dialog is the one built in onClick; it is shown first, then given the image.
        digitalVerificationDialog.show();
        digitalVerificationDialog.showGraphicCode(bitmap);
    }

    @Override
    public void showUserPhone(String phone) {
        // Null on the welcome layout, where the phone field was never bound.
        if (mEdUserPhoneNumber != null) {
            mEdUserPhoneNumber.setText(phone);
        }
    }

    @Override
    public void needVersionUpgrades(RecentVersionModel recentVersionModel) {
        // Built once and reused, so the listener is attached only on first use.
        if (recentVersionDialog == null) {
            recentVersionDialog = new RecentVersionDialog(this);
            recentVersionDialog.setOnUpgradeAppListener(this);
        }
         recentVersionDialog.show();
        recentVersionDialog.setUpdateContent(recentVersionModel);
    }

    @Override
    public void submitVerificationCode(String verificationCode) {
        // Pairs the digits entered in the dialog with the phone captured at the tap.
        mPresenter.getSMSVerificationCode(phoneNumberStr, verificationCode);
    }

    @Override
    public void recaptureVerifyingCode() {
        // Asks for a new graphic code for the same stored phone.
        mPresenter.getGraphicVerificationCode(phoneNumberStr);
    }

    @Override
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.tv_verification_code: {
                // An empty number only shows a toast; no dialog is built and no request is made.
                phoneNumberStr = mEdUserPhoneNumber.getText().toString();
                if (!TextUtils.isEmpty(phoneNumberStr)) {
                    digitalVerificationDialog = new DigitalVerificationDialog(this);
                    digitalVerificationDialog.setOnSubmitVerificationCodeListener(this);
                    mPresenter.getGraphicVerificationCode(phoneNumberStr);
                } else {
                    showToast("请输入您的手机号码");
                }
                break;
            }
            case R.id.button_logion: {
                phoneNumberStr = mEdUserPhoneNumber.getText().toString();
                // Only the code is trimmed; both values go to the presenter even when empty.
                verificationCodeStr = mEdVerficationCode.getText().toString().trim();
                mPresenter.logion(phoneNumberStr, verificationCodeStr);
                break;
            }
        }

    }

    @Override
    public void onUpgrade(RecentVersionModel recentVersionModel) {
        mPresenter.onUpgrade(recentVersionModel);
    }

    @Override
    public void cancelUpgrade() {
        // On the login form nothing happens, so declining leaves the user on the form.
        if (isLoginSucess) {
            startActivity(DoorMainActivity.nativeToDoorMainActivity(this, logionModel));
            finishActivity();
        }
    }

    @Override
    protected void onDestroy() {
        // The presenter is released before the activity's own teardown.
        mPresenter.onDestory();
        super.onDestroy();
    }
}
