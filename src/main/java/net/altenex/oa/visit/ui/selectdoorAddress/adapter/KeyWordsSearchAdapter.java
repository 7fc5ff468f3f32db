/*
 * Shows address suggestions in a RecyclerView and reports the tapped one through a subject.
 * flushData replaces the whole backing list and redraws. onBindViewHolder fills the row at the
 * given position and installs a click listener. That listener emits the row's SuggestionInfo on
 * selectSubject, which callers get from getSelectSubject and subscribe to.
 */
package net.altenex.oa.visit.ui.selectdoorAddress.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.baidu.mapapi.search.sug.SuggestionResult.SuggestionInfo;

import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import net.altenex.oa.visit.R;

public class KeyWordsSearchAdapter extends RecyclerView.Adapter<KeyWordsSearchAdapter.ViewHolder> {

	/**
	 * The adapter owns this list; flushData copies the caller's items into it instead of keeping
	 * the caller's list.
	 */
	private List<SuggestionInfo> poiList = null;

	/**
	 * A PublishSubject is hot, so only subscribers attached when a row is tapped receive that
	 * selection.
	 */
	private PublishSubject<SuggestionInfo> selectSubject;

	@Inject
	public KeyWordsSearchAdapter() {
		super();
		selectSubject = PublishSubject.create();
		poiList = new ArrayList<>();
	}

	@Override
	public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.visit_item_keywords_search_address, parent, false);
		ViewHolder holder = new ViewHolder(view);
		return holder;
	}

	@Override
	public void onBindViewHolder(ViewHolder holder, int position) {
		SuggestionInfo poiInfo = poiList.get(position);
		holder.mTvShowAddressName.setText(poiInfo.key);
		// The detail line joins city, district, address and key with no separators, and a null
		// field shows as the text null.
		holder.mTvShowAddressDetail.setText(String.format(Locale.getDefault(), "%s%s%s%s", poiInfo.city, poiInfo.district, poiInfo.address,poiInfo.key));

		holder.itemView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				selectSubject.onNext(poiInfo);
			}
		});
	}

	@Override
	public int getItemCount() {
		return poiList.size();
	}

	/**
	 * An empty list clears all rows. The argument must not be null, because addAll is called on
	 * it.
	 */
	public void flushData(List<SuggestionInfo> poiList) {
		this.poiList.clear();
		this.poiList.addAll(poiList);
		notifyDataSetChanged();
	}

	public PublishSubject<SuggestionInfo> getSelectSubject() {
		return selectSubject;
	}

	public class ViewHolder extends RecyclerView.ViewHolder {
		@BindView(R.id.tv_show_address_name)
		TextView mTvShowAddressName;
		@BindView(R.id.tv_show_address_detail)
		TextView mTvShowAddressDetail;
		@BindView(R.id.img_select_address)
		ImageView mImgSelectAddress;

		public ViewHolder(View itemView) {
			super(itemView);
			ButterKnife.bind(this, itemView);
		}
	}
}
