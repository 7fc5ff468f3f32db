/*
 * Loads the resource list ten items per page and handles per-item actions for the fragment's view.
 * page, keyWords and the accumulated list are shared by refresh, search and load more. Refresh and
 * search restart at page 1 and replace the list; load more advances the page and appends. Each
 * request runs on the io scheduler, is delivered on the main thread and is bound to the view's
 * lifecycle. Item actions arrive through the adapter's subjects, which remember the tapped item
 * and ask the view to confirm. getNoPrompt and getRobBill then send that item's id, so
 * initAdapterListener must have run and an item must have been tapped first.
 */
package net.altenex.oa.visit.ui.doormain.fragment;

import android.text.TextUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import net.altenex.lib.base.RxBus;
import net.altenex.oa.kernel.model.Response;
import net.altenex.oa.visit.domain.usecase.HandleResourcesUseCase;
import net.altenex.oa.visit.domain.usecase.ResourcesListUseCase;
import net.altenex.oa.visit.ui.doormain.adapter.ResourcePoolAdapter;
import net.altenex.oa.visit.ui.doormain.model.EventTransferModel;
import net.altenex.oa.visit.ui.doormain.model.ResourcesListModel;

public class ResourcePoolPresenter implements
        ResourcePoolContract.IResourcePoolFragmentPresenter {

    @Inject
    ResourcesListUseCase                   resourcesListUseCase;
    @Inject
    HandleResourcesUseCase                 handleResourcesUseCase;
    @Inject
    ResourcePoolContract.IResourcePoolFragmentView mView;

    /**
     * Starts at 0, so a load more before any refresh asks for page 1.
     */
    private int                                    page;
    /**
     * Null until the first search.
     */
    private String                                 keyWords;
    /**
     * Created in initArguments and handed to the view after every successful load; it stays null
     * until then.
     */
    private List<ResourcesListModel.PageSizeBean> resourcesListModels;
    private ResourcePoolAdapter                    resourcePoolAdapter;
    /**
     * The item from the most recent adapter event, read by both confirm actions.
     */
    private ResourcesListModel.PageSizeBean pageSizeBean;

    @Override
    public void initArguments() {
        resourcesListModels = new ArrayList<>();
    }

    @Override
    public void onLoadMore() {
        // The page is advanced before the request and rolled back if the load-more fails or is
        // skipped, so the next one asks for the same page again.
        page++;
        getResourceList(true);
    }

    @Override
    public void onRefresh() {
        // Refresh keeps the current keyword, so the search button and the retry page reload the
        // filtered list.
        page = 1;
        getResourceList(false);

        EventTransferModel model = new EventTransferModel();
        model.setEventType(5);
        // Each refresh, including those that follow a handled item, posts an event of type 5 on
        // the shared bus.
        RxBus.getInstance().post(model);
    }

    @Override
    public void keywordSearch(String keyWords) {
        this.keyWords = keyWords;
        page = 1;
        getResourceList(false);
    }

    /**
     * 请求数据
     */
    private void getResourceList(boolean isLoadMore) {
        ResourcesListUseCase.Request request = new ResourcesListUseCase.Request();
        request.setSign("2");
        request.setPageSize(10);
        request.setPage(page);
        // Null and empty both leave the search key off the request, so clearing the search box
        // loads the unfiltered list.
        if (!TextUtils.isEmpty(keyWords))
            request.setSearchKey(keyWords);
        // With no context the request is skipped, and a load-more gives back the page number the
        // caller advanced.
        if (mView.fetchContext() == null) {
            if (isLoadMore) page--;
            return;
        }
        resourcesListUseCase.execute(request)
                .compose(mView.bindLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<Response<ResourcesListModel>>() {
                    @Override
                    public void onNext(Response<ResourcesListModel> response) {
                        if (response.isSuccess()) {
                            ResourcesListModel data = response.getData();
                            // A successful response without data is shown as a failure with a
                            // fixed message.
                            if (data == null) {
                                mView.loadDataFail("暂时没有数据");
                                return;
                            }
                            // Example: a refresh that returns 10 items leaves 10 in the list. A
                            // load more for page 2 that returns 4 appends them, and the view is
                            // then shown all 14.
                            if (isLoadMore) {
                                resourcesListModels.addAll(data.getPageSize());
                            } else {
                                resourcesListModels.clear();
                                resourcesListModels.addAll(data.getPageSize());
                            }
                            mView.showListData(resourcesListModels);
                            mView.loadDataSuccess();
                        } else {
                            if (isLoadMore) page--;
                            mView.loadDataFail(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (isLoadMore) page--;
                        mView.loadDataFail("数据加载错误");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 确认不提示
     */
    @Override
    public void getNoPrompt() {
        HandleResourcesUseCase.Request request = new HandleResourcesUseCase.Request();
        request.setOptType(4);
        // Uses the item stored by the no-hint subscription; the view's type 4 dialog confirm leads
        // here.
        request.setResourceId(pageSizeBean.getResourcesId());
        handleResourcesUseCase.execute(request)
                .compose(mView.bindLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<Response<Object>>() {
                    @Override
                    public void onNext(Response<Object> response) {
                        // On success the list reloads from page 1 before the server's message is
                        // shown; on failure only the message is shown.
                        if (response.isSuccess()) {
                            onRefresh();
                            mView.showToast(response.getMsg());
                        } else {
                            mView.showToast(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 确认抢单
     */
    @Override
    public void getRobBill() {
        HandleResourcesUseCase.Request request = new HandleResourcesUseCase.Request();
        request.setOptType(3);
        request.setResourceId(pageSizeBean.getResourcesId());
        handleResourcesUseCase.execute(request)
                .compose(mView.bindLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<Response<Object>>() {
                    @Override
                    public void onNext(Response<Object> response) {
                        if (response.isSuccess()) {
                            // Success reloads page 1 and posts an event of type 1 on the bus; only
                            // a failure shows the server's message.
                            onRefresh();
                            EventTransferModel model = new EventTransferModel();
                            model.setEventType(1);
                            RxBus.getInstance().post(model);
                        } else {
                            mView.showToast(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void initAdapterListener(ResourcePoolAdapter adapter) {
        this.resourcePoolAdapter = adapter;

        //点击不提示
        adapter.getNoHintSubject()
                .subscribe(pageSizeBean -> {
                    // Stores the item before asking the view to confirm, so a later confirm acts
                    // on the last item tapped, whichever subject it came from.
                    this.pageSizeBean = pageSizeBean;
                    mView.onNoPrompt();
                });

        //抢单
        adapter.getRobSubject()
                .subscribe(pageSizeBean -> {
                    this.pageSizeBean = pageSizeBean;
                    mView.onRobBill();
                });
    }
}
