/*
 * Binds each LocalMedia in a photo list to a row that is either the add button or a photo with a
 * delete icon. Taps go back to the INextFollowupView passed in: the image calls addPhoto and the
 * delete icon calls rmItem with that row's item. A photo's image loads 100 ms after binding, and
 * the holder records its current item so a late load can tell whether the row was reused.
 */
package net.altenex.oa.visit.ui.nextfollowup.weidge;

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
import net.altenex.oa.visit.ui.nextfollowup.NextFollowupContract;
import net.altenex.oa.widget.drawable.NameRectDrawable;

public class FollowupViewBinder extends ItemViewBinder<LocalMedia, FollowupViewBinder.ViewHolder> {
    NextFollowupContract.INextFollowupView mView;

    public FollowupViewBinder(NextFollowupContract.INextFollowupView view) {
        mView = view;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup viewGroup) {
        // The inflater argument is not used, and inflating with a null parent leaves the root's
        // layout params from the XML unapplied.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.visit_item_show_select_photo, null, false);
        return new ViewHolder(view);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull LocalMedia item) {
        NameRectDrawable drawable = new NameRectDrawable("未知");
        holder.mBoundItem = item;
        if (item.getPictureType() == "addPicture") {
            //将加号图片作为加号图标
            holder.mImgShowSelectPhoto.setImageResource(R.mipmap.img_shangchuan);
            holder.mImgDeleteSelectPhoto.setVisibility(View.GONE);

        } else {
            //其他的图片,并且将删除按钮显示出来
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // A holder bound again within the delay is left to its newer item.
                    if (holder.mBoundItem != item) {
                        return;
                    }
                    ImageLoader.getInstance().display(item.getCompressPath(), holder.mImgShowSelectPhoto, new
                            ImageConfiguration.Builder().placeholder(drawable).errorholder(drawable).build());
                    holder.mImgDeleteSelectPhoto.setVisibility(View.VISIBLE);
                }
            }, 100);

        }
        // The image listener is set for the add row and photo rows alike, so tapping either kind
        // calls addPhoto.
        holder.mImgShowSelectPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mView.addPhoto();
            }
        });
        holder.mImgDeleteSelectPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // item is the one captured at this bind; rebinding replaces the listener, so a
                // recycled row removes its new item.
                mView.rmItem(item);
            }
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.img_show_select_photo)
        ImageView mImgShowSelectPhoto;
        @BindView(R.id.img_delete_select_photo)
        ImageView mImgDeleteSelectPhoto;
        LocalMedia mBoundItem;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
