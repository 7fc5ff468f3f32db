/*
 * Drives the new-task list. It pages a resource list from ResourcesListUseCase, keeps the running
 * rows in one list handed to the view, and sends refuse or accept for one row through
 * HandleResourcesUseCase. Page, keyword, last response and last tapped row are shared state.
 * Refresh and search reset the page, load-more advances it, and the tap streams set the row that a
 * later refuseBill or acceptBill acts on. Requests run on the IO scheduler and results are handled
 * on the main thread. A successful refuse or accept reloads from page 1.
 */
package net.altenex.oa.visit.ui.doormain.fragment;

import android.text.TextUtils;
import android.util.Log;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DefaultObserver;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import net.altenex.lib.base.RxBus;
import net.altenex.oa.kernel.model.Response;
import net.altenex.oa.visit.domain.usecase.HandleResourcesUseCase;
import net.altenex.oa.visit.domain.usecase.ResourcesListUseCase;
import net.altenex.oa.visit.ui.doormain.adapter.NewTaskAdapter;
import net.altenex.oa.visit.ui.doormain.model.EventTransferModel;
import net.altenex.oa.visit.ui.doormain.model.ResourcesListModel;

/**
 *  上门拜访新任务界面专用的presenter控制类
 */

public class NewTaskPresenter implements NewTaskContract.INewTaskFragmentPresenter {
    @Inject
    HandleResourcesUseCase handleResourcesUseCase;//处理线索业务逻辑类
    @Inject
    ResourcesListUseCase resourcesListUseCase;//获取新任务数据业务逻辑类
    @Inject
    NewTaskContract.INewTaskFragmentView mView;//新任务界面UI处理类

    NewTaskAdapter newTaskAdapter;//线索显示的适配器类

    /**
     * The page number, starting at 1; each request asks for 10 rows.
     */
    private int page = 1;//当前页码
    /**
     * The rows shown so far, created by initArguments and passed as the same list to showListData
     * on every success.
     */
    private List<ResourcesListModel.PageSizeBean> resourcesListModels;
    /**
     * The row whose refuse or accept button was tapped last; refuseBill and acceptBill send its
     * resources id.
     */
    private ResourcesListModel.PageSizeBean pageSizeBean;
    /**
     * The last successful response; its refuse count feeds the refuse dialog.
     */
    private ResourcesListModel resourcesListModel;
    /**
     * Stays set across refresh and load-more until the next keywordSearch replaces it.
     */
    private String keyWords;//搜索的关键字

    @Override
    public void initArguments() {
        resourcesListModels = new ArrayList<>();
    }

    @Override
    public void onRefresh() {
        //新任务重置刷新
        page = 1;
        getResourceList(true);
        // The event is posted as soon as the request starts, not when it returns, so RxBus
        // subscribers get type 5 on every refresh, including those after refuse and accept.
        EventTransferModel eventTransferModel = new EventTransferModel();
        eventTransferModel.setEventType(5);
        RxBus.getInstance().post(eventTransferModel);
    }

    @Override
    public void onLoadmore() {
        // The page is advanced before the request; on failure it is stepped back again.
        page ++;
        getResourceList(false);
    }

    @Override
    public void keywordSearch(String trim) {
        // Each call restarts at page 1, so typing "ab" and then "abc" sends two page-1 requests.
        // An empty string drops the search key, because getResourceList only sets it when
        // non-empty.
        keyWords = trim;
        page = 1;
        getResourceList(true);
    }

    /**
     * 请求网络数据
     *
     * @param isRefresh 是否是刷新
     */
    private void getResourceList(boolean isRefresh) {
        ResourcesListUseCase.Request request = new ResourcesListUseCase.Request();
        request.setSign("0");
        request.setPageSize(10);
        request.setPage(page);//页数
        if (!TextUtils.isEmpty(keyWords)) {//搜索关键字
            request.setSearchKey(keyWords);
        }

        // Without a context, no request is sent and no view callback runs.
        if (mView.fetchContext() == null)
            return;
        // The view's bindLifecycle transformer is applied to the stream. Work runs on the IO
        // scheduler, and every callback below runs on the main thread because they update views.
        resourcesListUseCase.execute(request)
                .compose(mView.bindLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<Response<ResourcesListModel>>() {
                    @Override
                    public void onNext(Response<ResourcesListModel> response) {

                        if (response.isSuccess()) {
                            ResourcesListModel data = response.getData();
                            // A successful reply with no data is shown as a load failure, and the
                            // current rows stay in place.
                            if (data == null) {
                                mView.loadDataFail("暂时没有数据");
                                return;
                            }
                            resourcesListModel = data;

                            // Refresh replaces the rows and load-more appends them; a null page
                            // list adds nothing, so a refresh with no rows leaves the list empty.
                            // Example: page 1 with 10 rows, then page 2 with 4, gives 14 rows.
                            if (isRefresh) {
                                resourcesListModels.clear();
                                if (resourcesListModel.getPageSize() != null) {
                                    resourcesListModels.addAll(resourcesListModel.getPageSize());
                                }
                            } else {
                                if (resourcesListModel.getPageSize() != null) {
                                    resourcesListModels.addAll(resourcesListModel.getPageSize());
                                }
                            }

                            // The view receives the same list object each time.
                            mView.showListData(resourcesListModels);
                            mView.loadDataSuccess();
                        }else {
                            // Only a load-more moved the page forward, so only a load-more steps
                            // back. Example: page 3 fails, the page returns to 2, and the next
                            // load-more asks for page 3 again.
                            if (!isRefresh) {
                                page--;
                            }
                            mView.loadDataFail(response.getMsg());
                            mView.showToast(response.getMsg());
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A thrown error rolls back the page like a failed reply, but shows a
                        // fixed message and no toast.
                        if (!isRefresh) {
                            page--;
                        }
                        mView.loadDataFail("数据加载错误");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void refuseBill() {
        // Sends the refusal for the row recorded by the refuse tap stream, so that stream must
        // have fired before the dialog is confirmed.
        HandleResourcesUseCase.Request request = new HandleResourcesUseCase.Request();
        request.setOptType(2); // 2,拒绝
        request.setResourceId(pageSizeBean.getResourcesId()); // 线索Id

        handleResourcesUseCase.execute(request)
                .compose(mView.bindLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<Response<Object>>() {
                    @Override
                    public void onNext(Response<Object> objectResponse) {
                        if (objectResponse.isSuccess()) {
                            // Reloads page 1 so the list reflects the server's state after the
                            // refusal.
                            onRefresh();
                        } else {
                            mView.showToast(objectResponse.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors are only logged: the view gets no message and the list is not
                        // reloaded.
                        Log.d("dsaf", e.toString());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void acceptBill() {
        HandleResourcesUseCase.Request request = new HandleResourcesUseCase.Request();
        // Same request shape as refuseBill but with type 1. On success it also shows a toast and,
        // after starting the reload, posts an RxBus event of type 1.
        request.setOptType(1);
        request.setResourceId(pageSizeBean.getResourcesId());

        handleResourcesUseCase.execute(request).compose(mView.bindLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<Response<Object>>() {
                    @Override
                    public void onNext(Response<Object> objectResponse) {

                        if (objectResponse.isSuccess()) {
                            mView.showToast(objectResponse.getMsg());
                            onRefresh();
                            EventTransferModel eventTransferModel = new EventTransferModel();
                            eventTransferModel.setEventType(1);
                            RxBus.getInstance().post(eventTransferModel);
                        } else {
                            mView.showToast(objectResponse.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d("dsaf", e.toString());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void initAdapterListenr(NewTaskAdapter newTaskAdapter) {
        this.newTaskAdapter = newTaskAdapter;
        // Each refuse tap records its row and opens the refuse dialog with the refuse count from
        // the most recent successful response.
        newTaskAdapter.getRefuseReceiptSubject().subscribe((ResourcesListModel.PageSizeBean row)->{
            this.pageSizeBean = row;
            mView.refusalOperation(resourcesListModel.getRefuseCount());
        });

        // Each accept tap records its row and opens the accept dialog; the recorded row is the one
        // acceptBill later sends.
        newTaskAdapter.getReceiptSubject().subscribe((ResourcesListModel.PageSizeBean row)->{
            this.pageSizeBean = row;
            mView.acceptOperation();
        });
    }
}
