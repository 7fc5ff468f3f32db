/*
 * Loads follow-up records for one resource id in pages of ten and keeps every page fetched so far
 * in one list. onRefresh starts again from page 1 and replaces the list, while onLoadMore asks for
 * the next page and appends it. Each request runs on an IO thread, is tied to the view's
 * lifecycle, and reports on the main thread through loadDataSuccess followed by showFollowUpLists,
 * or through loadDataFail. initArguments must be called before either, because it creates the list
 * that results go into.
 */
package net.altenex.oa.visit.ui.orderdetail.fragment;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DefaultObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import net.altenex.oa.kernel.model.Response;
import net.altenex.oa.visit.domain.usecase.FollowUpInforsUseCase;
import net.altenex.oa.visit.ui.orderdetail.model.FollowUpInforsModel;

/**
 * 跟进信息 Presenter
 */

public class FollowUpInformationPresenter implements FollowUpInformationContract.IFollowUpInformationPresenter {

    @Inject
    FollowUpInformationContract.IFollowUpInformationView mView;

    @Inject
    FollowUpInforsUseCase followUpInforsUseCase;

    /**
     * Resource id sent with every page request; only initArguments sets it.
     */
    private String resourcesId;

    /**
     * Holds the current page number; onRefresh sets it to 1 and onLoadMore
     * adds 1 to it.
     */
    private int page;

    /**
     * Records of all pages loaded since the last refresh. The same list object is passed to the
     * view on every success.
     */
    private List<FollowUpInforsModel.PageSizeBean> pageSizeBeans;

    @Override
    public void initArguments(String resourcesId) {
        // A new list on each call drops records that belonged to an earlier id.
        pageSizeBeans = new ArrayList<>();
        this.resourcesId = resourcesId;
    }

    @Override
    public void onLoadMore() {
        // The page moves up before the request and is rolled back if it fails, so a failed
        // load-more asks for the same page next time.
        page++;
        getFollowUpData(true);
    }

    @Override
    public void onRefresh() {
        // Example: after pages 1 to 3 are loaded, a refresh asks for page 1 again and, on success,
        // the list holds only that page's records.
        page = 1;
        getFollowUpData(false);
    }

    private void getFollowUpData(final boolean isLoadMore) {
        FollowUpInforsUseCase.Request request = new FollowUpInforsUseCase.Request();
        request.setResourcesId(resourcesId);
        // With ten per page, page 3 covers records 21 to 30.
        request.setPageSize(10);
        request.setPage(page);
        // With no context the method returns before any request, so no view callback runs and the
        // refresh or load-more indicator is not finished here.
        if (mView.fetchContext() == null) {
            return;
        }
        // bindLifecycle comes from the view and ties the stream to its lifecycle; observeOn makes
        // the callbacks below run on the main thread.
        followUpInforsUseCase
                .execute(request)
                .compose(mView.bindLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<Response<FollowUpInforsModel>>() {
                    @Override
                    public void onNext(Response<FollowUpInforsModel> response) {
                        if (response.isSuccess()) {
                            FollowUpInforsModel followUpInforsModels = response.getData();
                            // Load-more appends the new page, and refresh clears the list first.
                            // Example: 10 records followed by a load-more that returns 4 gives 14.
                            if (isLoadMore) {
                                pageSizeBeans.addAll(followUpInforsModels.getPageSize());
                            } else {
                                pageSizeBeans.clear();
                                pageSizeBeans.addAll(followUpInforsModels.getPageSize());
                            }
                            // The indicators are finished before the list is shown, so an empty
                            // result still stops them.
                            mView.loadDataSuccess();
                            mView.showFollowUpLists(pageSizeBeans);

                        } else {
                            // A failed load-more steps the page back, so the next load-more asks
                            // for the same page; a failed refresh leaves the page at 1.
                            if (isLoadMore) {
                                page--;
                            }
                            mView.loadDataFail(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        if (isLoadMore) {
                            page--;
                        }
                        // Errors raised by the stream get this fixed message instead of one from
                        // the server.
                        mView.loadDataFail("数据加载错误");
                    }

                    @Override
                    public void onComplete() {

                    }
                });


    }
}
