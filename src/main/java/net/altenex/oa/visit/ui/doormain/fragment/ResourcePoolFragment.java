/*
 * Renders a paged, searchable list of resources and passes every user action to the injected
 * presenter: pull to refresh, load more, typing, the search button, the retry on the empty page
 * and dialog confirms. The presenter answers through showListData, loadDataSuccess and
 * loadDataFail. trySetupData must call initArguments before any load starts, because loads fill
 * the list that call creates. Only one confirmation dialog is kept. The type number given to
 * setDialogContent is what onBaseDialogClickConfirm switches on to pick the presenter call.
 */
package net.altenex.oa.visit.ui.doormain.fragment;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import net.altenex.oa.visit.R;
import net.altenex.oa.visit.base.DaggerFragment;
import net.altenex.oa.visit.dagger.fragment.FragmentComponent;
import net.altenex.oa.visit.ui.doormain.adapter.ResourcePoolAdapter;
import net.altenex.oa.visit.ui.doormain.model.ResourcesListModel;
import net.altenex.oa.visit.utils.BasicTools;
import net.altenex.oa.visit.view.BaseDialog;
import net.altenex.oa.visit.view.DefaultDataVuew;

/**
 * describe: 资源池界面
 */
public class ResourcePoolFragment extends DaggerFragment implements ResourcePoolContract.IResourcePoolFragmentView,
		DefaultDataVuew.OnReloadDataListener, BaseDialog.OnBaseDialogConfirmListener {

	@BindView(R.id.edit_search_content)
	EditText                                        mEditSearchConten;
	@BindView(R.id.refresh_layout)
	SmartRefreshLayout                              refreshLayout;
	@BindView(R.id.recycle_resource_pool_list)
	RecyclerView                                    mRecycleResourcePool;
	@Inject
	ResourcePoolAdapter                             resourcePoolAdapter;
	@Inject
	ResourcePoolContract.IResourcePoolFragmentPresenter mPresenter;
	@BindView(R.id.defalut_view)
	DefaultDataVuew                                 mDefaultView;
	@BindView(R.id.nsv_scroll_view)
	NestedScrollView                                nestedScrollView;

	/**
	 * Created lazily on first need and reused for both confirmations; the confirm listener is
	 * attached only once, at creation.
	 */
	private BaseDialog mBaseDialog = null;

	public static ResourcePoolFragment nativeToResourcePoolFragmentFragment() {
		return new ResourcePoolFragment();
	}

	@Override
	protected void inject(FragmentComponent fragmentComponent) {
		fragmentComponent.inject(this);
	}

	@Override
	protected int getLayoutResources() {
		return R.layout.visit_fragment_resource_pool;
	}

	@Override
	protected void trySetupData(Bundle savedInstanceState) {
		// Runs first because every later load adds to or replaces the list this call creates in
		// the presenter.
		mPresenter.initArguments();
		mDefaultView.setOnReloadDataListener(this);
		mPresenter.initAdapterListener(resourcePoolAdapter);
		mRecycleResourcePool.setLayoutManager(new LinearLayoutManager(getActivity()));
		mRecycleResourcePool.setAdapter(resourcePoolAdapter);
		refreshLayout.autoRefresh();
		// 加载刷新监听
		refreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
			@Override
			public void onLoadmore(RefreshLayout refreshlayout) {
				mPresenter.onLoadMore();
			}

			@Override
			public void onRefresh(RefreshLayout refreshlayout) {
				mPresenter.onRefresh();
			}
		});
	}


	// ************************* 布局监听 *************************

	@OnTextChanged(value = R.id.edit_search_content, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
	void onSearchAfter(Editable editable) {
		// Every text change stores the trimmed keyword in the presenter and reloads from page 1,
		// so emptying the box drops the filter.
		mPresenter.keywordSearch(editable.toString().trim());
	}

	/**
	 * 点击搜索
	 */
	@OnClick(R.id.img_search_resource_pool)
	void clickSearchResourcePool() {
		// Reloads page 1 with the keyword already stored by the last text change.
		mPresenter.onRefresh();
	}

	// ************************* 自定义监听 *************************

	@Override
	public void onNoPrompt() {
		if (mBaseDialog == null) {
			mBaseDialog = new BaseDialog(getActivity());
			mBaseDialog.setOnBaseDialogConfirmListener(this);
		}
		// Type 4 is matched in onBaseDialogClickConfirm, so confirming this dialog calls
		// getNoPrompt.
		mBaseDialog.show();
		mBaseDialog.setDialogContent(4, "提示", "确认30天内不再显示");
	}

	@Override
	public void onRobBill() {
		if (mBaseDialog == null) {
			mBaseDialog = new BaseDialog(getActivity());
			mBaseDialog.setOnBaseDialogConfirmListener(this);
		}
		mBaseDialog.show();
		// Type 5 routes the confirm to getRobBill.
		mBaseDialog.setDialogContent(5, "提示", "确认开始抢单");
	}

	// ************************* 自定义实现 *************************

	@Override
	@RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
	public void showListData(List<ResourcesListModel.PageSizeBean> resourcesListModels) {
		// Made visible again here because loadDataFail hides it.
		refreshLayout.setVisibility(View.VISIBLE);
		// An empty result shows the no-data page in the scroll view; any item hides that page.
		if (resourcesListModels.size() == 0) {
			nestedScrollView.setVisibility(View.VISIBLE);
			mDefaultView.setPageContent(DefaultDataVuew.NO_DATA, "");
		} else {
			nestedScrollView.setVisibility(View.GONE);
		}
		resourcePoolAdapter.flushData(resourcesListModels);
	}

	@Override
	public void loadDataSuccess() {
		refreshLayout.finishLoadmore();
		refreshLayout.finishRefresh();
	}

	@Override
	@RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
	public void loadDataFail(String message) {
		refreshLayout.finishLoadmore();
		refreshLayout.finishRefresh();
		// On failure the list area is hidden and the error page shows the message. The adapter
		// gets a new empty list, while the presenter's accumulated list is left as it was.
		refreshLayout.setVisibility(View.GONE);
		mDefaultView.setPageContent(DefaultDataVuew.DATA_LOADING_FAILURE, message);
		nestedScrollView.setVisibility(View.VISIBLE);
		resourcePoolAdapter.flushData(new ArrayList<>());
	}

	@Override
	public void onReloadData() {
		// A retry from the error or empty page restarts at page 1.
		mPresenter.onRefresh();
	}

	/**
	 * 隐藏软键盘
	 */
	public void hideSorftKeybody() {
		// The field is null before binding and after unbind clears it, so the call is skipped in
		// those states.
		if (mEditSearchConten == null) return;
		BasicTools.hideInputMethod(getActivity(), mEditSearchConten);
	}


	@Override
	public void onBaseDialogClickConfirm(int type) {
		// Type numbers other than 4 and 5 do nothing.
		switch (type) {
			case 4:
				mPresenter.getNoPrompt();
				break;
			case 5:
				mPresenter.getRobBill();
				break;
		}
	}


}
