/*
 * Lists door-to-door visit records. flushData stores the photo host and replaces the rows, and
 * onBindViewHolder fills a row's texts and hands its photo paths and that host to the row's own
 * DoorPhotosAdapter. Each holder's photo adapter is subscribed once when the holder is created, so
 * taps on photos in any row reach the single viewPictureSubject. hostUrl is shared by all rows and
 * takes effect only when a row is bound.
 */
package net.altenex.oa.visit.ui.orderdetail.adapter;

import android.support.v7.widget.GridLayoutManager;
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

import javax.inject.Inject;

import net.altenex.oa.visit.R;
import net.altenex.oa.visit.ui.orderdetail.model.DoorToDoorInforModel;
import net.altenex.oa.visit.ui.orderdetail.model.OrderSituation;
import net.altenex.oa.visit.ui.orderdetail.model.OrderType;
import net.altenex.oa.visit.ui.orderdetail.model.ViewPictureModel;
import net.altenex.oa.visit.utils.BasicTools;

/**
 * One door-to-door visit record per row, with its photos in a grid. A tap on a photo of any row is
 * published through viewPictureSubject.
 */
public class DoorToDoorInforsAdapter extends RecyclerView.Adapter<DoorToDoorInforsAdapter.ViewHolder> {

    /**
     * Owned by the adapter. Only flushData refills it.
     */
    private List<DoorToDoorInforModel.PageSizeBean> pageSizeBeans;
    /**
     * A PublishSubject does not replay, so only observers subscribed before a tap receive it.
     */
    private PublishSubject<ViewPictureModel> viewPictureSubject = PublishSubject.create();
    /**
     * Host the relative photo paths are joined to, taken from the list response.
     */
    private String hostUrl;

    @Inject
    public DoorToDoorInforsAdapter() {
        pageSizeBeans = new ArrayList<>();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.visit_item_door_to_door_infors, parent, false);
        ViewHolder holder = new ViewHolder(view);
        // Shows four photos per grid row. The layout manager and adapter are set once per holder,
        // not on every bind.
        holder.mRecycleDoorPhotos.setLayoutManager(new GridLayoutManager(parent.getContext(), 4));
        holder.mRecycleDoorPhotos.setAdapter(holder.doorPhotosAdapter);
        // Each holder keeps its own photo adapter, so its taps are forwarded once, here, however
        // often the holder is rebound.
        holder.doorPhotosAdapter.getViewPicSubject().subscribe(viewPictureSubject::onNext);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        DoorToDoorInforModel.PageSizeBean bean = pageSizeBeans.get(position);
        holder.mTvVisitTime.setText(BasicTools.dateFormatter(bean.getVisitTime()));
        // Any type other than OrderType.STANDARD_BILL shows 非标准单.
        holder.mTvVisitType.setText(bean.getTalkOrderType() == OrderType.STANDARD_BILL ? "标准单" : "非标准单");
        // Only OrderSituation.ORDER_FORM shows 已下单. Every other situation shows 上门谈单.
        holder.mTvVisitSituation.setText(bean.getTalkOrderSituation() == OrderSituation.ORDER_FORM ? "已下单" : "上门谈单");
        // isEmpty covers null, so a missing address shows as blank text.
        holder.mTvVisitAddress.setText(TextUtils.isEmpty(bean.getVisitAddress()) ? "" : bean.getVisitAddress());
        holder.mTvVisitRemark.setText(TextUtils.isEmpty(bean.getRemark()) ? "暂无备注" : bean.getRemark());

        // photoLists is null when the record has no photos.
        List<String> photos = bean.getPhotoLists() == null ? new ArrayList<String>() : bean.getPhotoLists();
        // Both branches are needed, since a recycled holder may have hidden the grid for an
        // earlier row.
        holder.mRecycleDoorPhotos.setVisibility(photos.isEmpty() ? View.GONE : View.VISIBLE);
        // Called even for an empty list, so a recycled grid drops the photos of the row it showed
        // before.
        holder.doorPhotosAdapter.flushData(hostUrl, photos);
    }

    @Override
    public int getItemCount() {
        return pageSizeBeans.size();
    }

    /**
     * Replaces all rows and the host their photo paths are relative to.
     */
    public void flushData(String hostUrl, List<DoorToDoorInforModel.PageSizeBean> list) {
        // The host is stored before notifyDataSetChanged, so the rebinds this triggers pass the
        // new host to every photo adapter.
        this.hostUrl = hostUrl;
        pageSizeBeans.clear();
        // A null list throws from addAll.
        pageSizeBeans.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * 获取点击照片查看大图的事件
     */
    public PublishSubject<ViewPictureModel> getViewPictureSubject() {
        // The same subject is returned for the adapter's whole life, so a single subscription
        // covers every row created later.
        return viewPictureSubject;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_visit_time)
        TextView mTvVisitTime;
        @BindView(R.id.tv_visit_type)
        TextView mTvVisitType;
        @BindView(R.id.tv_visit_situation)
        TextView mTvVisitSituation;
        @BindView(R.id.tv_visit_address)
        TextView mTvVisitAddress;
        @BindView(R.id.tv_visit_remark)
        TextView mTvVisitRemark;
        @BindView(R.id.recycle_door_photos)
        RecyclerView mRecycleDoorPhotos;

        /**
         * Created with the holder, so each row view keeps one photo adapter for its whole life.
         * This lets onCreateViewHolder subscribe to it exactly once.
         */
        DoorPhotosAdapter doorPhotosAdapter = new DoorPhotosAdapter();

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
