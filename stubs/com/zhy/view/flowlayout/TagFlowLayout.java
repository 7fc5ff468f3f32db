package com.zhy.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

/**
 * Stand-in for hongyangAndroid's TagFlowLayout, written for this project: a FlowLayout whose
 * children are the views of its TagAdapter.
 */
public class TagFlowLayout extends FlowLayout {

    public TagFlowLayout(Context context) {
        this(context, null);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public <T> void setAdapter(TagAdapter<T> adapter) {
        removeAllViews();
        int margin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5, getResources().getDisplayMetrics());
        for (int i = 0; i < adapter.getCount(); i++) {
            // Each view is added as it is, while the library wraps it in a checkable TagView and
            // handles tag clicks and selection.
            View tagView = adapter.getView(this, i, adapter.getItem(i));
            // A view inflated without a parent has no layout params: it gets a small margin so the
            // tags do not touch.
            if (tagView.getLayoutParams() == null) {
                MarginLayoutParams lp = new MarginLayoutParams(MarginLayoutParams.WRAP_CONTENT, MarginLayoutParams.WRAP_CONTENT);
                lp.setMargins(margin, margin, margin, margin);
                addView(tagView, lp);
            } else {
                addView(tagView);
            }
        }
    }
}
