/*
 * Presenter for the door main screen: it reads the logged-in user from the launching intent,
 * drives location tracing, and runs the sign-out, status-change and statistics requests.
 * initArguments must run first, since it sets logionModel and the tracing manager that
 * changeStatue, getCountData and onDestory rely on. Each request runs on an IO thread and delivers
 * its results on the main thread. There a successful response updates the view and may post
 * events, while errors are only logged. Sign-out and a -1030 statistics response both clear the
 * stored user and reopen the login screen with the saved phone number.
 */
package net.altenex.oa.visit.ui.doormain;

import android.Manifest;
import android.content.Intent;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.text.TextUtils;
import android.util.Log;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DefaultObserver;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

import javax.inject.Inject;

import net.altenex.lib.base.RxBus;
import net.altenex.oa.kernel.account.UserUtils;
import net.altenex.oa.kernel.model.Response;
import net.altenex.oa.visit.domain.usecase.ChangeStateUseCase;
import net.altenex.oa.visit.domain.usecase.CountDataUseCase;
import net.altenex.oa.visit.domain.usecase.SignOutUseCase;
import net.altenex.oa.visit.ui.doormain.model.CountDataModel;
import net.altenex.oa.visit.ui.doormain.model.EventOnlineStatue;
import net.altenex.oa.visit.ui.login.LoginActivity;
import net.altenex.oa.visit.ui.login.model.LogionModel;
import net.altenex.oa.visit.utils.BasicTools;
import net.altenex.oa.visit.utils.SaveUserInforTools;
import net.altenex.oa.visit.utils.UploadTrajectoryManage;

public class DoorMainPresenter implements DoorMainContract.IDoorMainPresenter {
    @Inject
    CountDataUseCase countDataUseCase;
    @Inject
    ChangeStateUseCase changeStateUseCase;
    @Inject
    DoorMainContract.IDoorMainView mView;
    @Inject
    SignOutUseCase signOutUseCase;
    /**
     * User passed in by the launching intent; stays null until initArguments runs.
     */
    private LogionModel logionModel;
    private String versionName;
    private UploadTrajectoryManage uploadTrajectoryManage;
    /**
     * Coarse and fine location, handed to the view for its permission check.
     */
    private final String[] PERMISSIONS = new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION
    };

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR2)
    @Override
    public void initArguments() {
        // The launching intent must carry this extra; without it the next line throws a
        // NullPointerException.
        logionModel = mView.fetchIntent().getParcelableExtra("args_doormain");
        int onlineStatus = logionModel.getOnlineStatus();
        uploadTrajectoryManage = UploadTrajectoryManage.getInstance(mView.fetchContext(),logionModel.getUserId());
        // Statuses 1 and 2 start the trace service and any other value stops it, so tracing
        // follows the status held when the screen opens.
        if (onlineStatus==1||onlineStatus==2){
            UploadTrajectoryManage.startTraceServer();
        }else {
            UploadTrajectoryManage.stopTraceServer();
        }
        versionName = BasicTools.getAppVersionName(mView.fetchContext());
        mView.showUserInfor(logionModel, versionName);
    }

    @Override
    public void logintOut() {
        SignOutUseCase.Request request = new SignOutUseCase.Request();
        request.setToken(UserUtils.getToken());
        // The request runs on an IO thread and its callbacks run on the main thread, so the view
        // methods called inside them run on the UI thread.
        signOutUseCase.execute(request)
                .compose(mView.bindLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<Response<Object>>() {
                    @Override
                    public void onNext(Response<Object> objectResponse) {
                        jumpToLogin();
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d("dsaf",e.toString());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private void jumpToLogin() {
        // The phone number is read before the saved user info is removed below, and is then passed
        // on to the login screen.
        String phoneNumber = SaveUserInforTools.getUserInfo(mView.fetchContext()).getPhoneNumber();
        UserUtils.removeUserInfo();
        SaveUserInforTools.removeUserInfo(mView.fetchContext());
        // Finishing this activity before starting the login screen means this screen is not left
        // beneath it.
        mView.finishActivity();
        mView.fetchContext().
                startActivity(LoginActivity
                        .nativeToLoginActivityActivity(mView.fetchContext(), phoneNumber));
    }

    /**
     * Empties the app's cache folders (OkHttp's http_cache and Glide's images among them).
     */
    @Override
    public void clearCache() {
        // Both the internal and the external cache folders are emptied; the external one may be
        // null, and deleteContents handles that case.
        deleteContents(mView.fetchContext().getCacheDir());
        deleteContents(mView.fetchContext().getExternalCacheDir());
        mView.showToast("缓存清除成功");
    }

    /**
     * Deletes what the folder holds, the folder itself staying; a null folder (no external
     * storage) holds nothing.
     */
    private static void deleteContents(File dir) {
        File[] files = dir == null ? null : dir.listFiles();
        if (files == null) {
            return;
        }
        // Deletion is depth-first: each child is emptied before it is deleted, because File.delete
        // fails on a non-empty folder. For cache/a/b.txt, the call on a deletes b.txt, and then a
        // itself is deleted. A plain file has no listing, so its own call returns at once. The
        // results of delete are ignored.
        for (File file : files) {
            deleteContents(file);
            file.delete();
        }
    }

    @Override
    public void checkUserPermission() {
        mView.permissionsCheck(PERMISSIONS);
    }

    @Override
    public void changeStatue(final int currentUserStatue) {
        ChangeStateUseCase.Request request = new ChangeStateUseCase.Request();
        request.setState(currentUserStatue);
        // logionModel is used here without a null check, so this call must follow initArguments.
        request.setSalesmanId(logionModel.getUserId());

        changeStateUseCase.execute(request)
                .compose(mView.bindLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<Response<Object>>() {
                    @Override
                    public void onNext(Response<Object> objectResponse) {
                        // On success the new status reaches the view and is saved, then goes out
                        // both as a system broadcast and as an RxBus event, so listeners of either
                        // kind hear of it. A failed response shows the server message instead.
                        if (objectResponse.isSuccess()) {
                            mView.stateModificateSuccess(currentUserStatue);
                            Intent in = new Intent("com.online.statue.change");
                            in.putExtra("online_sataue_mark", currentUserStatue);
                            SaveUserInforTools.saveUserStatue(mView.fetchContext(), currentUserStatue);
                            mView.fetchContext().sendBroadcast(in);

                            EventOnlineStatue eventOnlineStatue = new EventOnlineStatue();
                            eventOnlineStatue.setCurrentStatue(currentUserStatue);
                            RxBus.getInstance().post(eventOnlineStatue);
                        } else {
                            mView.showToast(objectResponse.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d("dfsf",e.toString());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void getCountData() {
        // When called before initArguments, this returns without sending a request.
        if (logionModel == null) {
            return;
        }
        CountDataUseCase.Request request = new CountDataUseCase.Request();
        request.setSalesmanId(logionModel.getUserId());

        countDataUseCase.execute(request)
                .compose(mView.bindLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<Response<CountDataModel>>() {
                    @Override
                    public void onNext(Response<CountDataModel> countDataModelResponse) {
                        if (countDataModelResponse.isSuccess()) {
                            CountDataModel countDataModel = countDataModelResponse.getData();
                            mView.showStatisticalData(countDataModel);

                            EventOnlineStatue eventOnlineStatue = new EventOnlineStatue();
                            // A null model or an empty salesman state posts status 0, while a
                            // state of "2" posts 2. The string must parse as an integer, since
                            // Integer.valueOf throws on anything else.
                            eventOnlineStatue.setCurrentStatue(Integer.valueOf(countDataModel != null && !TextUtils.isEmpty(countDataModel.getSalesmanState()) ? countDataModel.getSalesmanState() : "0"));
                            RxBus.getInstance().post(eventOnlineStatue);
                        } else if (countDataModelResponse.getCode() == -1030) {
                            String phoneNumber = SaveUserInforTools.getUserInfo(mView.fetchContext()).getPhoneNumber();
                            UserUtils.removeUserInfo();
                            SaveUserInforTools.removeUserInfo(mView.fetchContext());
                            mView.finishActivity();
                            mView.fetchContext().
                                    startActivity(LoginActivity
                                            .nativeToLoginActivityActivity(mView.fetchContext(), phoneNumber));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d("dsf",e.toString());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void onDestory() {
        // This is skipped when initArguments never ran, since the manager is set only there.
        if (uploadTrajectoryManage!=null){
            uploadTrajectoryManage.unRegisterReceiver();
        }
    }
}
