/*
 * Feeds a list of picked image files followed by an add tile. Each file shows its local image with
 * a visible delete icon and item tag 1. While fewer than max files are held, one extra trailing
 * slot shows the upload image with tag 0 and no delete icon. getItemCount and onBindViewHolder
 * apply the same null and max checks, so positions match dFiles indices.
 */
package net.altenex.oa.visit.ui.doortodoor.adapter;

import android.view.View;
import android.widget.ImageView;

import java.util.ArrayList;

import net.altenex.lib.base.file.DFile;
import net.altenex.lib.base.imageloader.ImageLoader;
import net.altenex.oa.visit.R;
import net.altenex.oa.visit.ui.doortodoor.DoorToDoorContract;
import net.altenex.oa.widget.adapter.SimpleItemAdapter;

public class RepairImageAdapter extends SimpleItemAdapter {
    public int max = 5;//设置最大可以显示的图片数量
    private ArrayList<DFile> dFiles;
    private DoorToDoorContract.IDoorToDoorView mView;

    public RepairImageAdapter(ArrayList<DFile> dFiles, DoorToDoorContract.IDoorToDoorView mView) {
        super(R.layout.item_image_mail_layout);
        this.dFiles = dFiles;
        this.mView = mView;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ImageView imageView = (ImageView) holder.getViewAs(R.id.image);
        ImageView deleteView = (ImageView) holder.getViewAs(R.id.delete);

        if (dFiles == null) {
            imageView.setImageResource(R.mipmap.img_shangchuan);
            // A null list counts as one item, the add tile alone, which is why getItemCount
            // returns 1 for it.
            holder.itemView.setTag(0);
            deleteView.setVisibility(View.GONE);
        } else if (position == dFiles.size() && dFiles.size() < max) {
            imageView.setImageResource(R.mipmap.img_shangchuan);
            holder.itemView.setTag(0);
            deleteView.setVisibility(View.GONE);
        } else {
            DFile file = dFiles.get(position);
            ImageLoader.getInstance().display(file.getLocalPath(), imageView);
            holder.itemView.setTag(1);
            deleteView.setVisibility(View.VISIBLE);
        }


    }

    @Override
    public int getItemCount() {
        if (dFiles == null) {
            return 1;
        } else if (dFiles.size() < max) {
            return dFiles.size() + 1;
        } else {
            return dFiles.size();
        }

    }
}
