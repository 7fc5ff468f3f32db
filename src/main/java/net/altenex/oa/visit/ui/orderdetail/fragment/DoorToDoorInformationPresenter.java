/*
 * Loads the door-to-door records of one resource page by page, keeps every loaded page in one list
 * and hands that list to the view after each success. onRefresh resets to page 1 and replaces the
 * list, while onLoadMore moves to the next page and appends to it. The request runs on the io
 * scheduler and the result is handled on the main thread. The presenter also opens the picture
 * viewer for tapped photos and the add-record screen, and it posts event 6 on the RxBus when a
 * response carries isCanInvalid 0.
 */
package net.altenex.oa.visit.ui.orderdetail.fragment;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DefaultObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import net.altenex.lib.base.RxBus;
import net.altenex.oa.kernel.model.Response;
import net.altenex.oa.visit.domain.usecase.DoorToDoorInforUseCase;
import net.altenex.oa.visit.ui.doormain.model.EventTransferModel;
import net.altenex.oa.visit.ui.doortodoor.DoorToDoorActivity;
import net.altenex.oa.visit.ui.orderdetail.adapter.DoorToDoorInforsAdapter;
import net.altenex.oa.visit.ui.orderdetail.model.DoorToDoorInforModel;
import net.altenex.oa.visit.ui.viewpicture.ViewBigPictureActivity;

/**
 * 上门信息 Presenter
 */

public class DoorToDoorInformationPresenter implements DoorToDoorInformationContract.IDoorToDoorInformationPresenter {

    @Inject
    DoorToDoorInformationContract.IDoorToDoorInformationView mView;

    @Inject
    DoorToDoorInforUseCase doorToDoorInforUseCase;

    /**
     * Set by initArguments, and sent both with every request and to the add-record screen.
     */
    private String resourcesId;

    /**
     * Holds the current page number; onRefresh sets it to 1 and onLoadMore
     * adds 1 to it.
     */
    private int page;

    /**
     * The same instance is handed to showDoorToDoorLists after every success, so the view always
     * receives the whole accumulated list.
     */
    private List<DoorToDoorInforModel.PageSizeBean> pageSizeBeans;

    @Override
    public void initArguments(String resourcesId) {
        // Calling this again starts an empty list and drops the records loaded for the previous
        // resource id.
        pageSizeBeans = new ArrayList<>();
        this.resourcesId = resourcesId;
    }

    @Override
    public void initAdapterListener(DoorToDoorInforsAdapter doorToDoorInforsAdapter) {
        // The model carries the photos of the tapped row, the tapped index and their host.
        doorToDoorInforsAdapter.getViewPictureSubject()
                .subscribe(viewPictureModel -> mView.fetchContext().startActivity(
                        ViewBigPictureActivity.nativeToViewBigPictureActivity(mView.fetchContext(), viewPictureModel)));
    }

    @Override
    public void onLoadMore() {
        // The page moves up before the request and is rolled back if it fails, so a failed
        // load-more asks for that page again next time.
        page++;
        getDoorToDoorData(true);
    }

    @Override
    public void onRefresh() {
        // A failed refresh leaves page at 1, so the next load-more asks for page 2.
        page = 1;
        getDoorToDoorData(false);
    }

    @Override
    public void addDoorToDoorRecord() {
        // After a save the record screen posts event 3, on which OrderDetailActivity shows and
        // reloads this tab.
        mView.fetchContext().startActivity(DoorToDoorActivity.nativeToDoorToDoorActivity(mView.fetchContext(), resourcesId));
    }

    private void getDoorToDoorData(final boolean isLoadMore) {
        DoorToDoorInforUseCase.Request request = new DoorToDoorInforUseCase.Request();
        request.setResourcesId(resourcesId);
        // Ten records per page; page 3 asks for records 21 to 30.
        request.setPageSize(10);
        request.setPage(page);
        // With no context the view is gone. The request is then skipped, and neither
        // loadDataSuccess nor loadDataFail is called.
        if (mView.fetchContext() == null) {
            return;
        }
        doorToDoorInforUseCase
                .execute(request)
                .compose(mView.bindLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<Response<DoorToDoorInforModel>>() {
                    @Override
                    public void onNext(Response<DoorToDoorInforModel> response) {
                        if (response.isSuccess()) {
                            DoorToDoorInforModel doorToDoorInforModel = response.getData();
                            // Example: after a refresh holds 10 records, a load-more for page 2
                            // that returns 10 more grows the list to 20, and all 20 are shown. A
                            // refresh clears the list first, so it then holds only page 1.
                            if (isLoadMore) {
                                pageSizeBeans.addAll(doorToDoorInforModel.getPageSize());
                            } else {
                                pageSizeBeans.clear();
                                pageSizeBeans.addAll(doorToDoorInforModel.getPageSize());
                            }
                            // loadDataSuccess comes before showDoorToDoorLists, so the refresh or
                            // load-more animation ends even if the list is then replaced by the
                            // no-data page.
                            mView.loadDataSuccess();
                            mView.showDoorToDoorLists(doorToDoorInforModel.getFastHost(), pageSizeBeans);
                            // Event 6 hides the detail screen's invalid button when the resource
                            // can no longer be reported invalid.
                            if (doorToDoorInforModel.getIsCanInvalid() == 0) {
                                EventTransferModel eventTransferModel = new EventTransferModel();
                                eventTransferModel.setEventType(6);
                                RxBus.getInstance().post(eventTransferModel);
                            }
                        } else {
                            if (isLoadMore) {
                                page--;
                            }
                            mView.loadDataFail(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // A transport error is treated like a failed response: the load-more page
                        // is undone and a fixed message is shown.
                        if (isLoadMore) {
                            page--;
                        }
                        mView.loadDataFail("数据加载错误");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
