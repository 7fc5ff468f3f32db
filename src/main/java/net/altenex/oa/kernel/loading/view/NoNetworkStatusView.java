/*
 * Status view for the no-network state, built from an inflated layout with a message, a retry
 * button and a settings button. Retry clicks are forwarded to the optional listener, and the
 * settings button opens the system settings screen. The message and retry button text can be
 * replaced after construction. The animation and destroy hooks do nothing.
 */
package net.altenex.oa.kernel.loading.view;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import net.altenex.lib.base.loading.callback.OnRetryClickListener;
import net.altenex.lib.base.loading.view.IStatusView;
import net.altenex.oa.kernel.R;

public class NoNetworkStatusView implements IStatusView {
    private Context mContext;
    private OnRetryClickListener mListener;
    private View noNetworkView;
    private TextView messageView;
    private Button retry;
    /**
     * Stored only so that setTag and getTag can round-trip it; nothing else in the class reads it.
     */
    private int tag;

    public NoNetworkStatusView(Context context, OnRetryClickListener listener) {
        this.mContext = context;
        this.mListener = listener;
        // Inflated with no parent, so whoever takes the view from getView must attach it to a
        // container.
        noNetworkView = LayoutInflater.from(context).inflate(R.layout.layout_no_network, null, false);
        messageView = noNetworkView.findViewById(R.id.tv_message);
        retry = noNetworkView.findViewById(R.id.btn_retry);
        retry.setOnClickListener(view -> {
            // The listener may be null; in that case retry clicks are ignored.
            if (mListener != null) {
                mListener.onRetry(view);
            }
        });
        noNetworkView.findViewById(R.id.btn_setting).setOnClickListener(view -> {
            mContext.startActivity(new Intent(Settings.ACTION_SETTINGS));
        });

    }


    @Override
    public View getView() {
        return noNetworkView;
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
        // A null message keeps the layout's current text; setButtonText follows the same rule for
        // the retry button.
        if (message != null) {
            messageView.setText(message);
        }
    }

    @Override
    public void setButtonText(String buttonText) {
        if (buttonText != null) {
            retry.setText(buttonText);
        }
    }

    @Override
    public void destroy() {

    }
}
