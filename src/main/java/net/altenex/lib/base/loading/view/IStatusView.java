/*
 * LoadingHelper adds getView() to its container, starts and stops the animation as the view is
 * shown and hidden, and stores the status ordinal through setTag.
 */
package net.altenex.lib.base.loading.view;

import android.view.View;

/**
 * A view shown in place of the content for one loading status.
 */
public interface IStatusView {

    View getView();

    void startAnimation();

    void stopAnimation();

    void setTag(int tag);

    int getTag();

    /**
     * A null message keeps the view's own text.
     */
    void setMessage(String message);

    /**
     * A null text keeps the button's own text.
     */
    void setButtonText(String buttonText);

    void destroy();
}
