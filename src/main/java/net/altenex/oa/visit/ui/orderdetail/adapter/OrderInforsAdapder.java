/*
 * Shows a list of orders, one row each with its number, name, price and creation time, and turns a
 * tap on a row into an event on a PublishSubject. flushData swaps in the whole list and redraws.
 * onBindViewHolder reads the current list by position, so rows always show what the last flushData
 * gave. A subscriber to getOrderInforSubject receives only the taps made after it subscribed.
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

import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import net.altenex.oa.visit.R;
import net.altenex.oa.visit.ui.orderdetail.model.OrderListInforModel;
import net.altenex.oa.visit.utils.BasicTools;

/**
 * One order per row; tapping a row publishes that order through orderInforSubject so its detail
 * can be shown.
 */
public class OrderInforsAdapder extends RecyclerView.Adapter<OrderInforsAdapder.ViewHolder> {

    /**
     * The adapter owns this list and only refills it in place; it is never replaced, so
     * getItemCount and onBindViewHolder always read the same instance.
     */
    private List<OrderListInforModel.OrdersBean> ordersBeans;
    private PublishSubject<OrderListInforModel.OrdersBean> orderInforSubject = PublishSubject.create();

    @Inject
    public OrderInforsAdapder() {
        ordersBeans = new ArrayList<>();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.visit_item_order_infors, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        OrderListInforModel.OrdersBean ordersBean = ordersBeans.get(position);
        // A null or empty code both show as an empty string. For a price of "128" the balance line
        // reads ￥128.
        holder.mTvOrderNumber.setText(TextUtils.isEmpty(ordersBean.getCode()) ? "" : ordersBean.getCode());
        holder.mTvBusinessName.setText(ordersBean.getName());
        holder.mTvBusinessBalance.setText(String.format(Locale.getDefault(), "￥%s", ordersBean.getPrice()));
        holder.mTvOrderTime.setText(BasicTools.dateFormatter(ordersBean.getCreateTime()));

        // The listener is set anew on every bind, so a recycled row publishes the order it shows
        // now, not the one it was first bound to.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                orderInforSubject.onNext(ordersBean);
            }
        });
    }

    @Override
    public int getItemCount() {
        return ordersBeans.size();
    }

    /**
     * Replaces all rows with a copy of the given list.
     */
    public void flushData(List<OrderListInforModel.OrdersBean> list) {
        // The elements are copied in, so later changes to the caller's list do not reach the
        // adapter. Passing the adapter's own list would clear it first and leave no rows.
        ordersBeans.clear();
        ordersBeans.addAll(list);
        notifyDataSetChanged();
    }

    public PublishSubject<OrderListInforModel.OrdersBean> getOrderInforSubject() {
        return orderInforSubject;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_order_number)
        TextView mTvOrderNumber;
        @BindView(R.id.tv_business_name)
        TextView mTvBusinessName;
        @BindView(R.id.tv_business_balance)
        TextView mTvBusinessBalance;
        @BindView(R.id.tv_order_time)
        TextView mTvOrderTime;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
