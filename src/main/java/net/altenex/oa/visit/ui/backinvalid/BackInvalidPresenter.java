/*
 * Submits the typed reason for one resource. initArguments copies the resource id from the view's
 * Intent; submtiInvalidReson rejects an empty reason, builds a HandleResourcesUseCase request with
 * operation type 6, runs it on the io scheduler and handles the result on the main thread. On
 * success it posts an EventTransferModel of type 4 on RxBus and closes the view; otherwise it
 * shows the server message.
 */
package net.altenex.oa.visit.ui.backinvalid;

import android.text.TextUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DefaultObserver;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import net.altenex.lib.base.RxBus;
import net.altenex.oa.kernel.model.Response;
import net.altenex.oa.visit.domain.usecase.HandleResourcesUseCase;
import net.altenex.oa.visit.ui.doormain.model.EventTransferModel;

/*
 * 类描述：提交无效原因
 */
public class BackInvalidPresenter implements BackInvalidContract.IBackInvalidPresenter {

    @Inject
    BackInvalidContract.IBackInvalidView mView;

    @Inject
    HandleResourcesUseCase handleResourcesUseCase;

    /**
     * Null until initArguments runs; a submit before that would pass a null resource id to the
     * request.
     */
    private String resourcesId;

    @Override
    public void initArguments() {
        resourcesId = mView.fetchIntent().getStringExtra(BackInvalidActivity.INTETN_ARGS_ESSENTIAL);
    }

    @Override
    public void submtiInvalidReson(String invalidReason) {
        // TextUtils.isEmpty counts null as empty, so an untouched field is caught here; the
        // activity already trimmed the text, so input of only spaces fails as well.
        if (TextUtils.isEmpty(invalidReason)) {
            mView.showToast("反无效原因不能为空");
            return;
        }
        mView.showLoading();
        HandleResourcesUseCase.Request request = new HandleResourcesUseCase.Request();
        request.setOptType(6);
        request.setResourceId(resourcesId);
        request.setReason(invalidReason);
        // The view's bindLifecycle transformer is applied first; subscribeOn moves the request off
        // the main thread, and observeOn brings the callbacks back to it because they touch the
        // view.
        handleResourcesUseCase.execute(request)
                .compose(mView.<Response<Object>>bindLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<Response<Object>>() {
                    @Override
                    public void onNext(Response<Object> objectResponse) {
                        if (objectResponse.isSuccess()) {
                            EventTransferModel transferModel = new EventTransferModel();
                            transferModel.setEventType(4);
                            RxBus.getInstance().post(transferModel);
                            mView.finishActivity();
                        } else {
                            mView.showToast(objectResponse.getMsg());
                        }
                        // Runs on both branches, after finishActivity on success and after the
                        // toast on failure.
                        mView.dismissLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors only hide the loading indicator; no toast is shown, so the user
                        // sees the screen unchanged.
                        mView.dismissLoading();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
