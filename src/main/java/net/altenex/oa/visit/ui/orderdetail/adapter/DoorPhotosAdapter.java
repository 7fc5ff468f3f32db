/*
 * Lists photo paths as images inside a RecyclerView. flushData stores a host prefix and replaces
 * the path list. Each bind joins that prefix to a path to load the image. Tapping an item emits
 * the whole list, the host and the tapped index through viewPicSubject.
 */
package net.altenex.oa.visit.ui.orderdetail.adapter;

import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;

import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import net.altenex.oa.visit.R;
import net.altenex.oa.visit.ui.orderdetail.model.ViewPictureModel;

public class DoorPhotosAdapter extends RecyclerView.Adapter<DoorPhotosAdapter.ViewHoldr> {

    private PublishSubject<ViewPictureModel> viewPicSubject = PublishSubject.create();
    private String hostUrl;
    /**
     * Owned by the adapter. flushData refills it from the caller's list instead of keeping that
     * list.
     */
    private List<String> photosLis = new ArrayList<>();

    public DoorPhotosAdapter() {
    }

    @Override
    public ViewHoldr onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.visit_item_door_photos, null, false);
        return new ViewHoldr(view);
    }

    @Override
    public void onBindViewHolder(ViewHoldr holder, final int position) {
        // Host and path are concatenated with no separator added. A host of "H/" and a path of
        // "p.jpg" load "H/p.jpg", so the host must carry any trailing slash.
        holder.mImgShowPhoto.setImageURI(Uri.parse(String.format(Locale.getDefault(), "%s%s", hostUrl, photosLis.get(position))));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ViewPictureModel model = new ViewPictureModel();
                model.setViewPictures(photosLis);
                // The index lets the subscriber open the list at the tapped photo.
                model.setPosition(position);
                // The viewer joins the same host to each path, as onBindViewHolder does.
                model.setHostUrl(hostUrl);
                viewPicSubject.onNext(model);
            }
        });
    }

    @Override
    public int getItemCount() {
        return photosLis.size();
    }

    /**
     * Clears, then copies, then redraws every item. A null list throws from addAll after the old
     * paths have already been cleared.
     */
    public void flushData(String hostUrl,List<String> list) {
        this.hostUrl = hostUrl;
        photosLis.clear();
        photosLis.addAll(list);
        notifyDataSetChanged();
    }

    public class ViewHoldr extends RecyclerView.ViewHolder {
        @BindView(R.id.img_show_photp)
        SimpleDraweeView mImgShowPhoto;

        public ViewHoldr(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Returns the same subject on every call. Only current subscribers receive tap events.
     */
    public PublishSubject<ViewPictureModel> getViewPicSubject() {
        return viewPicSubject;
    }
}
