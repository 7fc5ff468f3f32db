/*
 * Turns a list of order nodes into a vertical timeline. flushData replaces orderNodes and redraws,
 * and onBindViewHolder writes a node's name and formatted time. It then decides from the position
 * alone whether the line halves above and below the node's dot are drawn.
 */
package net.altenex.oa.visit.ui.orderdetail.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import net.altenex.oa.visit.R;
import net.altenex.oa.visit.ui.orderdetail.model.OrderListInforModel;
import net.altenex.oa.visit.utils.BasicTools;

/**
 * The progress nodes of one order as a timeline: a dot per node, joined by a line that stops at
 * the first and last node.
 */
public class OrderInforDetailAdapter extends RecyclerView.Adapter<OrderInforDetailAdapter.ViewHolder> {

    /**
     * Created empty with the adapter. Only flushData changes its contents.
     */
    private List<OrderListInforModel.OrdersBean.OrderNodeBean> orderNodes = new ArrayList<>();

    public OrderInforDetailAdapter() {
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.visit_item_order_infor_detail, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        OrderListInforModel.OrdersBean.OrderNodeBean node = orderNodes.get(position);
        holder.mTvNodeName.setText(node.getNodeName());
        holder.mTvNodeTime.setText(BasicTools.dateFormatter(node.getNodeTime()));
        // Holders are recycled, so both line halves are set on every bind.
        holder.mViewTopLine.setVisibility(position == 0 ? View.INVISIBLE : View.VISIBLE);
        // For example, with three nodes, position 0 hides the top half, position 2 hides the
        // bottom half, and position 1 shows both. A single node hides both. INVISIBLE keeps each
        // half's space, so the dot stays in the same place in every row.
        holder.mViewBottomLine.setVisibility(position == orderNodes.size() - 1 ? View.INVISIBLE : View.VISIBLE);
    }

    @Override
    public int getItemCount() {
        return orderNodes.size();
    }

    /**
     * Replaces all nodes with a copy of the given list; a null list throws from addAll.
     */
    public void flushData(List<OrderListInforModel.OrdersBean.OrderNodeBean> list) {
        orderNodes.clear();
        // Refilling in place keeps the same list object, whose size the bind step uses to find the
        // last node.
        orderNodes.addAll(list);
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_node_name)
        TextView mTvNodeName;
        @BindView(R.id.tv_node_time)
        TextView mTvNodeTime;
        @BindView(R.id.view_top_line)
        View mViewTopLine;
        @BindView(R.id.view_bottom_line)
        View mViewBottomLine;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
