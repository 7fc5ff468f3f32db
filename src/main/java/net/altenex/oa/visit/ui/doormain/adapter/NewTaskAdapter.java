/*
 * Shows pending leads in a RecyclerView and exposes two click streams. flushData replaces the
 * adapter's list and redraws. onBindViewHolder formats each field from a PageSizeBean, uses
 * placeholder text when a value is empty, and then attaches the two button listeners. Those
 * listeners look up the item when tapped and push it into refuseReceiptSubject or receiptSubject;
 * a screen obtains the subjects through the getters and subscribes.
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
 * Binds one new lead per row and reports the refuse and accept taps through two PublishSubjects.
 */
public class NewTaskAdapter extends RecyclerView.Adapter<NewTaskAdapter.ViewHolder> {

    /**
     * Owned by the adapter and refilled only through flushData; the list instance itself never
     * changes.
     */
    private List<ResourcesListModel.PageSizeBean> resourcesListModels = null;
    /**
     * Only observers subscribed at the time of the tap receive it.
     */
    private PublishSubject<ResourcesListModel.PageSizeBean> refuseReceiptSubject = PublishSubject.create();
    /**
     * Same rule as refuseReceiptSubject, applied to the accept button.
     */
    private PublishSubject<ResourcesListModel.PageSizeBean> receiptSubject = PublishSubject.create();

    @Inject
    public NewTaskAdapter() {
        resourcesListModels = new ArrayList<>();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.visit_item_new_task, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // position is within the list as last announced through notifyDataSetChanged. The business
        // name and code render as name（code）, so name "A" and code "7" give "A（7）".
        ResourcesListModel.PageSizeBean pageSizeBean = resourcesListModels.get(position);
        /**
         * 设置任务描述
         */
        holder.mTvTaskContent.setText(String.format(Locale.getDefault(), "%s（%s）",
                pageSizeBean.getBusinessName(), pageSizeBean.getBusinessCode()));

        /**
         * 性别状态
         */
        int customerSex = pageSizeBean.getCustomerSex();
        // customerSex 1 shows 男士 and 2 shows 女士. 0, negative values and any other value fall
        // through to 未知, so the contact line always carries a suffix.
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
         * 分配时间和剩余接单时间
         */
        holder.mTvTaskTimeOne.setText(BasicTools.dateFormatter(pageSizeBean.getFirstTime()));
        // The minute count is inserted with %s, so 15 gives 剩余时间15分钟.
        holder.mTvTaskTimeTwo.setText(String.format(Locale.getDefault(), "剩余时间%s分钟", pageSizeBean.getLeftMinute()));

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

        // Listeners are reattached on every bind, so a recycled holder's buttons use the position
        // just bound. The item is read from the list only when a button is tapped.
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
        resourcesListModels.clear();
        // Copies the given list, so the caller can reuse its own list afterwards. A null argument
        // throws from addAll after the clear, before notifyDataSetChanged runs.
        resourcesListModels.addAll(pageSizeBean);
        notifyDataSetChanged();
    }

    /**
     * 设置点击事件
     */
    private void initClickListener(ViewHolder holder, final int position) {
        /**
         * 拒绝领取
         */
        holder.mTvRefuseBill.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The list is read at tap time, so a flushData between bind and tap delivers
                // whatever item now sits at that index.
                refuseReceiptSubject.onNext(resourcesListModels.get(position));
            }
        });
        /**
         * 领取
         */
        holder.mTvAcceptBill.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Accept path with the same lookup as refuse. Every current subscriber to
                // receiptSubject receives the item.
                receiptSubject.onNext(resourcesListModels.get(position));
            }
        });
    }

    /**
     * 获取拒绝领取的点击
     */
    public PublishSubject<ResourcesListModel.PageSizeBean> getRefuseReceiptSubject() {
        return refuseReceiptSubject;
    }

    /**
     * 获取领取的点击
     */
    public PublishSubject<ResourcesListModel.PageSizeBean> getReceiptSubject() {
        return receiptSubject;
    }

    /**
     * ButterKnife fills the nine annotated fields in the constructor, so they are set once
     * onCreateViewHolder returns.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_task_content)
        TextView mTvTaskContent;
        @BindView(R.id.tv_task_time_one)
        TextView mTvTaskTimeOne;
        @BindView(R.id.tv_task_time_two)
        TextView mTvTaskTimeTwo;
        @BindView(R.id.tv_task_location)
        TextView mTvTaskLocation;
        @BindView(R.id.tv_task_contact)
        TextView mTvTaskContact;
        @BindView(R.id.tv_task_contact_number)
        TextView mTvTaskContactNumber;
        @BindView(R.id.tv_task_leve_message)
        TextView mTvTaskLeveMessage;
        @BindView(R.id.tv_refuse_bill)
        TextView mTvRefuseBill;
        @BindView(R.id.tv_accept_bill)
        TextView mTvAcceptBill;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
