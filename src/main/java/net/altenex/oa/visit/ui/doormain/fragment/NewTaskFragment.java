/*
 * Hosts the new-task list. The injected presenter and adapter are wired to a RecyclerView inside a
 * SmartRefreshLayout. Pull-to-refresh, load-more, search typing and search clicks are forwarded to
 * the presenter, and the screen renders what the presenter reports back. A single dialog, built on
 * first use, serves both refuse and accept. Its confirm callbacks return to the presenter, which
 * acts on the row it recorded from the adapter tap. A default view inside the NestedScrollView
 * shows the empty or failure state, and its reload request restarts the refresh.
 */
package net.altenex.oa.visit.ui.doormain.fragment;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.List;

import javax.inject.Inject;

import net.altenex.oa.visit.R;
import net.altenex.oa.visit.base.DaggerFragment;
import net.altenex.oa.visit.dagger.fragment.FragmentComponent;
import net.altenex.oa.visit.ui.doormain.adapter.NewTaskAdapter;
import net.altenex.oa.visit.ui.doormain.dialog.RefusalAndAcceptBillDialog;
import net.altenex.oa.visit.ui.doormain.model.ResourcesListModel;
import net.altenex.oa.visit.utils.BasicTools;
import net.altenex.oa.visit.view.DefaultDataVuew;

/**
 * 上门拜访Fragment下面新任务的界面
 */
public class NewTaskFragment extends DaggerFragment implements NewTaskContract.INewTaskFragmentView, RefusalAndAcceptBillDialog.RefuseBillListener,DefaultDataVuew.OnReloadDataListener {

    /**
     * Shared with the presenter through initAdapterListenr: row taps travel from it to the
     * presenter, and showListData hands it the rows.
     */
    @Inject
    NewTaskAdapter newTaskAdapter;

    @BindView(R.id.recycle_new_task_list)
    RecyclerView loadMoreRecyclerView;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.defalut_view)
    DefaultDataVuew defaultDataVuew;//默认数据
    @BindView(R.id.ll_show_data_vew)
    LinearLayout mLlShowDataView;
    @BindView(R.id.nsv_scroll_view)
    NestedScrollView nestedScrollView;
    @BindView(R.id.edit_search_new_task)
    EditText mSearchNewTask;//搜索框

    @Inject
    NewTaskContract.INewTaskFragmentPresenter  mPresenter;//presenter控制类

    /**
     * Created by whichever of refusalOperation or acceptOperation runs first, then reused by both,
     * so its listener is registered only once.
     */
    private RefusalAndAcceptBillDialog refusalAndAcceptBillDialog;//拒绝或者接受领取线索的弹出窗口

    public static NewTaskFragment  nativeToNewTaskFragmentFragment() {

        return new NewTaskFragment();
    }

    @Override
    protected void inject(FragmentComponent component) {

        component.inject(this);

    }

    @Override
    protected int getLayoutResources() {

        return R.layout.visit_fragment_new_task;
    }

    @Override
    protected void trySetupData(Bundle savedInstanceState) {
        // Must run first, because it creates the list that every later load clears or appends to.
        mPresenter.initArguments();//初始化参数
        // Hooks the adapter's tap streams before the adapter is attached to the RecyclerView.
        mPresenter.initAdapterListenr(newTaskAdapter);//adapter添加领取和拒绝的点击事件

        //设置recyclerview样式
        loadMoreRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        loadMoreRecyclerView.setItemAnimator(new DefaultItemAnimator());
        loadMoreRecyclerView.setAdapter(newTaskAdapter);

        defaultDataVuew.setOnReloadDataListener(this);
        // Asks the refresh control to begin a refresh, the same path onReloadData uses.
        refreshLayout.autoRefresh();

        //刷新上拉
        refreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                mPresenter.onLoadmore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                mPresenter.onRefresh();
            }
        });

    }


    @Override
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    public void showListData(List<ResourcesListModel.PageSizeBean> list) {
        //显示刷新后的数据
            refreshLayout.setVisibility(View.VISIBLE);
            // An empty result shows the default view in its no-data state, and a non-empty one
            // hides it; the adapter gets the list in both cases.
            if ((list.size()==0)){
                nestedScrollView.setVisibility(View.VISIBLE);
                defaultDataVuew.setPageContent(DefaultDataVuew.NO_DATA, "");
            }else {
                nestedScrollView.setVisibility(View.GONE);
            }
        newTaskAdapter.flushData(list);
    }


    /**
     * 搜索框内容发生变化后的回调
     */
    @OnTextChanged(value = R.id.edit_search_new_task, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void onSearchAfter(Editable editable) {

        // Fires after every edit. Trimming means surrounding spaces alone never change the query.
        // Clearing the box sends an empty key, which the presenter then leaves out of the request.
        mPresenter.keywordSearch(editable.toString().trim());
    }

    /**
     * 点击搜索
     */
    @OnClick(R.id.img_search_new_task)
    void clickSearchNewTask() {

        // Reloads page 1 with the keyword already stored by the last text change; the click itself
        // passes no text.
        mPresenter.onRefresh();
    }

    @Override
    public void refusalOperation(int refuseCount) {

        if (refusalAndAcceptBillDialog == null) {

            refusalAndAcceptBillDialog = new RefusalAndAcceptBillDialog(getActivity());
            refusalAndAcceptBillDialog.setRefuseBillListener(this);
        }

        refusalAndAcceptBillDialog.show();
        // false here and true in acceptOperation tell the reused dialog which action it is
        // confirming; only the refuse case also receives the remaining count.
        refusalAndAcceptBillDialog.setViewContent(false);
        refusalAndAcceptBillDialog.setContentData(refuseCount);
    }

    @Override
    public void acceptOperation() {

        if (refusalAndAcceptBillDialog == null) {

            refusalAndAcceptBillDialog = new RefusalAndAcceptBillDialog(getActivity());
            refusalAndAcceptBillDialog.setRefuseBillListener(this);
        }
        refusalAndAcceptBillDialog.show();
        refusalAndAcceptBillDialog.setViewContent(true);
    }

    @Override
    public void loadDataSuccess() {

        // Both spinners are finished because this one callback ends either a refresh or a
        // load-more.
        refreshLayout.finishLoadmore();
        refreshLayout.finishRefresh();
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    public void loadDataFail(String msg) {

        refreshLayout.finishLoadmore();
        refreshLayout.finishRefresh();
        // Hides the list and shows the default view with the failure message; its reload request
        // comes back through onReloadData.
        refreshLayout.setVisibility(View.GONE);
        defaultDataVuew.setPageContent(DefaultDataVuew.DATA_LOADING_FAILURE, msg);
        nestedScrollView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onRefuseBill() {
        // Called from the dialog's confirm; the presenter refuses the row it recorded when the
        // dialog was opened.
        mPresenter.refuseBill();
    }

    @Override
    public void onAcceptBill() {
        mPresenter.acceptBill();
    }
    /**
     * 默认数据页面的重新加载请求
     */
    @Override
    public void onReloadData() {
        // Restarts loading through the refresh control, as at first setup.
        refreshLayout.autoRefresh();
    }

    /**
     * 隐藏键盘
     */
    public void hideSorftKeybody() {

        // Returns early when the search box is not bound, for example after unbind has cleared it.
        if (null == mSearchNewTask) {
            return;
        }
        BasicTools.hideInputMethod(getActivity(), mSearchNewTask);

    }
}
