/*
 * Inflates the loading layout once and exposes it with a message that can be set. The button,
 * animation and destroy hooks of IStatusView are left empty, since there is no button to label or
 * listener to wire.
 */
package net.altenex.oa.kernel.loading.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import net.altenex.lib.base.loading.view.IStatusView;
import net.altenex.oa.kernel.R;

/**
 * Status view shown while loading: a spinner and a message. It has no button.
 */
public class LoadingStatusView implements IStatusView {
    private View loadingView;
    private TextView messageView;
    /**
     * Only stored and returned for the framework.
     */
    private int tag;

    public LoadingStatusView(Context context) {
        // Inflated without a parent; the caller decides where it goes.
        loadingView = LayoutInflater.from(context).inflate(R.layout.layout_loading_status, null, false);
        messageView = loadingView.findViewById(R.id.tv_message);
    }

    @Override
    public View getView() {
        return loadingView;
    }

    // The spinner animates by itself while it is shown.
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
        // Null keeps the layout's own text.
        if (message != null) {
            messageView.setText(message);
        }
    }

    /**
     * Ignored, since the layout has no button to label.
     */
    @Override
    public void setButtonText(String buttonText) {

    }

    @Override
    public void destroy() {

    }
}
