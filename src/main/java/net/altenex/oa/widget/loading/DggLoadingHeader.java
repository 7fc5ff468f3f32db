/*
 * Provides a pull-to-refresh header for the SmartRefresh layout, hosting a single DggLoadingView
 * circle. The circle is laid out just above the header's top edge. It is moved into view only
 * through translationY, as onPullingDown and onReleasing report drag offsets, and those callbacks
 * also feed its 0–100 progress. onStateChanged drives the circle's status, starting it while
 * refreshing and hiding it on finish. It also keeps a flag that freezes the circle's translation
 * after a refresh ends, until the layout returns to None.
 */
package net.altenex.oa.widget.loading;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.VisibleForTesting;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

import net.altenex.lib.core.android.UIUtil;

public class DggLoadingHeader extends ViewGroup implements RefreshHeader {

    /**
     * The circle diameter in dp; init converts it to pixels with the display density, so density 3
     * gives 192.
     */
    @VisibleForTesting
    private static final int CIRCLE_DIAMETER = 64;

    private int mCircleDiameter;
    private int mHeadHeight;
    /**
     * Set when the state becomes RefreshFinish and cleared on None. While it is set, onReleasing
     * leaves the circle's translation where it is.
     */
    private boolean refreshFinish;

    private DggLoadingView loadingView;

    public DggLoadingHeader(@NonNull Context context) {
        this(context, null);
    }

    public DggLoadingHeader(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        init(context);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Takes both spec sizes as given whatever their mode, and forces the child to an exact
        // square of mCircleDiameter.
        final int width = MeasureSpec.getSize(widthMeasureSpec);
        final int height = MeasureSpec.getSize(heightMeasureSpec);

        setMeasuredDimension(width, height);

        loadingView.measure(MeasureSpec.makeMeasureSpec(mCircleDiameter, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(mCircleDiameter, MeasureSpec.EXACTLY));
    }

    private void init(Context context) {
        DisplayMetrics metrics = getResources().getDisplayMetrics();

        setMinimumHeight(UIUtil.dipToPx(context, 160));
        final int circleDiameter = (int) (CIRCLE_DIAMETER * metrics.density);
        mCircleDiameter = circleDiameter;
        loadingView = new DggLoadingView(context);
        loadingView.setStatus(DggLoadingView.Status.SHOWING);
        addView(loadingView);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        final int childCount = getChildCount();
        // Returns early if no child has been added yet.
        if (childCount == 0) {
            return;
        }

        final int parentWidth = getMeasuredWidth();

        int loadingViewWidth = loadingView.getMeasuredWidth();
        int loadingViewHeight = loadingView.getMeasuredHeight();

        //在预览状态下显示一个它的样子
        if (isInEditMode() && mHeadHeight > 0) {
            int loadingViewTopMargin = mHeadHeight - loadingViewHeight / 2;
            loadingView.layout(parentWidth / 2 - loadingViewWidth / 2,
                    loadingViewTopMargin,
                    parentWidth / 2 + loadingViewWidth / 2,
                    loadingViewTopMargin + loadingViewHeight);
            loadingView.setAlpha(1);
            loadingView.setVisibility(VISIBLE);
        } else {
            // Places the circle directly above the top edge. Its top is -mCircleDiameter, and its
            // bottom is its measured height minus that, which is 0 because it was measured to
            // exactly the diameter.
            loadingView.layout((parentWidth / 2 - loadingViewWidth / 2),
                    - mCircleDiameter,
                    (parentWidth / 2 + loadingViewWidth / 2),
                    loadingViewHeight - mCircleDiameter);
        }
    }

    /**
     * 指示动画开始
     * @param refreshLayout RefreshLayout
     * @param height 高度（头部视图完全展开时的像素总和）
     * @param extendHeight 最大拖动高度
     */
    @Override
    public void onStartAnimator(RefreshLayout refreshLayout, int height, int extendHeight) {

    }

    /**
     * 刷新结束，结束一次刷新动画
     * @param layout RefreshLayout
     * @param success 数据是否成功刷新或加载全部成功
     * @return 延迟的时间毫秒数
     */
    @Override
    public int onFinish(RefreshLayout layout, boolean success) {
        // Asks for no delay before the layout completes the finish.
        return 0;
    }

    /**
     * 手指释放
     * @param layout RefreshLayout
     * @param height 高度（头部视图完全展开时的像素总和）
     * @param extendHeight 最大拖动高度
     */
    @Override
    public void onRefreshReleased(RefreshLayout layout, int height, int extendHeight) {
    }

    /**
     * 下拉时根据偏移量更新进度和位置
     * @param percent 下拉的百分比
     * @param offset 下拉的像素偏移量
     * @param height 原始的刷新高度
     * @param extendHeight 最大拖动高度
     *
     */
    @Override
    public void onPullingDown(float percent, int offset, int height, int extendHeight) {

        // Progress is the share of the whole drag range that has been covered, capped at 1. With
        // height 200, extendHeight 300 and offset 250, the rate is 0.5 and the progress is 50.
        float pullRate = offset * 1.0f / (height + extendHeight);
        if (pullRate > 1) {
            pullRate = 1;
        }
        loadingView.setProgress((int) (pullRate * 100));

        // Both halves use integer division. With a diameter of 192, the circle follows the finger
        // exactly up to offset 192 and then moves half as fast: offset 300 gives min(300, 96 +
        // 150) = 246.
        final float maxTranslationDistance = mCircleDiameter / 2 + offset / 2;
        float transformY = Math.min(offset, maxTranslationDistance);
        loadingView.setTranslationY(transformY);
    }

    /**
     * 释放时根据百分比更新进度和位置
     * @param percent 下拉的百分比
     * @param offset 下拉的像素偏移量
     * @param height 原始的刷新高度
     * @param extendHeight 最大拖动高度
     *
     */
    @Override
    public void onReleasing(float percent, int offset, int height, int extendHeight) {

        // Here progress comes from the layout's percent rather than the offset, and it changes
        // only while the circle reports it is showing.
        if (loadingView.isShowing()) {
            float releaseRate = percent > 1 ? 1 : percent;
            loadingView.setProgress((int) (releaseRate * 100));
        }

        // Once the refresh has finished, the release no longer moves the circle, so it stays in
        // place while hiding.
        if (!refreshFinish) {

            final float maxTranslationDistance = mCircleDiameter / 2 + offset / 2;
            float transformY = Math.min(offset, maxTranslationDistance);
            loadingView.setTranslationY(transformY);
        }
    }

    @Override
    @NonNull
    public SpinnerStyle getSpinnerStyle() {
        return SpinnerStyle.MatchLayout;
    }

    /**
     * 刷新初始化<br/>
     * 预览状态下记录头部高度的一半
     *
     * @param kernel 刷新内核（用于执行动画和更改状态）
     * @param height 高度（头部视图完全展开时的像素总和)
     * @param maxDragHeight 最大拖动高度
     */
    @Override
    public void onInitialized(RefreshKernel kernel, int height, int maxDragHeight) {

        if (isInEditMode()) {
            // Recorded only in the layout editor, where onLayout uses it to position the preview
            // circle.
            mHeadHeight = height / 2;
        }
    }

    /**
     * 当状态改变时在这里可以实现动画
     * @param refreshLayout RefreshLayout
     * @param oldState 改变前的状态
     * @param newState 将要改变成的状态
     */
    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
        switch (newState) {
            case None:
                // Clears the finish flag so that the next pull moves the circle again.
                refreshFinish = false;
                break;
            case PullDownToRefresh:
                // Each new pull puts the circle back into the showing status that onReleasing
                // checks before updating progress.
                loadingView.setStatus(DggLoadingView.Status.SHOWING);
                break;
            case RefreshFinish:
                refreshFinish = true;
                loadingView.hide();
                break;
            case Refreshing:
                loadingView.start();
                break;
            default:
                break;
        }
    }

    /**
     * 设置主题颜色
     * @param colors 对应xml编写的颜色的数组
     */
    @Override
    public void setPrimaryColors(int... colors) {

    }

    /**
     * 返回真正的视图
     */
    @Override
    @NonNull
    public View getView() {
        return this;
    }

    @Override
    public void onHorizontalDrag(float dragX, int dragThreshold, int totalSpinner) {}

    /**
     * 是否支持水平方向拖动
     */
    @Override
    public boolean isSupportHorizontalDrag() {return false;}
}
