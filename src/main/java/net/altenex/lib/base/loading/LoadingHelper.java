/*
 * Each helper owns a FrameLayout that holds the content view, with one lazily created view per
 * status stacked above it. show hides the previous status view, reveals the requested one and
 * makes the content invisible; restore undoes that. The creator is read from the static field
 * once, at construction.
 */
package net.altenex.lib.base.loading;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.EnumMap;
import java.util.Map;

import net.altenex.lib.base.loading.view.IStatusView;

/**
 * Shows a status view (loading, empty, error, ...) in place of a content view. with() wraps the
 * content view in a FrameLayout at its place in its parent (same layout params); status views are
 * made once per status by the StatusViewCreator set with setStatusViewCreator.
 */
public class LoadingHelper {

    /**
     * Only the constructor reads this, so changing it leaves helpers already made with their old
     * creator.
     */
    private static StatusViewCreator statusViewCreator;

    /**
     * Sets the creator used by every LoadingHelper made afterwards.
     */
    public static void setStatusViewCreator(StatusViewCreator creator) {
        statusViewCreator = creator;
    }

    /**
     * The content view must already be in its parent.
     */
    public static LoadingHelper with(View contentView) {
        return new LoadingHelper(contentView);
    }

    private final View contentView;
    private final FrameLayout container;
    private final StatusViewCreator creator;
    /**
     * Views the creator returned are cached here, so each status view is created once; a status
     * for which it returned null is asked for again on every show.
     */
    private final Map<Status, IStatusView> statusViews = new EnumMap<>(Status.class);
    /**
     * The status view now visible, or null while the content is shown.
     */
    private IStatusView current;

    private LoadingHelper(View contentView) {
        if (statusViewCreator == null) {
            throw new IllegalStateException("no StatusViewCreator: call LoadingHelper.setStatusViewCreator first");
        }
        ViewGroup parent = (ViewGroup) contentView.getParent();
        if (parent == null) {
            throw new IllegalArgumentException("the content view must have a parent");
        }
        this.contentView = contentView;
        this.creator = statusViewCreator;
        // Index and layout params are read before removal, so the container can take exactly the
        // content's place and size.
        int index = parent.indexOfChild(contentView);
        ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
        // The content must leave its parent first, since a view can be added to only one parent.
        parent.removeViewAt(index);
        container = new FrameLayout(contentView.getContext());
        container.addView(contentView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        parent.addView(container, index, layoutParams);
    }

    public void showLoading() {
        show(Status.LOADING, null);
    }

    public void showEmpty(String message) {
        show(Status.EMPTY, message);
    }

    /**
     * Shows the view of the status with the message (null keeps the view's own text); NORMAL, or a
     * status the creator has no view for, shows the content again.
     */
    public void show(Status status, String message) {
        IStatusView statusView = statusViews.get(status);
        if (statusView == null && status != Status.NORMAL) {
            statusView = creator.onCreateStatusView(contentView.getContext(), status, null);
            if (statusView != null) {
                // The tag holds the status ordinal, for example the position of EMPTY in Status.
                statusView.setTag(status.ordinal());
                statusViews.put(status, statusView);
                container.addView(statusView.getView(), new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            }
        }
        if (statusView == null) {
            restore();
            return;
        }
        // Hiding first stops the previous animation and keeps only one status view visible.
        hideCurrent();
        statusView.setMessage(message);
        statusView.getView().setVisibility(View.VISIBLE);
        statusView.startAnimation();
        // INVISIBLE, not GONE, keeps the content's size in the layout while it is covered.
        contentView.setVisibility(View.INVISIBLE);
        current = statusView;
    }

    /**
     * Hides the status view and shows the content.
     */
    public void restore() {
        hideCurrent();
        contentView.setVisibility(View.VISIBLE);
    }

    private void hideCurrent() {
        if (current != null) {
            current.stopAnimation();
            current.getView().setVisibility(View.GONE);
            current = null;
        }
    }
}
