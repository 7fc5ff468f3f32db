/*
 * Drives a login screen through its view interface. It fetches a Base64 image captcha, requests an
 * SMS code and runs a 60-second countdown when that succeeds, then submits account and code and
 * stores the returned user both in UserUtils and through SaveUserInforTools. A separate version
 * check compares the installed version code with the server's and either asks the view to prompt
 * for an upgrade or moves on to the main screen. Accepting an upgrade downloads the APK on an io
 * thread behind a progress dialog, checks its package name and signatures against the installed
 * app, and opens the installer. A failed check or download, or a non-forced cancel, falls back to
 * autoNext, which routes by whether a token is stored; every network chain is observed on the main
 * thread, and all but the version check are bound to the view lifecycle.
 */
package net.altenex.oa.visit.ui.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.CountDownTimer;
import android.os.Environment;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DefaultObserver;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Arrays;

import javax.inject.Inject;

import net.altenex.lib.core.android.Logger;
import net.altenex.oa.kernel.account.UserUtils;
import net.altenex.oa.kernel.account.model.User;
import net.altenex.oa.kernel.model.Response;
import net.altenex.oa.visit.R;
import net.altenex.oa.visit.domain.model.RecentVersionModel;
import net.altenex.oa.visit.domain.model.UpgradeType;
import net.altenex.oa.visit.domain.usecase.GetImgCodeUseCase;
import net.altenex.oa.visit.domain.usecase.LoginUseCase;
import net.altenex.oa.visit.domain.usecase.RecentVersionUseCase;
import net.altenex.oa.visit.domain.usecase.VerificationCodeUseCase;
import net.altenex.oa.visit.ui.doormain.DoorMainActivity;
import net.altenex.oa.visit.ui.doormain.dialog.DownloadDialog;
import net.altenex.oa.visit.ui.login.model.LogionModel;
import net.altenex.oa.visit.ui.login.model.VerificationCodeModel;
import net.altenex.oa.visit.utils.BasicTools;
import net.altenex.oa.visit.utils.SaveUserInforTools;

import org.greenrobot.essentials.Base64;

public class LoginPresenter implements LoginContract.ILoginActivityPresenter {

    @Inject
    LoginContract.ILoginActivityView mView;

    @Inject
    LoginUseCase loginUseCase;
    @Inject
    GetImgCodeUseCase getImgCodeUseCase;
    @Inject
    VerificationCodeUseCase verificationCodeUseCase;
    @Inject
    RecentVersionUseCase recentVersionUseCase;
    private String userPhone;

    /**
     * Created in initArguments, so initArguments must run before getSMSVerificationCode, logion or
     * any timer callback, all of which dereference it; only onDestory checks for null.
     */
    private VerificationCodeCountDown codeCountDown;

    /**
     * Upgrade flag from the last successful version check, compared with the UpgradeType constants
     * when the user cancels the download; while it is null or matches neither constant, cancel
     * only closes the dialog.
     */
    private String isForcedUpgrade;
    private boolean isLoginSucess;

    @Override
    public void initArguments() {
        // 60000 ms in total with a 1000 ms interval, so the view gets a tick about once a second
        // until countDownFinish.
        codeCountDown = new VerificationCodeCountDown(1000 * 60, 1000);
        userPhone = mView.fetchIntent().getStringExtra("args_user_phone");
        mView.showUserPhone(userPhone);
    }


    /**
     * On success the Base64 captcha text is decoded to bytes and then to a Bitmap for the view; a
     * failed response shows the server message instead.
     */
    @Override
    public void getGraphicVerificationCode(String phone) {
        GetImgCodeUseCase.Request request = new GetImgCodeUseCase.Request();
        request.setPhoneNo(phone);

        getImgCodeUseCase
                .execute(request)
                .compose(mView.bindLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<Response<VerificationCodeModel>>() {
                    @Override
                    public void onNext(Response<VerificationCodeModel> verificationCodeModelResponse) {
                        if (verificationCodeModelResponse.isSuccess()) {
                            VerificationCodeModel data = verificationCodeModelResponse.getData();
                            // This 1024-byte array is kept only if decoding throws, so
                            // decodeByteArray still receives an array; BitmapFactory returns null
                            // for bytes it can't decode, and that null is passed to the view as
                            // is.
                            byte[] bytes = new byte[1024];

                            try {
                                bytes = Base64.decode(data.getImgCode(), 1);
                            } catch (IOException e) {
                                e.printStackTrace();
                            }

                            Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);

                            mView.showGraphicCode(bitmap);
                        } else {
                            mView.showToast(verificationCodeModelResponse.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Transport errors are only logged, and the view is not told.
                        Log.d("dsdf", e.toString());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void onUpgrade(RecentVersionModel recentVersionModel) {
        downloadNewVersionApk(recentVersionModel);
    }

    /**
     * The captcha text entered by the user goes out as the request code. Only a successful
     * response starts the countdown; a rejected response or an error calls countDownFinish,
     * leaving the view as it would be after the timer ends.
     */
    @Override
    public void getSMSVerificationCode(String phone, String code) {

        VerificationCodeUseCase.Request request = new VerificationCodeUseCase.Request();
        request.setPhoneNo(phone);
        request.setCode(code);

        verificationCodeUseCase
                .execute(request)
                .compose(mView.bindLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<Response<Object>>() {
                    @Override
                    public void onNext(Response<Object> objectResponse) {
                        if (objectResponse.isSuccess()) {
                            codeCountDown.start();
                        } else {
                            mView.showToast(objectResponse.getMsg());
                            mView.countDownFinish();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showToast("获取短信验证码失败");
                        mView.countDownFinish();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Both inputs are checked for emptiness before any network call, so an empty account or code
     * never reaches the server.
     */
    @Override
    public void logion(String account, String code) {
        if (TextUtils.isEmpty(account)) {
            mView.showToast("账号不能为空");
            return;
        }
        if (TextUtils.isEmpty(code)) {
            mView.showToast("验证码不能为空");
            return;
        }


        loginUseCase
                .execute(new LoginUseCase.Request(account, code))
                .compose(mView.bindLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mView.showLoading())
                .doOnTerminate(() -> mView.dismissLoading())
                .subscribe(new DefaultObserver<Response<LogionModel>>() {
                    @Override
                    public void onNext(Response<LogionModel> logionModelResponse) {
                        // Any response, success or not, ends the SMS countdown: onFinish tells the
                        // view it is done and cancel stops further ticks.
                        codeCountDown.onFinish();
                        codeCountDown.cancel();
                        if (logionModelResponse.isSuccess()) {
                            LogionModel logionModel = logionModelResponse.getData();

                            // UserUtils keeps only the token, user id and name, while
                            // SaveUserInforTools stores the whole LogionModel that jumpToMain,
                            // jumpToMainPage and jumpToLogin read back later.
                            User user = new User();
                            user.setToken(logionModel.getToken());
                            user.setUserId(logionModel.getUserId());
                            user.setUsername(logionModel.getName());
                            UserUtils.putUserInfo(user);

                            SaveUserInforTools.saveUserLoginInfor(mView.fetchContext(), logionModel);

                            mView.logionSuccess(logionModel);
                        } else {
                            mView.showToast(logionModelResponse.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.showToast("登录失败，请重试");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    /**
     * Example: installed version code 12 against server versionNo 13 calls needVersionUpgrades; 13
     * against 13 with isLoginSucess true opens the main screen after a one-second delay; 13
     * against 13 with isLoginSucess false does nothing more.
     */
    @Override
    public void checkUpgrades(boolean isLoginSucess) {
        this.isLoginSucess = isLoginSucess;
        RecentVersionUseCase.Request request = new RecentVersionUseCase.Request();
        request.setAppType("android");
        recentVersionUseCase
                .execute(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<Response<RecentVersionModel>>() {
                    @Override
                    public void onNext(Response<RecentVersionModel> recentVersionModelResponse) {

                        if (recentVersionModelResponse.isSuccess()) {
                            RecentVersionModel recentVersionModel = recentVersionModelResponse.getData();

                            int localVersion = BasicTools.getAppVersionCode(mView.fetchContext());

                            int netVersionCode = recentVersionModel.getVersionNo();
                            // Stored for the download dialog's cancel button, which decides
                            // between closing the screen and continuing.
                            isForcedUpgrade = recentVersionModel.getIsUpdate();

                            //判断更新
                            if (localVersion < netVersionCode) {
                                mView.needVersionUpgrades(recentVersionModel);
                            } else if (isLoginSucess) {
                                jumpToMain();
                            }
                        } else {
                            // A failed response is only logged, so neither the upgrade prompt nor
                            // the jump to the main screen happens.
                            Log.d("sdf", recentVersionModelResponse.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d("sdf", e.toString());
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * Reports the countdown as ended to the view through the timer's own onFinish.
     */
    @Override
    public void onDestory() {
        if (codeCountDown != null) {
            codeCountDown.onFinish();
        }
    }

    /**
     * Inner rather than static so its callbacks reach the presenter's mView; ticks report whole
     * seconds left, for example 45300 ms becomes 45.
     */
    public class VerificationCodeCountDown extends CountDownTimer {

        public VerificationCodeCountDown(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            mView.countDownTime(millisUntilFinished / 1000);
        }

        @Override
        public void onFinish() {
            mView.countDownFinish();
        }
    }


    /**
     * The dialog can't be dismissed by back or outside touches, so the cancel button is its only
     * way out. The APK is written to public_files under external storage and named from the
     * app-name string plus the version name, so a version name of 2.1 gives "<app name>_2.1.apk".
     */
    private void downloadNewVersionApk(RecentVersionModel recentVersionModel) {

        DownloadDialog dlg = new DownloadDialog(mView.fetchContext());
        dlg.setCancelable(false);
        dlg.getTitleView().setText("版本更新");
        ProgressBar progressBar = dlg.getProgressBar();
        TextView btnCancel = dlg.getBtnCancel();

        String path = recentVersionModel.getPath();
        // Null when the folder can't be created.
        File downloadDir = getCacheDir(mView.fetchContext());

        String finalFileName = mView.fetchContext().getResources().getString(R.string.visit_uparage_appname) + "_" + recentVersionModel.getVersionName() + ".apk";
        DownloadDialog.OnProgressListener mProgressListener = new DownloadDialog.OnProgressListener() {
            @Override
            public void onProgress(long progress, long total) {
                // Called for each chunk read in the download loop, with the byte counts cast to
                // int for the ProgressBar.
                super.onProgress(progress, total);
                progressBar.setMax((int) total);
                progressBar.setProgress((int) progress);
            }


            @Override
            public void onDownloadFailed(Throwable t) {
                super.onDownloadFailed(t);
                dlg.cancel();
                LoginPresenter.this.mView.showToast("更新失败");
                autoNext();
            }

            @Override
            public void onDownloadCompleted(File file) {
                super.onDownloadCompleted(file);
                dlg.cancel();
                // A file that fails the signature check is deleted and handled like a failed
                // download.
                if (isSignedLikeInstalledApp(file)) {
                    openApkFile(file);
                } else {
                    file.delete();
                    LoginPresenter.this.mView.showToast("更新失败");
                    autoNext();
                }
            }
        };
        // Only the subscribeOn nearest the source takes effect in RxJava, so the connection and
        // file writing run on the io scheduler, while results and errors arrive on the main thread
        // and the dialog is dismissed when the stream ends either way.
        Disposable disposable =

                downloadFile(path, downloadDir, finalFileName, mProgressListener)
                        .subscribeOn(Schedulers.io())
                        .doOnTerminate(() -> dlg.dismiss())
                        .subscribeOn(AndroidSchedulers.mainThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .compose(mView.bindLifecycle())
                        .subscribe(
                                response -> mProgressListener.onDownloadCompleted(response.getData()),
                                throwable -> {
                                    ThrowableExtension.printStackTrace(throwable);
                                    mProgressListener.onDownloadFailed(throwable);
                                }
                        );

        // Disposing stops any further result from reaching the listener. A forced upgrade then
        // closes the screen, and a non-forced one continues as if no upgrade were offered.
        btnCancel.setOnClickListener(v -> {
            if (!disposable.isDisposed()) {
                disposable.dispose();
            }
            dlg.cancel();

            if (UpgradeType.FORCE_UPGRADE.equals(isForcedUpgrade)) {
                mView.finishActivity();
            } else if (UpgradeType.NOT_FORCE_UPGRADE.equals(isForcedUpgrade)) {
                autoNext();
            }
        });

        dlg.show();
    }

    /**
     * An empty or missing token sends the user back to login; any stored token goes straight to
     * the main page.
     */
    public void autoNext() {
        String token = UserUtils.getToken();
        if (TextUtils.isEmpty(token)) {
            jumpToLogin();
        } else {
            jumpToMainPage();
        }
    }

    /**
     * Returns external storage's public_files folder, creating it when absent, or null when mkdirs
     * fails or no external directory is returned.
     */
    public File getCacheDir(Context context) {
        File file = null;
        if (Environment.getExternalStorageDirectory() != null) {
            file = Environment.getExternalStorageDirectory();
        } else {
            file = Environment.getExternalStorageDirectory();
        }

        if (file != null) {
            file = new File(file, "public_files");

            if (!file.exists()) {
                if (!file.mkdirs()) {
                    return null;
                }
            }
            return file;
        }

        return null;
    }

    /**
     * The saved phone number is read before the stored user data is cleared, because the removal
     * would lose it; it is then passed to the new login screen through its intent.
     */
    @Override
    public void jumpToLogin() {

        String userPhone = SaveUserInforTools.getUserInfo(mView.fetchContext()).getPhoneNumber();

        UserUtils.removeUserInfo();
        SaveUserInforTools.removeUserInfo(mView.fetchContext());

        mView.finishActivity();
        mView.fetchContext().startActivity(
                LoginActivity.nativeToLoginActivityActivity(mView.fetchContext(), userPhone)
        );
    }

    /**
     * new Handler() binds to the calling thread's looper, which is the main thread when reached
     * from checkUpgrades; after one second the screen finishes and the main screen opens with the
     * saved login.
     */
    public void jumpToMain() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                mView.finishActivity();
                mView.fetchContext().startActivity(
                        DoorMainActivity.nativeToDoorMainActivity(mView.fetchContext(), SaveUserInforTools.getUserInfo(mView.fetchContext()))
                );
            }
        }, 1000);
    }

    /**
     * Same destination as jumpToMain but immediate, with the saved login loaded after
     * finishActivity is called.
     */
    @Override
    public void jumpToMainPage() {
        mView.finishActivity();

        LogionModel logionModel = SaveUserInforTools.getUserInfo(mView.fetchContext());

        mView.fetchContext().startActivity(
                DoorMainActivity.nativeToDoorMainActivity(mView.fetchContext(), logionModel)
        );
    }


    /**
     * onStart fires at call time, before anyone subscribes, and the request itself runs only on
     * subscription. Only HTTP 200 writes the body to disk; any other status and any exception
     * become onError, and success emits a Response with code 0 wrapping the file.
     */
    public Observable<Response<File>> downloadFile(final String path, File downloadDir, @NonNull String finalFileName, final DownloadDialog.OnProgressListener progressListener) {


        if (progressListener != null) {
            progressListener.onStart();
        }
        return Observable.create(new ObservableOnSubscribe<Response<File>>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<Response<File>> subscriber) {
                URL url;
                HttpURLConnection conn = null;
                InputStream is = null;
                FileOutputStream fos = null;
                File file = null;
                try {
                    url = new URL(path);
                    conn = (HttpURLConnection) url.openConnection();
                    int resultCode = conn.getResponseCode();
                    if (resultCode == HttpURLConnection.HTTP_OK) {
                        try {
                            Logger.i(">>>ready download file...");
                            // An existing file of the same name is reused and its contents
                            // overwritten by the FileOutputStream.
                            file = new File(downloadDir, finalFileName);
                            if (!file.exists()) {
                                if (!file.createNewFile()) {
                                    Logger.i(">>>create download file failed:" + file.getAbsolutePath());
                                    throw new RuntimeException("create file failed:" + file.getAbsolutePath());
                                }
                            }
                            Logger.i(">>>start save file to local");
                            is = conn.getInputStream();
                            fos = new FileOutputStream(file);
                            // Taken from the response header; HttpURLConnection returns -1 when
                            // the length is unknown, and that value is passed to onProgress as the
                            // total.
                            long total = conn.getContentLength();//获取文件总大小
                            long process = 0;
                            byte[] buf = new byte[1024];
                            while (true) {
                                // read returns -1 at end of stream and otherwise the count of
                                // bytes placed in buf, so only that many are written and added to
                                // the running total.
                                int numRead = is.read(buf);
                                if (numRead == -1) {
                                    break;
                                }
                                fos.write(buf, 0, numRead);
                                process += numRead;
                                Logger.i(">>>download file:" + process + "/" + total);
                                if (progressListener != null) {
                                    progressListener.onProgress(process, total);
                                }
                            }
                            fos.close();
                            is.close();
                            Logger.i(">>>download file completed");
                            subscriber.onNext(new Response<File>(0, "成功", file));
                        } catch (Exception e) {
                            // A failure while writing is logged and emitted as an error, so the
                            // subscriber reports the failed download.
                            ThrowableExtension.printStackTrace(e);
                            Logger.i(">>>download file failed : " + e.getMessage());
                            subscriber.onError(e);
                        }
                    } else {
                        Logger.i(">>>download file failed : " + conn.getResponseMessage());
                        subscriber.onError(new RuntimeException("download file failed:" + conn.getResponseMessage()));
                    }
                } catch (Exception e) {
                    ThrowableExtension.printStackTrace(e);
                    Logger.i(">>>download file failed : " + e.getMessage());
                    subscriber.onError(e);
                }
            }
        });
    }

    /**
     * True only when the archive parses, carries at least one signature, has this app's package
     * name, and its signature array equals the installed one element by element in the same order;
     * a NameNotFoundException yields false.
     */
    private boolean isSignedLikeInstalledApp(File file) {
        Context context = mView.fetchContext();
        PackageManager pm = context.getPackageManager();
        try {
            PackageInfo archive = pm.getPackageArchiveInfo(file.getAbsolutePath(), PackageManager.GET_SIGNATURES);
            PackageInfo installed = pm.getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            if (archive == null || archive.signatures == null || archive.signatures.length == 0) {
                return false;
            }
            Signature[] expected = installed.signatures;
            return context.getPackageName().equals(archive.packageName)
                    && Arrays.equals(archive.signatures, expected);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    private void openApkFile(File file) {

        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addCategory("android.intent.category.DEFAULT");

        Uri uri;
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // The authority string has to match a FileProvider declared for this app, or
            // getUriForFile throws.
            uri = FileProvider.getUriForFile(mView.fetchContext(), "net.altenex.oa.visit.fileprovider", file);
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            intent.setDataAndType(uri, "application/vnd.android.package-archive");
        } else {
            uri = Uri.parse("file://" + file.toString());
            intent.setDataAndType(uri, "application/vnd.android.package-archive");
        }

        ((Activity) mView.fetchContext()).startActivity(intent);
    }


}
