/*
 * Shows Baidu map suggestion results as a list and turns a row tap into an emission. flushData
 * replaces the adapter's private list and redraws every row. onBindViewHolder reads that list by
 * position and attaches a new listener on each bind. Observers get the subject from
 * getSelectCitySubject and receive only the taps that happen after they subscribe.
 */
package net.altenex.oa.visit.ui.contact.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

/**
 * Lists the address suggestions under an address field and publishes the tapped one through
 * selectCitySubject.
 */
public class ShowAddressAdapter extends RecyclerView.Adapter<ShowAddressAdapter.ViewHolder> {

    /**
     * Owned by the adapter. Callers' lists are copied in, so later changes to them don't show
     * until the next flushData.
     */
    private List<SuggestionInfo> suggestionInfos = null;

    private PublishSubject<SuggestionInfo> selectCitySubject;

    @Inject
    public ShowAddressAdapter() {
        super();
        // One subject per adapter, shared by all rows. A PublishSubject keeps no past values, so a
        // late subscriber misses earlier taps.
        selectCitySubject = PublishSubject.create();
        suggestionInfos = new ArrayList<>();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.visit_item_show_address, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The bound item is captured by the listener, so a tap emits the row as it was bound.
        SuggestionInfo suggestionInfo = suggestionInfos.get(position);
        holder.mTvShowAddressName.setText(suggestionInfo.key);
        // City and district are joined with no separator, so city "A" and district "B" show as
        // "AB". A null part prints as "null" through String.format.
        holder.mTvShowAddressDetail.setText(String.format(Locale.getDefault(), "%s%s", suggestionInfo.city, suggestionInfo.district));

        // Each bind replaces the row's previous listener, so a recycled row never emits the item
        // it showed before.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectCitySubject.onNext(suggestionInfo);
            }
        });
    }

    @Override
    public int getItemCount() {
        return suggestionInfos.size();
    }

    /**
     * Copies into the adapter's own list; a null argument throws from addAll.
     */
    public void flushData(List<SuggestionInfo> suggestionInfos) {
        this.suggestionInfos.clear();
        this.suggestionInfos.addAll(suggestionInfos);
        // Redraws every row; no item-level change set is computed.
        notifyDataSetChanged();
    }

    public PublishSubject<SuggestionInfo> getSelectCitySubject() {
        return selectCitySubject;
    }

    /**
     * ButterKnife.bind fills both annotated fields in the constructor, so they are set once the
     * holder exists.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_show_address_name)
        TextView mTvShowAddressName;
        @BindView(R.id.tv_show_address_detail)
        TextView mTvShowAddressDetail;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
