/*
 * Shows the lead pool as a list. flushData replaces the backing list and redraws it,
 * onBindViewHolder turns each PageSizeBean into the row's texts, and initClickListener wires the
 * row's two buttons. A tap does no work here. It pushes the row's bean into noHintSubject or
 * robSubject, which the screen reaches through the getters. Both subjects live as long as the
 * adapter and are shared by every row.
 */
package net.altenex.oa.visit.ui.doormain.adapter;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import net.altenex.oa.visit.R;
import net.altenex.oa.visit.ui.doormain.model.ResourcesListModel;
import net.altenex.oa.visit.utils.BasicTools;

/**
 * Binds one pool lead per row and reports the "don't show" and "grab order" taps through two
 * PublishSubjects.
 */
public class ResourcePoolAdapter extends RecyclerView.Adapter<ResourcePoolAdapter.ViewHolder> {

    /**
     * Owned by the adapter. The constructor replaces the null with an empty list, and only
     * flushData refills it, so getItemCount and the tap handlers always read the current contents.
     */
    private List<ResourcesListModel.PageSizeBean> resourcesListModels = null;
    /**
     * A PublishSubject hands each tapped bean only to observers already subscribed, so a tap made
     * before the screen subscribes is not replayed.
     */
    private PublishSubject<ResourcesListModel.PageSizeBean> noHintSubject = PublishSubject.create();
    /**
     * Works like noHintSubject, but for the grab-order button.
     */
    private PublishSubject<ResourcesListModel.PageSizeBean> robSubject = PublishSubject.create();

    @Inject
    public ResourcePoolAdapter() {
        resourcesListModels = new ArrayList<>();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.visit_item_resource_pool, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // position indexes resourcesListModels directly, so it stays valid only while the list
        // matches what was last notified. For example, business "Shop" with code "A01" shows as
        // "Shop（A01）", with full-width brackets.
        ResourcesListModel.PageSizeBean pageSizeBean = resourcesListModels.get(position);
        /**
         * 设置任务描述
         */
        holder.mTvTaskContent.setText(String.format(Locale.getDefault(), "%s（%s）",
                pageSizeBean.getBusinessName(), pageSizeBean.getBusinessCode()));
        /**
         * 首次分配时间
         */
        holder.mTvTaskTimeOne.setText(BasicTools.dateFormatter(pageSizeBean.getFirstTime()));

        /**
         * 性别状态
         */
        int customerSex = pageSizeBean.getCustomerSex();
        // Only the codes 1 and 2 are mapped. Any other value, including 0, falls to the else
        // branch. For example, sex 2 with customer name N gives "N（女士）".
        if (customerSex == 1) {
            holder.mTvTaskContact.setText(String.format(Locale.getDefault(), "%s（%s）",
                    pageSizeBean.getCustomerName(), "男士"));
        } else if (customerSex == 2) {
            holder.mTvTaskContact.setText(String.format(Locale.getDefault(), "%s（%s）",
                    pageSizeBean.getCustomerName(), "女士"));
        } else {
            holder.mTvTaskContact.setText(String.format(Locale.getDefault(), "%s（%s）",
                    pageSizeBean.getCustomerName(), "未知"));
        }
        /**
         * 设置任务地址
         */
        holder.mTvTaskLocation.setText(TextUtils.isEmpty(pageSizeBean.getVisitAddress()) ?
                pageSizeBean.getVisitCityName() : pageSizeBean.getVisitAddress());
        /**
         * 设置任务电话号码
         */
        holder.mTvTaskContactNumber.setText(TextUtils.isEmpty(pageSizeBean.getCustomerPhone()) ? "" :
                BasicTools.hiddenNumber(pageSizeBean.getCustomerPhone()));
        /**
         * 设置客户留言
         */
        holder.mTvTaskLeveMessage.setText(TextUtils.isEmpty(pageSizeBean.getMessage()) ?
                "客户暂无留言" : pageSizeBean.getMessage());

        // Listeners are set on every bind because holders are recycled. Each bind replaces the
        // previous row's listeners, so a tap reports the position this holder was last bound to.
        initClickListener(holder, position);
    }

    @Override
    public int getItemCount() {
        return resourcesListModels.size();
    }

    /**
     * 刷新数据
     */
    public void flushData(List<ResourcesListModel.PageSizeBean> pageSizeBean) {
        // clear followed by addAll copies the caller's items into the owned list, so later changes
        // to the caller's list do not reach the adapter. A null argument throws from addAll.
        resourcesListModels.clear();
        resourcesListModels.addAll(pageSizeBean);
        // Without this call the RecyclerView would keep the old row count and contents.
        notifyDataSetChanged();
    }

    /**
     * 设置点击事件
     */
    private void initClickListener(ViewHolder holder, final int position) {
        /**
         * 不再提示
         */
        holder.mTvNoHint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The bean is looked up at tap time, using the position captured at bind.
                noHintSubject.onNext(resourcesListModels.get(position));
            }
        });
        /**
         * 抢单
         */
        holder.mTvRobBill.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This is looked up the same way as the no-hint tap, but is published to
                // robSubject.
                robSubject.onNext(resourcesListModels.get(position));
            }
        });
    }

    /**
     * 获取不再提示的点击
     */
    public PublishSubject<ResourcesListModel.PageSizeBean> getNoHintSubject() {
        // Returns the subject itself, so every subscriber shares this adapter's single stream for
        // its whole life.
        return noHintSubject;
    }

    /**
     * 获取抢单的点击
     */
    public PublishSubject<ResourcesListModel.PageSizeBean> getRobSubject() {
        return robSubject;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_task_content)
        TextView mTvTaskContent;
        @BindView(R.id.tv_task_time_one)
        TextView mTvTaskTimeOne;
        @BindView(R.id.tv_task_location)
        TextView mTvTaskLocation;
        @BindView(R.id.tv_task_contact)
        TextView mTvTaskContact;
        @BindView(R.id.tv_task_contact_number)
        TextView mTvTaskContactNumber;
        @BindView(R.id.tv_task_leve_message)
        TextView mTvTaskLeveMessage;
        @BindView(R.id.tv_no_hint)
        TextView mTvNoHint;
        @BindView(R.id.tv_rob_bill)
        TextView mTvRobBill;

        public ViewHolder(View itemView) {
            super(itemView);
            // Binding runs in the constructor, so every field is set before onBindViewHolder reads
            // it.
            ButterKnife.bind(this, itemView);
        }
    }
}
