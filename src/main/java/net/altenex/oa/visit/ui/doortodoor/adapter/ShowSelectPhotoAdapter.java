/*
 * Lists selected photos as DFile items in a RecyclerView, where an item tagged ADD_BIG_PICTURE
 * acts as an add slot and the others act as photos. flushData replaces the whole list and redraws.
 * Each bind shows or hides the delete icon by tag and attaches click handlers. Deleting removes
 * the item locally and emits it on deleteSubject for a subscriber to handle. Tapping an item
 * reports it through the listener set with setOnItemSelectListener, with the view tagged for
 * adding or viewing large.
 */
package net.altenex.oa.visit.ui.doortodoor.adapter;

import android.os.Build;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import net.altenex.lib.base.file.DFile;
import net.altenex.oa.visit.R;

/**
 * 展示选择照片的适配器
 */

public class ShowSelectPhotoAdapter extends RecyclerView.Adapter<ShowSelectPhotoAdapter.ViewHolder> {

    /*跳转至大图片界面*/
    public static final int LOOK_BIG_PICTURE = 0x01;

    /*添加大图片*/
    public static final int ADD_BIG_PICTURE = 0x02;

    /**
     * Owned by the adapter: flushData copies entries into it rather than keeping the caller's
     * list, so later changes to that list do not show here.
     */
    private List<DFile> photoDatas = new ArrayList<>();//照片的数据集合


    /**
     * A PublishSubject delivers only to current subscribers, so a deletion emitted before anyone
     * subscribes is not replayed.
     */
    private PublishSubject<DFile> deleteSubject = PublishSubject.create(); //删除照片的Subject
    private OnItemSelectListener onItemSelectListener;

    @Inject
    public ShowSelectPhotoAdapter() {

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.visit_item_show_select_photo, null, false);
        return new ViewHolder(view);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        // Only the delete icon's visibility depends on the tag, because the add slot has nothing
        // to delete.
        if (photoDatas.get(position).getTag() == ADD_BIG_PICTURE) {
            holder.mImgShowSelectPhoto.setBackground(holder.itemView.getContext().getDrawable(R.drawable.ic_launcher_background));
            holder.mImgDeleteSelectPhoto.setVisibility(View.GONE);
        }else {
            holder.mImgShowSelectPhoto.setBackground(holder.itemView.getContext().getDrawable(R.drawable.ic_launcher_background));
            holder.mImgDeleteSelectPhoto.setVisibility(View.VISIBLE);
        }


        // Listeners are set again on every bind, replacing those left from the holder's previous
        // position.
        initListener(holder, position);


    }

    @Override
    public int getItemCount() {
        return photoDatas.size();
    }


    public void flushData(List<DFile> list) {
        photoDatas.clear();
        photoDatas.addAll(list);
        notifyDataSetChanged();

    }


    /*初始化监听*/
    private void initListener(final ViewHolder holder, final int position) {

        holder.mImgDeleteSelectPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                /*删除操作  保存当前DFile对象  通过deleteSubject返回点击的  Activity 再调用对应的删除方法*/
                DFile remove = photoDatas.get(position);
                photoDatas.remove(remove);
                deleteSubject.onNext(remove);
                notifyDataSetChanged();
            }
        });

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (photoDatas.get(position).getTag() == ADD_BIG_PICTURE) {
                    // The tag lets the listener tell an add tap from a view-large tap on the same
                    // position. setOnItemSelectListener must be called before any item is tapped,
                    // because the listener is used without a null check.
                    v.setTag(ADD_BIG_PICTURE);
                    onItemSelectListener.onItemSelect(v, position);

                } else {
                    v.setTag(LOOK_BIG_PICTURE);
                    onItemSelectListener.onItemSelect(v, position);

                }
            }
        });
    }

    public PublishSubject<DFile> getDeleteSubject() {
        return deleteSubject;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_show_select_photo)
        ImageView mImgShowSelectPhoto;
        @BindView(R.id.img_delete_select_photo)
        ImageView mImgDeleteSelectPhoto;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }

    public void setOnItemSelectListener(OnItemSelectListener onItemSelectListener) {
        this.onItemSelectListener = onItemSelectListener;
    }

    public interface OnItemSelectListener {
        void onItemSelect(View v, int position);
    }


}
