/*
 * Base adapter for lists that use one row layout. It inflates rows and hooks up row taps, while
 * subclasses still implement onBindViewHolder and getItemCount. Each ViewHolder caches the child
 * views it has looked up by id.
 */
package net.altenex.oa.widget.adapter;

import android.support.annotation.IdRes;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * RecyclerView adapter whose rows all use one layout; subclasses bind rows and count them. A tap
 * on a row goes to the OnItemClickListener, if one is set.
 */
public abstract class SimpleItemAdapter extends RecyclerView.Adapter<SimpleItemAdapter.ViewHolder> {

    @LayoutRes
    private final int layoutId;
    private OnItemClickListener onItemClickListener;

    public SimpleItemAdapter(@LayoutRes int layoutId) {
        this.layoutId = layoutId;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
        ViewHolder holder = new ViewHolder(view);
        // Set once per holder. The position and the listener are read at tap time, so rows that
        // have moved report their current position, and a listener set later still gets taps.
        view.setOnClickListener(v -> {
            int position = holder.getAdapterPosition();
            // The position is NO_POSITION while the row is being removed, or when the data has
            // changed and no new layout has run; such taps are dropped.
            if (onItemClickListener != null && position != RecyclerView.NO_POSITION) {
                onItemClickListener.onItemClick(v, position);
            }
        });
        return holder;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        private final SparseArray<View> views = new SparseArray<>();

        public ViewHolder(View itemView) {
            super(itemView);
        }

        /**
         * The row's view with that id (the row itself when it carries the id), looked up once.
         */
        @SuppressWarnings("unchecked")
        public <T extends View> T getViewAs(@IdRes int id) {
            View view = views.get(id);
            // An id that is not found is stored as null and looked up again on the next call.
            if (view == null) {
                view = itemView.findViewById(id);
                views.put(id, view);
            }
            return (T) view;
        }
    }
}
