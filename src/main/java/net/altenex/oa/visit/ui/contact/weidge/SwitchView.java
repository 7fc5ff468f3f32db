/*
 * Keeps its state in one boolean that only performClick changes, and onDraw paints from that state
 * within the padded bounds. A tap flips the state, schedules a redraw, and notifies the listener
 * before the default click handling runs. There is no setter, so the state cannot be set from
 * outside.
 */
package net.altenex.oa.visit.ui.contact.weidge;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A two-state switch drawn as a rounded track with a round thumb; a tap flips it and tells the
 * listener. Starts off.
 */
public class SwitchView extends View {

    private static final int COLOR_ON = Color.parseColor("#FD9933");
    private static final int COLOR_OFF = Color.parseColor("#E5E5E5");

    /**
     * Used for both the track and the thumb by switching its color, so no Paint is allocated per
     * draw.
     */
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF track = new RectF();
    private boolean checked;
    private OnCheckedChangeListener onCheckedChangeListener = null;

    public SwitchView(Context context) {
        this(context, null);
    }

    public SwitchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Making the view clickable lets taps reach performClick through the standard View click
        // path.
        setClickable(true);
    }

    @Override
    public boolean performClick() {
        // The state flips before the listener runs, so the listener already sees the new value.
        checked = !checked;
        invalidate();
        if (onCheckedChangeListener != null) {
            onCheckedChangeListener.onCheckedChanged(this, checked);
        }
        // Also fires any OnClickListener and returns whether one handled the click.
        return super.performClick();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        // Using half the inner height as the radius makes both ends of the track semicircles; a
        // 40px inner height gives a radius of 20.
        float radius = height / 2;
        track.set(getPaddingLeft(), getPaddingTop(), getPaddingLeft() + width, getPaddingTop() + height);
        paint.setColor(checked ? COLOR_ON : COLOR_OFF);
        canvas.drawRoundRect(track, radius, radius, paint);
        // The thumb sits at the right end when on and at the left end when off.
        float inset = height / 10;
        float cx = checked ? track.right - radius : track.left + radius;
        paint.setColor(Color.WHITE);
        // The thumb radius is the track radius minus a tenth of the height. A 40px height gives 20
        // - 4 = 16, leaving a 4px band of track color around the thumb.
        canvas.drawCircle(cx, track.centerY(), radius - inset, paint);
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener onCheckedChangeListener) {
        this.onCheckedChangeListener = onCheckedChangeListener;
    }

    public interface OnCheckedChangeListener {

        void onCheckedChanged(SwitchView view, boolean isChecked);
    }
}
