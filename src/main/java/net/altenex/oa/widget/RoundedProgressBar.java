/*
 * Draws the track as a full rounded rectangle inside the padding, then a second one in the
 * progress colour over its left part. setMax and setProgress clamp their values and redraw.
 */
package net.altenex.oa.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;

/**
 * Horizontal progress bar with rounded ends: a grey track filled in blue up to progress / max.
 */
public class RoundedProgressBar extends View {

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();

    private int max = 100;
    private int progress;

    public RoundedProgressBar(Context context) {
        this(context, null);
    }

    public RoundedProgressBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        trackPaint.setColor(Color.parseColor("#E5E5E5"));
        progressPaint.setColor(Color.parseColor("#4A90E2"));
    }

    /**
     * A max below 1 counts as 1.
     */
    public void setMax(int max) {
        // Keeps the divisor used in onDraw above zero.
        this.max = Math.max(1, max);
        invalidate();
    }

    /**
     * Kept within 0..max.
     */
    public void setProgress(int progress) {
        this.progress = Math.max(0, Math.min(progress, max));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float left = getPaddingLeft();
        float top = getPaddingTop();
        float right = getWidth() - getPaddingRight();
        float bottom = getHeight() - getPaddingBottom();
        // Half the height, so both ends are full semicircles.
        float radius = (bottom - top) / 2;

        rect.set(left, top, right, bottom);
        canvas.drawRoundRect(rect, radius, radius, trackPaint);
        // Skipped at 0, leaving only the track.
        if (progress > 0) {
            // The width is a float, so the fraction is not cut to zero: a bar 200 px wide at 30 of
            // 100 fills 60 px.
            rect.right = left + (right - left) * progress / max;
            canvas.drawRoundRect(rect, radius, radius, progressPaint);
        }
    }
}
