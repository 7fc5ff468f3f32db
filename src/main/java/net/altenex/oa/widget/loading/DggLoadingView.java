/*
 * Draws from one of three states. In SHOWING it shows the disc with an arc sized by progress.
 * start() runs an endless animator that turns the LOADING arc once a second, and hide() scales and
 * fades the view to nothing before resetting to HIDDEN. The disc and arc are sized from the
 * smaller side of the view and drawn in its top-left square.
 */
package net.altenex.oa.widget.loading;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;
import android.view.animation.LinearInterpolator;

import net.altenex.lib.core.android.UIUtil;

/**
 * Round pull-to-refresh indicator: a white disc with a blue arc. While SHOWING the arc grows with
 * the progress (0..100); start() spins it (LOADING); hide() shrinks it away (HIDDEN).
 */
public class DggLoadingView extends View {

    public enum Status {
        SHOWING,
        LOADING,
        HIDDEN
    }

    /**
     * Sweep in degrees at progress 100, so the arc never closes into a ring; progress 50 gives
     * 150.
     */
    private static final int MAX_SWEEP = 300;
    private static final int LOADING_SWEEP = 270;

    private final Paint discPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF arcRect = new RectF();

    private Status status = Status.HIDDEN;
    private int progress;
    private float startAngle;
    private ValueAnimator spinAnimator;

    public DggLoadingView(Context context) {
        super(context);
        discPaint.setColor(Color.WHITE);
        discPaint.setShadowLayer(UIUtil.dipToPx(context, 2), 0, UIUtil.dipToPx(context, 1), Color.parseColor("#40000000"));
        arcPaint.setColor(Color.parseColor("#4A90E2"));
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeCap(Paint.Cap.ROUND);
        arcPaint.setStrokeWidth(UIUtil.dipToPx(context, 3));
        // Drawn in software so that the disc's shadow layer shows.
        setLayerType(LAYER_TYPE_SOFTWARE, discPaint);
    }

    /**
     * SHOWING also brings the view back to full size after hide().
     */
    public void setStatus(Status status) {
        this.status = status;
        if (status == Status.SHOWING) {
            // The listener is cleared before cancelling so that a running hide() does not reach
            // its end callback, which would set HIDDEN and reset progress.
            animate().setListener(null).cancel();
            stopSpin();
            setAlpha(1f);
            setScaleX(1f);
            setScaleY(1f);
        }
        invalidate();
    }

    public boolean isShowing() {
        return status == Status.SHOWING;
    }

    /**
     * 0..100.
     */
    public void setProgress(int progress) {
        this.progress = Math.max(0, Math.min(progress, 100));
        invalidate();
    }

    /**
     * Spins the arc until hide().
     */
    public void start() {
        status = Status.LOADING;
        animate().setListener(null).cancel();
        setAlpha(1f);
        setScaleX(1f);
        setScaleY(1f);
        stopSpin();
        spinAnimator = ValueAnimator.ofFloat(0f, 360f);
        spinAnimator.setDuration(1000);
        spinAnimator.setRepeatCount(ValueAnimator.INFINITE);
        spinAnimator.setInterpolator(new LinearInterpolator());
        spinAnimator.addUpdateListener(animation -> {
            // Goes from 0 to 360 over 1000 ms, repeated with a linear interpolator, giving one
            // even turn per second.
            startAngle = (float) animation.getAnimatedValue();
            invalidate();
        });
        spinAnimator.start();
    }

    /**
     * Shrinks and fades the view out, then stops spinning.
     */
    public void hide() {
        // Status stays LOADING during the 200 ms shrink, so the arc keeps turning while it fades.
        animate().scaleX(0f).scaleY(0f).alpha(0f).setDuration(200)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // The view keeps one property animator, so the listener must be removed or
                        // it would run again after later animations.
                        animate().setListener(null);
                        stopSpin();
                        status = Status.HIDDEN;
                        progress = 0;
                        startAngle = 0;
                    }
                });
    }

    private void stopSpin() {
        if (spinAnimator != null) {
            spinAnimator.cancel();
            spinAnimator = null;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // The repeat count is infinite, so otherwise the animator would keep invalidating the view
        // after it leaves the window.
        stopSpin();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float size = Math.min(getWidth(), getHeight());
        float center = size / 2;
        // 3 dip less than half the size, leaving room for the shadow.
        float discRadius = center - UIUtil.dipToPx(getContext(), 3);
        canvas.drawCircle(center, center, discRadius, discPaint);

        // The arc box is the middle half of the square: for a 40 px view it spans 10 to 30.
        float inset = size / 4;
        arcRect.set(inset, inset, size - inset, size - inset);
        // Canvas angles start at three o'clock, so subtracting 90 puts the start of the arc at the
        // top.
        if (status == Status.LOADING) {
            canvas.drawArc(arcRect, startAngle - 90, LOADING_SWEEP, false, arcPaint);
        } else if (progress > 0) {
            canvas.drawArc(arcRect, -90, MAX_SWEEP * progress / 100f, false, arcPaint);
        }
    }
}
