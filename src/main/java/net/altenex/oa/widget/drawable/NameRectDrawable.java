/*
 * Draws a name badge that fills its whole canvas with a solid rectangle and centres up to two
 * characters of white text on it. The constructor trims the text before building the paints. The
 * draw method recomputes the text size from the current canvas width each time, so the same
 * drawable fits any size it is drawn at.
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
 * 矩形名称头像
 */
public class NameRectDrawable extends Drawable {

    private Paint   backgroundPaint;
    private Paint   textPaint;
    private String  text;

    public NameRectDrawable(String text) {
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
     * Keeps only the last two characters of longer text ("abcd" becomes "cd"), keeps a single
     * character unchanged, and uses "UnKnow" when Check.isEmpty reports the input empty.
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
        // One third of the width with integer division; a 100-pixel canvas gives a text size of
        // 33.
        textPaint.setTextSize(width / 3);
        canvas.drawRect(0, 0, width, height, backgroundPaint);
        Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
        // The baseline is offset from the centre by half the font's full height minus its bottom,
        // which centres the glyph box vertically.
        float textY = height / 2 + (fontMetrics.bottom - fontMetrics.top) / 2 - fontMetrics.bottom;
        float textWidth = textPaint.measureText(text);
        canvas.drawText(text, (width - textWidth) / 2, textY, textPaint);
    }

    @Override
    public void setAlpha(int alpha) {
        backgroundPaint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(@Nullable ColorFilter colorFilter) {
        // The colour filter affects only the background, not the text.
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
