/*
 * Presenter for an order detail screen: it reads the order item and an invalidation flag from the
 * launching intent, then turns the screen's button clicks into either navigation to other
 * activities or use-case requests. Both use-case calls run on the io scheduler, deliver on the
 * main thread and are bound to the view's lifecycle. A success closes the screen with a result
 * code, and a failure toasts the server message or the exception text. Every click handler reads
 * pageSizeBean, so initArguments must run first.
 */
package net.altenex.oa.visit.ui.orderdetail;

import android.app.Activity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DefaultObserver;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import net.altenex.lib.base.RxBus;
import net.altenex.oa.kernel.model.Response;
import net.altenex.oa.visit.domain.usecase.HandleResourcesUseCase;
import net.altenex.oa.visit.domain.usecase.StartDoorToDoorUseCase;
import net.altenex.oa.visit.ui.backinvalid.BackInvalidActivity;
import net.altenex.oa.visit.ui.doormain.model.EventTransferModel;
import net.altenex.oa.visit.ui.doormain.model.ResourcesListModel;
import net.altenex.oa.visit.ui.doormain.model.StartDoorToDoorMode;
import net.altenex.oa.visit.ui.remark.RemarkActivity;
import net.altenex.oa.visit.ui.selectdoorAddress.SelectDoorAddressActivity;

public class OrderDetailPresenter implements OrderDetailContract.IOrderDetailPresenter {
	@Inject
	OrderDetailContract.IOrderDetailView mView;
	@Inject
	HandleResourcesUseCase handleResourcesUseCase;
	@Inject
	StartDoorToDoorUseCase startDoorToDoorUseCase;
	/**
	 * Set only by initArguments and null until then.
	 */
	private ResourcesListModel.PageSizeBean pageSizeBean = null;
	/**
	 * Taken from the intent, 0 when the extra is absent, and only handed on to showView.
	 */
	private int isCanInvalid;

	@Override
	public void initArguments() {
		pageSizeBean = mView.fetchIntent().getParcelableExtra("args_pagesizeben_obj");
		isCanInvalid = mView.fetchIntent().getIntExtra("essential_isCanInvalid", 0);
		mView.showView(pageSizeBean, isCanInvalid);
	}

	@Override
	public void clickFollowRecord() {
		// The resource id and 111 go into the remark activity's intent; it is started with plain
		// startActivity, so no result comes back here.
		mView.fetchContext().startActivity(RemarkActivity.nativeToRemarkActivity(mView.fetchContext(), pageSizeBean.getResourcesId(), 111));
	}

	@Override
	public void removeBill() {
		// Operation type 5 on this resource; only a successful response sets result 103 and closes
		// the screen.
		HandleResourcesUseCase.Request request = new HandleResourcesUseCase.Request();
		request.setOptType(5);
		request.setResourceId(pageSizeBean.getResourcesId());
		handleResourcesUseCase.execute(request)
				.compose(mView.bindLifecycle())
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new DefaultObserver<Response<Object>>() {
					@Override
					public void onNext(Response<Object> response) {
						// A response can arrive without an error yet report failure; then the
						// screen stays open and its message is toasted.
						if (response.isSuccess()) {
							((Activity) mView.fetchContext()).setResult(103);
							mView.finishActivity();
						} else {
							mView.showToast(response.getMsg());
						}
					}

					@Override
					public void onError(Throwable e) {
						mView.showToast(e.getMessage());
					}

					@Override
					public void onComplete() {

					}
				});
	}

	@Override
	public void backInvalid() {
		mView.fetchContext().startActivity(BackInvalidActivity.nativeToBackInvalidActivity(mView.fetchContext(), pageSizeBean.getResourcesId()));
	}

	@Override
	public void oldAddressDoor() {
		// Visits at the existing address: the operation type is sent as the string "1", unlike
		// removeBill's integer, with defaultAddress set to 1.
		StartDoorToDoorUseCase.Request request = new StartDoorToDoorUseCase.Request();
		request.setResourceId(pageSizeBean.getResourcesId());
		request.setOptType(String.valueOf(1));
		request.setDefaultAddress(1);
		startDoorToDoorUseCase.execute(request)
				.compose(mView.bindLifecycle())
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new DefaultObserver<Response<StartDoorToDoorMode>>() {
					@Override
					public void onNext(Response<StartDoorToDoorMode> response) {
						if (response.isSuccess()) {
							// Example: pageType 105 posts event type 3 and sets result 103;
							// pageType 104 posts event type 8 and sets result 104; any other value
							// posts nothing and sets no result but still finishes the screen.
							int pageType = pageSizeBean.getPageType();
							// notify the list pages and set the result code that matches the page type
							if (pageType == 105) {
								EventTransferModel eventTransferModel = new EventTransferModel();
								eventTransferModel.setEventType(3);
								RxBus.getInstance().post(eventTransferModel);
								((Activity) mView.fetchContext()).setResult(103);
							} else if (pageType == 104) {
								EventTransferModel eventTransferModel = new EventTransferModel();
								eventTransferModel.setEventType(8);
								RxBus.getInstance().post(eventTransferModel);
								((Activity) mView.fetchContext()).setResult(104);
							}
							mView.finishActivity();
						} else {
							mView.showToast(response.getMsg());
						}
					}

					@Override
					public void onError(Throwable e) {
						mView.showToast(e.getMessage());
					}

					@Override
					public void onComplete() {

					}
				});
	}

	@Override
	public void newAddressDoor() {
		// Only page types 104 and 105 open the address picker, passing 2 and 1 respectively, both
		// with request code 101; any other page type makes this click do nothing.
		int pageType = pageSizeBean.getPageType();
		if (pageType == 104) {
			((Activity) mView.fetchContext()).startActivityForResult(SelectDoorAddressActivity.nativeToSelectDoorAddressActivity(mView.fetchContext(), pageSizeBean, false, 2), 101);
		} else if (pageType == 105) {
			((Activity) mView.fetchContext()).startActivityForResult(SelectDoorAddressActivity.nativeToSelectDoorAddressActivity(mView.fetchContext(), pageSizeBean, false, 1), 101);
		}
	}
}
