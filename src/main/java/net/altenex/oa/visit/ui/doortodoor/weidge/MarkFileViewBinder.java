/*
 * Binds LocalMedia entries in a multitype list of photos to submit. An entry whose picture type is
 * addPicture is the add tile, and any other entry is a picked image. Images load from their
 * compressed path after a short delay, guarded by mBoundItem so that a recycled holder is not
 * overwritten. Tapping an entry's image calls mView.addPhoto, and tapping its delete icon passes
 * the entry to mView.rmItem, which leaves list changes to that view.
 */
package net.altenex.oa.visit.ui.doortodoor.weidge;

import android.annotation.TargetApi;
import android.os.Build;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.luck.picture.lib.entity.LocalMedia;

import me.drakeet.multitype.ItemViewBinder;

import net.altenex.lib.base.imageloader.ImageConfiguration;
import net.altenex.lib.base.imageloader.ImageLoader;
import net.altenex.oa.visit.R;
import net.altenex.oa.visit.ui.doortodoor.DoorToDoorContract;
import net.altenex.oa.widget.drawable.NameRectDrawable;

/**
 *提交照片的适配器来源于第三方库
 *
 */
public class MarkFileViewBinder extends ItemViewBinder<LocalMedia, MarkFileViewBinder.ViewHolder> {
    DoorToDoorContract.IDoorToDoorView mView;

    public MarkFileViewBinder(DoorToDoorContract.IDoorToDoorView mView) {
        this.mView = mView;
    }

    @NonNull
    @Override
    protected MarkFileViewBinder.ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.visit_item_show_select_photo, null, false);
        return new MarkFileViewBinder.ViewHolder(view);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull LocalMedia item) {


        // Serves as both placeholder and error image, so a loading or failed photo shows this
        // drawable instead of a blank.
        NameRectDrawable nameRectDrawable = new NameRectDrawable("未知");
        // Set before anything is posted, so a later bind of the same holder replaces it and makes
        // older pending runnables skip their work.
        holder.mBoundItem = item;
        if ("addPicture".equals(item.getPictureType())) {
            // Because mBoundItem now points at this entry, a runnable still pending from the
            // holder's earlier photo returns early and cannot replace the upload image.
            holder.mImgShowSelectPhoto.setImageResource(R.mipmap.img_shangchuan);
            holder.mImgDeleteSelectPhoto.setVisibility(View.GONE);
        } else {

            //延时显示图片
            final int delay = 100;
            // The image and delete icon appear 100 ms after binding. If the holder is recycled
            // within that window, the queued runnable leaves it untouched.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (holder.mBoundItem != item) {
                        return;
                    }
                    // The Handler uses the looper of the thread that ran the bind, so this runs on
                    // that same thread.
                    ImageLoader.getInstance().display(item.getCompressPath(), holder.mImgShowSelectPhoto, new ImageConfiguration.Builder().placeholder(nameRectDrawable).errorholder(nameRectDrawable).build());
                    holder.mImgDeleteSelectPhoto.setVisibility(View.VISIBLE);
                }
            }, delay);

        }

        //显示图片的点击事件
        holder.mImgShowSelectPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The image of every entry, not only the add tile, calls addPhoto.
                mView.addPhoto();
            }
        });

        /*删除的点击事件*/
        holder.mImgDeleteSelectPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Removal is left to mView, since the binder keeps no list of its own.
                mView.rmItem(item);
            }
        });
    }


    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_show_select_photo)
        ImageView mImgShowSelectPhoto;
        @BindView(R.id.img_delete_select_photo)
        ImageView mImgDeleteSelectPhoto;
        /**
         * Holds the entry last bound to this holder, which the delayed runnable compares by
         * reference.
         */
        LocalMedia mBoundItem;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }

}
