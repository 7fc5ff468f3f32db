/*
 * Draws a name badge: a filled circle with up to two characters of white text centered on it. The
 * constructor trims the text first and then builds the paints. The draw method sizes the text from
 * the canvas width on every call, so the badge scales to whatever bounds it gets.
 */
package net.altenex.oa.widget.drawable;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.support.annotation.ColorInt;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import net.altenex.lib.core.util.Check;

/**
 * 圆形名称头像
 */
public class NameDrawable extends Drawable {

    private Paint   backgroundPaint;
    private Paint   textPaint;
    private String  text;

    public NameDrawable(String text) {
        subTextAndSetText(text);
        initPaint();
    }

    private void initPaint() {
        backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        backgroundPaint.setColor(Color.parseColor("#18B4ED"));
        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(Color.WHITE);
    }

    /**
     * Keeps at most the last two characters, so "abc" becomes "bc". A single character is kept as
     * is, and text that Check.isEmpty reports as empty falls back to the placeholder "UnKnow".
     */
    private void subTextAndSetText(String text) {
        if (Check.isEmpty(text)) {
            this.text = "UnKnow";
        } else if (text.length() == 1) {
            this.text = text;
        } else {
            this.text = text.substring(text.length() - 2);
        }
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        int width = canvas.getWidth();
        int height = canvas.getHeight();
        // The text size is a third of the canvas width, using integer division, so a 96-pixel
        // canvas gives size 32.
        textPaint.setTextSize(width / 3);
        canvas.drawCircle(width / 2, height / 2, width / 2, backgroundPaint);
        Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
        // Shifts the baseline so the text's top-to-bottom extent is centred on the vertical
        // middle.
        float textY = height / 2 + (fontMetrics.bottom - fontMetrics.top) / 2 - fontMetrics.bottom;
        float textWidth = textPaint.measureText(text);
        canvas.drawText(text, (width - textWidth) / 2, textY, textPaint);
    }

    @Override
    public void setAlpha(int alpha) {
        // Only the background paint takes the alpha.
        backgroundPaint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(@Nullable ColorFilter colorFilter) {
        backgroundPaint.setColorFilter(colorFilter);
    }

    public void setBackgroundColor(@ColorInt int color) {
        backgroundPaint.setColor(color);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
