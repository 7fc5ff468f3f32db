/*
 * Inflates a status layout holding a message and a retry button and gives it to the loading
 * framework through IStatusView. The constructor wires the button once: it is hidden when no
 * listener is given, and otherwise forwards clicks. The message and button text can be changed
 * later, and null means keep the layout's text. The tag is only stored, and the animation and
 * destroy hooks do nothing.
 */
package net.altenex.oa.kernel.loading.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import net.altenex.lib.base.loading.callback.OnRetryClickListener;
import net.altenex.lib.base.loading.view.IStatusView;
import net.altenex.oa.kernel.R;

/**
 * Status view shown when there is no data, with a retry button that shows only when there is a listener.
 */
public class EmptyStatusView implements IStatusView {
    /**
     * Fixed at construction, so whether the button shows cannot change later.
     */
    private OnRetryClickListener mListener;
    private View statusView;
    private TextView messageView;
    private Button retry;
    /**
     * Only stored and returned; its meaning belongs to the caller.
     */
    private int tag;

    public EmptyStatusView(Context context, OnRetryClickListener listener) {
        this(context, listener, R.layout.layout_empty_status);
    }

    /**
     * For the status views that differ only in their layout (a tv_message and a btn_retry).
     */
    protected EmptyStatusView(Context context, OnRetryClickListener listener, int layout) {
        this.mListener = listener;
        // Inflated with no parent, so the root's layout parameters from the layout are not
        // applied; the caller attaches the view.
        statusView = LayoutInflater.from(context).inflate(layout, null, false);
        messageView = statusView.findViewById(R.id.tv_message);
        // Any layout passed to the protected constructor must contain both ids, since the lines
        // below use the button at once.
        retry = statusView.findViewById(R.id.btn_retry);
        if (mListener == null) {
            retry.setVisibility(View.GONE);
        } else {
            // The clicked button is passed on to the listener.
            retry.setOnClickListener(view -> mListener.onRetry(view));
        }
    }

    @Override
    public View getView() {
        return statusView;
    }

    @Override
    public void startAnimation() {

    }

    @Override
    public void stopAnimation() {

    }

    @Override
    public void setTag(int i) {
        this.tag = i;
    }

    @Override
    public int getTag() {
        return tag;
    }

    @Override
    public void setMessage(String message) {
        // A null message keeps the text from the layout.
        if (message != null) {
            messageView.setText(message);
        }
    }

    @Override
    public void setButtonText(String buttonText) {
        // As with setMessage, null keeps the layout's label.
        if (buttonText != null) {
            retry.setText(buttonText);
        }
    }

    @Override
    public void destroy() {

    }
}
