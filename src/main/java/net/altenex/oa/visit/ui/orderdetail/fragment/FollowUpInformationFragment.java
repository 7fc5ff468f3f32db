/*
 * Shows a paged list of follow-up records for one resource id, with pull-to-refresh and load-more.
 * The factory stores the id in the fragment arguments, and trySetupData passes it to the injected
 * presenter, attaches the adapter and starts a refresh. The refresh layout's listener sends each
 * gesture to the presenter, which answers through showFollowUpLists, loadDataSuccess and
 * loadDataFail. The refresh layout and a default view take turns being visible: the default view
 * shows an empty or failure page and offers a reload that starts a new refresh.
 */
package net.altenex.oa.visit.ui.orderdetail.fragment;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.List;

import javax.inject.Inject;

import net.altenex.oa.visit.R;
import net.altenex.oa.visit.base.DaggerFragment;
import net.altenex.oa.visit.dagger.fragment.FragmentComponent;
import net.altenex.oa.visit.ui.orderdetail.adapter.FollowUpInforsAdapter;
import net.altenex.oa.visit.ui.orderdetail.model.FollowUpInforsModel;
import net.altenex.oa.visit.view.DefaultDataVuew;

/**
 * 跟进信息界面
 */

public class FollowUpInformationFragment extends DaggerFragment implements FollowUpInformationContract.IFollowUpInformationView, DefaultDataVuew.OnReloadDataListener {

    @Inject
    FollowUpInformationContract.IFollowUpInformationPresenter mPresenter;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.recycle_follow_up_infors)
    RecyclerView mRecycleFollowUpInfors;
    @BindView(R.id.defalut_view)
    DefaultDataVuew mDefaultView;

    /**
     * Bundle key shared by the factory, which writes the resource id, and trySetupData, which
     * reads it back.
     */
    public static final String FRAGMENT_ARGS_FOLLOWUP = "followup_resourcesId";

    @Inject
    FollowUpInforsAdapter followUpInforsAdapter;

    /**
     * Puts the resource id in the fragment arguments, so the id comes back when the system
     * recreates the fragment from them.
     */
    public static FollowUpInformationFragment nativeToFollowUpInformationFragment(String resourcesId) {
        FollowUpInformationFragment followUpInformationFragment = new FollowUpInformationFragment();
        Bundle bundle = new Bundle();
        bundle.putString(FRAGMENT_ARGS_FOLLOWUP, resourcesId);
        followUpInformationFragment.setArguments(bundle);
        return followUpInformationFragment;
    }

    @Override
    protected void inject(FragmentComponent fragmentComponent) {
        fragmentComponent.inject(this);
    }

    @Override
    protected int getLayoutResources() {
        return R.layout.visit_fragment_follow_up_information;
    }

    @Override
    protected void trySetupData(Bundle savedInstanceState) {
        // initArguments must run before the first refresh because it sets the id and creates the
        // list the presenter fills. A fragment created without arguments gets null from
        // getArguments, and this line throws.
        mPresenter.initArguments(getArguments().getString(FRAGMENT_ARGS_FOLLOWUP));
        mDefaultView.setOnReloadDataListener(this);
        mRecycleFollowUpInfors.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecycleFollowUpInfors.setAdapter(followUpInforsAdapter);
        mRefreshLayout.autoRefresh();
        // The same listener serves both gestures, which is why the success and failure callbacks
        // finish both indicators.
        mRefreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                mPresenter.onLoadMore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mPresenter.onRefresh();
            }
        });

    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public void showFollowUpLists(List<FollowUpInforsModel.PageSizeBean> followUpInforsModel) {
        // An empty list hides the refresh layout, so the user cannot pull to retry; the reload
        // comes only through the default view's onReloadData.
        if(followUpInforsModel.size()==0){
            //暂无数据
            mDefaultView.setVisibility(View.VISIBLE);
            mRefreshLayout.setVisibility(View.GONE);
            mDefaultView.setPageContent(DefaultDataVuew.NO_DATA, "");
        }else {
            mDefaultView.setVisibility(View.GONE);
            mRefreshLayout.setVisibility(View.VISIBLE);
            // The adapter gets the presenter's whole accumulated list, not just the newest page.
            followUpInforsAdapter.flushData(followUpInforsModel);
        }

    }

    @Override
    public void loadDataSuccess() {
        // The bound view fields are set to null when the bindings are cleared, so a callback that
        // arrives after that returns here.
        if(mRefreshLayout == null){
            return;
        }
        mRefreshLayout.finishRefresh();
        mRefreshLayout.finishLoadmore();
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public void loadDataFail(String msg) {
        if(mRefreshLayout == null){
            return;
        }
        mRefreshLayout.finishRefresh();
        mRefreshLayout.finishLoadmore();
        // Any failure, including a failed load-more, replaces the list with the failure page and
        // the presenter's message. The presenter has already stepped its page back before calling
        // this.
        mDefaultView.setVisibility(View.VISIBLE);
        mRefreshLayout.setVisibility(View.GONE);
        mDefaultView.setPageContent(DefaultDataVuew.DATA_LOADING_FAILURE, msg);
    }

    @Override
    public void onReloadData() {
        // The reload goes through the refresh layout, so it follows the same path as a
        // pull-to-refresh.
        mRefreshLayout.autoRefresh();
    }
}
