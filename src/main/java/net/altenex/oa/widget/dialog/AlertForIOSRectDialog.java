/*
 * Shows string labels as a list in a bottom sheet dialog, with a cancel button. A private
 * RecyclerView adapter binds the labels. Tapping a row passes its position and label to an
 * OnItemSelectedCallback and dismisses the dialog, while tapping cancel only dismisses it. The
 * title must be set before the first show, because onCreate reads it once when it builds the
 * layout.
 */
package net.altenex.oa.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import net.altenex.lib.core.android.UIUtil;
import net.altenex.lib.core.util.Check;
import net.altenex.oa.widget.R;
import net.altenex.oa.widget.adapter.OnItemClickListener;
import net.altenex.oa.widget.adapter.SimpleItemAdapter;

public class AlertForIOSRectDialog extends Dialog implements View.OnClickListener, OnItemClickListener {
    private final String[] labels;
    private RecyclerView mRecycler;
    private OnItemSelectedCallback onItemSelectedCallback;
    private String title;

    public void setTitle(String title) {
        this.title = title;
    }

    public AlertForIOSRectDialog(@NonNull Context context, String... labels) {
        super(context, R.style.ActionSheetDialogStyleTranslate);
        // A null varargs array becomes an empty one, so labels.length and the adapter need no null
        // checks.
        this.labels = labels == null ? new String[0] : labels;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_for_ios_alert_rect);
        mRecycler = findViewById(R.id.recycler);
        findViewById(R.id.cancel).setOnClickListener(this);

        TextView titleView = findViewById(R.id.title);

        // Without a title, the title view and its divider line are removed.
        if (Check.isEmpty(title)) {
            titleView.setVisibility(View.GONE);
            findViewById(R.id.line).setVisibility(View.GONE);
        } else {
            titleView.setText(title);
        }
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        mRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        Adapter adapter = new Adapter(labels);
        mRecycler.setAdapter(adapter);
        // Row clicks come back to this dialog's onItemClick.
        adapter.setOnItemClickListener(this);

        //超过9条重新设置高度
        ViewGroup.LayoutParams layoutParams = mRecycler.getLayoutParams();
        // Ten or more labels get a fixed 360dp list that scrolls, and up to nine labels wrap their
        // content.
        if (labels.length > 9) {
            layoutParams.height = UIUtil.dipToPx(getContext(), 360);
        } else {
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        mRecycler.setLayoutParams(layoutParams);
    }

    @Override
    public void show() {
        super.show();
        Window window = getWindow();

        // Applied on every show, so the window sits at the bottom and spans the full width.
        window.setGravity(Gravity.BOTTOM);

        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(layoutParams);
    }


    @Override
    public void onClick(View v) {
        // Only the cancel view uses this listener, so any click here closes the dialog.
        dismiss();
    }

    @Override
    public void onItemClick(View v, int position) {
        if (onItemSelectedCallback != null) {
            // The position indexes the same array the adapter binds, so the label matches the
            // row's text. The dialog closes even when no callback is set.
            onItemSelectedCallback.onItemSelected(position, labels[position]);
        }
        dismiss();
    }

    private static class Adapter extends SimpleItemAdapter {


        private final String[] labels;

        Adapter(@NonNull String[] labels) {
            super(R.layout.item_dialog_for_ios);
            this.labels = labels;
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            TextView textView = (TextView) holder.getViewAs(R.id.text);
            // Background and color are set on every bind because rows are recycled.
            textView.setBackgroundResource(R.drawable.sel_item_press_default);
            textView.setTextColor(textView.getContext().getResources().getColor(R.color.text_black));
            textView.setText(labels[position]);
        }

        @Override
        public int getItemCount() {
            return labels.length;
        }
    }

    public void setOnItemSelectedCallback(OnItemSelectedCallback onItemSelectedCallback) {
        this.onItemSelectedCallback = onItemSelectedCallback;
    }
}
