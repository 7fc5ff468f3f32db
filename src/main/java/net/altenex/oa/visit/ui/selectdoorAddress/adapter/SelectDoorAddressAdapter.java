/*
 * Lists points of interest in a RecyclerView, using each PoiInfo's hasCaterDetails flag as its
 * "chosen" mark. onBindViewHolder shows the row's check image only while that flag is set. A row
 * tap clears the flag on every item, sets it on the tapped one, redraws the list and emits that
 * PoiInfo on selectSubject. flushData replaces the list contents and keeps the incoming flags as
 * they are.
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

import com.baidu.mapapi.search.core.PoiInfo;

import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import net.altenex.oa.visit.R;

public class SelectDoorAddressAdapter extends RecyclerView.Adapter<SelectDoorAddressAdapter.ViewHolder> {

	/**
	 * Holds the items handed to flushData, whose hasCaterDetails flags this adapter changes in
	 * place.
	 */
	private List<PoiInfo> poiList = null;

	private PublishSubject<PoiInfo> selectSubject;

	@Inject
	public SelectDoorAddressAdapter() {
		super();
		selectSubject = PublishSubject.create();
		poiList = new ArrayList<>();
	}

	@Override
	public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.visit_item_select_door_address, parent, false);
		ViewHolder holder = new ViewHolder(view);
		return holder;
	}

	@Override
	public void onBindViewHolder(ViewHolder holder, final int position) {
		PoiInfo poiInfo = poiList.get(position);
		holder.mTvShowAddressName.setText(poiInfo.name);
		holder.mTvShowAddressDetail.setText(String.format(Locale.getDefault(), "%s%s%s", poiInfo.city, poiInfo.name, poiInfo.address));
		// For example, after row 2 is tapped only row 2's flag is true, so its image is visible
		// and every other row's is gone. GONE also frees the image's space.
		if (poiInfo.hasCaterDetails) {
			holder.mImgSelectAddress.setVisibility(View.VISIBLE);
		} else {
			holder.mImgSelectAddress.setVisibility(View.GONE);
		}
		holder.itemView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// All flags are cleared first so exactly one row stays marked after the tap;
				// otherwise the earlier choice would stay checked.
				for (PoiInfo info : poiList) {
					if (info.hasCaterDetails) {
						info.hasCaterDetails = false;
					}
				}
				PoiInfo poiInfo = poiList.get(position);
				poiInfo.hasCaterDetails = true;
				// A full redraw is needed because both the old and the new chosen rows change how
				// they look.
				notifyDataSetChanged();
				selectSubject.onNext(poiInfo);
			}
		});
	}

	@Override
	public int getItemCount() {
		return poiList.size();
	}

	public void flushData(List<PoiInfo> poiList) {
		this.poiList.clear();
		this.poiList.addAll(poiList);
		notifyDataSetChanged();
	}

	public PublishSubject<PoiInfo> getSelectSubject() {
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
