package net.altenex.oa.widget.adapter;

import android.view.View;

/**
 * 列表项点击回调，position 为适配器中的下标。
 */
public interface OnItemClickListener {
    /**
     * 用户点击了列表项
     *
     * @param view     点击的View
     * @param position 点击的列表项下标
     */
    void onItemClick(View view, int position);
}
