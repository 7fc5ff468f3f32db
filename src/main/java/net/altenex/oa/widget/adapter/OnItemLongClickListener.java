package net.altenex.oa.widget.adapter;

import android.view.View;

/**
 * 列表项长按回调，position 为适配器中的下标。
 */
public interface OnItemLongClickListener {

    /**
     * 用户长按了列表项
     * @param view 长按的View
     * @param position 长按列表项下标
     */
    void onItemLongClick(View view, int position);

}
