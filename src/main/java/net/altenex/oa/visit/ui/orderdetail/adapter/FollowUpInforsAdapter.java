/*
 * Shows follow-up records. flushData copies a list into pageSizeBeans and redraws, and
 * onBindViewHolder maps each bean's commerce name, follow time and cmt onto the row's three texts.
 * The adapter handles no taps and exposes no events.
 */
package net.altenex.oa.visit.ui.orderdetail.adapter;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import net.altenex.oa.visit.R;
import net.altenex.oa.visit.ui.orderdetail.model.FollowUpInforsModel;
import net.altenex.oa.visit.utils.BasicTools;

/**
 * One follow-up record per row: who followed up, when, and what was noted.
 */
public class FollowUpInforsAdapter extends RecyclerView.Adapter<FollowUpInforsAdapter.ViewHolder> {

    /**
     * Owned by the adapter. Only flushData refills it.
     */
    private List<FollowUpInforsModel.PageSizeBean> pageSizeBeans;

    @Inject
    public FollowUpInforsAdapter() {
        pageSizeBeans = new ArrayList<>();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.visit_item_follow_up_infors, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        FollowUpInforsModel.PageSizeBean bean = pageSizeBeans.get(position);
        // isEmpty treats null and "" alike, so either one shows a blank name.
        holder.mTvFollowUpName.setText(TextUtils.isEmpty(bean.getCommerceName()) ? "" : bean.getCommerceName());
        // The follow time is passed unchanged to BasicTools.dateFormatter.
        holder.mTvFollowUpTime.setText(BasicTools.dateFormatter(bean.getFollowTime()));
        // A missing or empty comment shows the placeholder 暂无跟进内容 instead of a blank line.
        holder.mTvFollowUpContent.setText(TextUtils.isEmpty(bean.getCmt()) ? "暂无跟进内容" : bean.getCmt());
    }

    @Override
    public int getItemCount() {
        return pageSizeBeans.size();
    }

    /**
     * Replaces all rows with a copy of the given list.
     */
    public void flushData(List<FollowUpInforsModel.PageSizeBean> list) {
        pageSizeBeans.clear();
        // A null list throws from addAll.
        pageSizeBeans.addAll(list);
        // Without this call the RecyclerView would keep showing the old rows and row count.
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_follow_up_name)
        TextView mTvFollowUpName;
        @BindView(R.id.tv_follow_up_time)
        TextView mTvFollowUpTime;
        @BindView(R.id.tv_follow_up_content)
        TextView mTvFollowUpContent;

        public ViewHolder(View itemView) {
            super(itemView);
            // Binding runs in the constructor, so every field is set before onBindViewHolder reads
            // it.
            ButterKnife.bind(this, itemView);
        }
    }
}
