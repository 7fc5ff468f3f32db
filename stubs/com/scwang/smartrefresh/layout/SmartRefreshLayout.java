package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreater;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

/**
 * Stand-in for SmartRefreshLayout 1.0.x, written for this project. A vertical layout around its
 * content child (declared in XML), with a header above it and a "loading" footer below it.
 * Pulling the content down past the header height, or autoRefresh(), refreshes; scrolling the
 * content to its end, or autoLoadmore(), loads more. Both call the listener and wait for
 * finishRefresh / finishLoadmore.
 */
public class SmartRefreshLayout extends LinearLayout implements RefreshLayout {

    private static DefaultRefreshHeaderCreater sHeaderCreater;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Headers get an empty kernel here. The library's kernel lets a header move the spinner and
     * reach its layout.
     */
    private final RefreshKernel mKernel = new RefreshKernel() {
    };
    private final int mTouchSlop;
    private int mHeaderHeight;

    private RefreshHeader mRefreshHeader;
    private View mContent;
    private TextView mFooter;
    private OnRefreshLoadmoreListener mListener;
    private RefreshState mState = RefreshState.None;
    private int[] mPrimaryColors;

    private float mDownY;
    private boolean mDragging;

    private final ViewTreeObserver.OnScrollChangedListener mScrollListener = new ViewTreeObserver.OnScrollChangedListener() {
        @Override
        public void onScrollChanged() {
            // Load more once the content has been scrolled and reached its end.
            if (mContent != null && mContent.isShown() && mContent.canScrollVertically(-1)
                    && !mContent.canScrollVertically(1)) {
                autoLoadmore();
            }
        }
    };

    private final Runnable mCloseHeader = new Runnable() {
        @Override
        public void run() {
            if (mState == RefreshState.RefreshFinish) {
                // The header snaps shut once the delay from onFinish has passed, where the library
                // animates it back up.
                setHeaderOffset(0);
                mRefreshHeader.onReleasing(0, 0, mHeaderHeight, mHeaderHeight);
                setState(RefreshState.None);
            }
        }
    };

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mHeaderHeight = dp(60);
    }

    public static void setDefaultRefreshHeaderCreater(DefaultRefreshHeaderCreater creater) {
        sHeaderCreater = creater;
    }

    @Override
    public RefreshLayout setPrimaryColorsId(int... primaryColorId) {
        // Only the header gets these colours. The footer here is a plain TextView that keeps its
        // default look, whereas the library passes the colours to its footer as well.
        int[] colors = new int[primaryColorId.length];
        for (int i = 0; i < colors.length; i++) {
            colors[i] = ContextCompat.getColor(getContext(), primaryColorId[i]);
        }
        mPrimaryColors = colors;
        if (mRefreshHeader != null) {
            mRefreshHeader.setPrimaryColors(colors);
        }
        return this;
    }

    public SmartRefreshLayout setOnRefreshLoadmoreListener(OnRefreshLoadmoreListener listener) {
        mListener = listener;
        return this;
    }

    public RefreshState getState() {
        return mState;
    }

    /**
     * Shows the header and calls onRefresh, once the current message is handled (so a listener
     * set right after this call gets it). Does nothing unless the layout is idle.
     */
    public boolean autoRefresh() {
        if (mState != RefreshState.None) {
            return false;
        }
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (mState != RefreshState.None) {
                    return;
                }
                // Jumps straight to the refreshing height with a single onPullingDown at 100%. The
                // library animates the header open and reports each step of the way.
                setUpViews();
                setState(RefreshState.PullDownToRefresh);
                mRefreshHeader.onPullingDown(1f, mHeaderHeight, mHeaderHeight, mHeaderHeight);
                setState(RefreshState.ReleaseToRefresh);
                mRefreshHeader.onRefreshReleased(SmartRefreshLayout.this, mHeaderHeight, mHeaderHeight);
                beginRefresh();
            }
        });
        return true;
    }

    /** Shows the footer and calls onLoadmore. Does nothing unless the layout is idle. */
    public boolean autoLoadmore() {
        if (mState != RefreshState.None || mListener == null) {
            return false;
        }
        setUpViews();
        setState(RefreshState.Loading);
        mFooter.setVisibility(VISIBLE);
        mListener.onLoadmore(this);
        return true;
    }

    public SmartRefreshLayout finishRefresh() {
        if (mState == RefreshState.Refreshing) {
            int delay = mRefreshHeader.onFinish(this, true);
            setState(RefreshState.RefreshFinish);
            mHandler.postDelayed(mCloseHeader, Math.max(delay, 0));
        }
        return this;
    }

    public SmartRefreshLayout finishLoadmore() {
        if (mState == RefreshState.Loading) {
            setState(RefreshState.LoadFinish);
            // The footer is hidden at once, with no finishing delay or animation as in the
            // library's footer.
            mFooter.setVisibility(GONE);
            setState(RefreshState.None);
        }
        return this;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        setUpViews();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        setUpViews();
        getViewTreeObserver().addOnScrollChangedListener(mScrollListener);
    }

    @Override
    protected void onDetachedFromWindow() {
        getViewTreeObserver().removeOnScrollChangedListener(mScrollListener);
        mHandler.removeCallbacks(mCloseHeader);
        super.onDetachedFromWindow();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                mDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                startDragIfPulled(ev);
                break;
            default:
                break;
        }
        return mDragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                return mState == RefreshState.None;
            case MotionEvent.ACTION_MOVE:
                startDragIfPulled(ev);
                if (mDragging) {
                    int offset = (int) Math.min(Math.max((ev.getY() - mDownY) / 2, 0), 2 * mHeaderHeight);
                    setHeaderOffset(offset);
                    setState(offset >= mHeaderHeight ? RefreshState.ReleaseToRefresh : RefreshState.PullDownToRefresh);
                    mRefreshHeader.onPullingDown(offset / (float) mHeaderHeight, offset, mHeaderHeight, mHeaderHeight);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mDragging) {
                    mDragging = false;
                    if (mState == RefreshState.ReleaseToRefresh) {
                        mRefreshHeader.onRefreshReleased(this, mHeaderHeight, mHeaderHeight);
                        beginRefresh();
                    } else {
                        setHeaderOffset(0);
                        mRefreshHeader.onReleasing(0, 0, mHeaderHeight, mHeaderHeight);
                        setState(RefreshState.None);
                    }
                }
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }

    /** A downward pull past the touch slop while the content is at its top starts a drag. */
    private void startDragIfPulled(MotionEvent ev) {
        // Only downward pulls start a drag. An upward pull at the end of the content never reveals
        // the footer, which appears only through scrolling or autoLoadmore, unlike the library's
        // pull-up loading.
        if (!mDragging && mState == RefreshState.None && ev.getY() - mDownY > mTouchSlop
                && (mContent == null || !mContent.canScrollVertically(-1))) {
            setUpViews();
            mDragging = true;
            mDownY = ev.getY();
        }
    }

    private void beginRefresh() {
        setHeaderOffset(mHeaderHeight);
        setState(RefreshState.Refreshing);
        mRefreshHeader.onStartAnimator(this, mHeaderHeight, mHeaderHeight);
        if (mListener != null) {
            mListener.onRefresh(this);
        }
    }

    private void setState(RefreshState state) {
        RefreshState old = mState;
        if (old != state) {
            mState = state;
            if (mRefreshHeader != null) {
                mRefreshHeader.onStateChanged(this, old, state);
            }
        }
    }

    private void setHeaderOffset(int height) {
        View header = mRefreshHeader.getView();
        header.getLayoutParams().height = height;
        header.requestLayout();
    }

    /** Puts the header on top (declared in XML, else from the default creater) and the footer below. */
    private void setUpViews() {
        if (mFooter != null) {
            return;
        }
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof RefreshHeader && mRefreshHeader == null) {
                mRefreshHeader = (RefreshHeader) child;
            } else if (mContent == null) {
                mContent = child;
            }
        }
        if (mRefreshHeader == null) {
            mRefreshHeader = sHeaderCreater != null
                    ? sHeaderCreater.createRefreshHeader(getContext(), this)
                    : new ClassicsHeader(getContext());
        }
        View header = mRefreshHeader.getView();
        if (header.getParent() == this) {
            removeView(header);
        }
        if (mRefreshHeader.getSpinnerStyle() == SpinnerStyle.MatchLayout) {
            mHeaderHeight = Math.max(mHeaderHeight, header.getMinimumHeight());
        }
        addView(header, 0, new LayoutParams(LayoutParams.MATCH_PARENT, 0));
        if (mContent != null) {
            LayoutParams lp = (LayoutParams) mContent.getLayoutParams();
            lp.height = 0;
            lp.weight = 1;
            mContent.setLayoutParams(lp);
        }
        mFooter = new TextView(getContext());
        mFooter.setText("正在加载...");
        mFooter.setGravity(Gravity.CENTER);
        mFooter.setPadding(0, dp(12), 0, dp(12));
        mFooter.setVisibility(GONE);
        addView(mFooter, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        if (mPrimaryColors != null) {
            mRefreshHeader.setPrimaryColors(mPrimaryColors);
        }
        mRefreshHeader.onInitialized(mKernel, mHeaderHeight, mHeaderHeight);
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
