/*
 * Draws a rotated text watermark repeated over the whole area the view is given. The text is
 * rendered once into a bitmap tile with margins around it. A repeating BitmapShader on mPaint then
 * tiles that bitmap across a rectangle drawn on a rotated canvas. Builder values replace the XML
 * values only when Builder.postInvalidate runs, which rebuilds the tile, because onDraw only uses
 * the shader already on mPaint.
 */
package net.altenex.oa.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Shader;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;

import net.altenex.lib.core.android.UIUtil;

public class WatermarkView extends View {

    /**
     * Used when no textColor attribute is set: alpha 46 of 255 makes the text about 18% opaque.
     */
    private final int DEFAULT_COLOR = Color.argb(46, 0, 75, 146);
    private Paint mPaint;

    private String text;
    private int textColor;
    private float textSize;
    private int angle;
    private float leftMargin;
    private float topMargin;
    private float rightMargin;
    private float bottomMargin;

    private Rect textRect = new Rect();
    private Rect canvasRect = new Rect();


    public WatermarkView(Context context) {
        this(context, null);
    }

    public WatermarkView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        // Each getter falls back to its default when the attribute is absent; after recycle the
        // typed array must not be read.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.WatermarkView);
        text = a.getString(R.styleable.WatermarkView_text);
        angle = a.getInt(R.styleable.WatermarkView_angle, -30);

        textColor = a.getInt(R.styleable.WatermarkView_textColor, DEFAULT_COLOR);
        textSize = a.getDimension(R.styleable.WatermarkView_textSize, UIUtil.spToPx(context, 14f));
        leftMargin = a.getDimension(R.styleable.WatermarkView_leftMargin, UIUtil.spToPx(context, 32));
        topMargin = a.getDimension(R.styleable.WatermarkView_topMargin, UIUtil.spToPx(context, 32));
        rightMargin = a.getDimension(R.styleable.WatermarkView_rightMargin, UIUtil.spToPx(context, 32));
        bottomMargin = a.getDimension(R.styleable.WatermarkView_bottomMargin, UIUtil.spToPx(context, 32));
        a.recycle();

        // A missing text attribute becomes a fixed placeholder, so getTextBounds and drawText
        // always get a non-null string.
        if (text == null) {
            text = "默认，请修改";
        }

        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // The shader supplies the pixels, and the opaque white color keeps the paint alpha at full
        // so the tile shows unchanged.
        mPaint.setColor(Color.WHITE);

        updatePaint();
    }

    private void updatePaint() {
        Bitmap bitmap = createWatermarkBitmap();
        // REPEAT on both axes lets the tile fill any rectangle drawn with this paint.
        mPaint.setShader(new BitmapShader(bitmap, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT));
    }


    private Bitmap createWatermarkBitmap() {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(textSize);
        paint.setColor(textColor);

        // Bounds are measured from a baseline at y=0, so top is negative. For example, with left
        // 1, top -12, right 60, bottom 3 and 32px margins, the width is 59+64=123, the height is
        // 15+64=79, and the text is drawn at x=32 with its baseline at 79-32=47.
        paint.getTextBounds(text, 0, text.length(), textRect);

        // The casts truncate fractions, and the width and height must stay above zero because
        // createBitmap throws on a zero size.
        int width = (int) (textRect.right - textRect.left + leftMargin + rightMargin);
        int height = (int) (textRect.bottom - textRect.top + topMargin + bottomMargin);

        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawText(text, leftMargin, height - bottomMargin, paint);
        return bitmap;
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);

        // Re-wrapping both sizes as AT_MOST makes the default measurement take the full offered
        // size even under UNSPECIFIED.
        super.onMeasure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.AT_MOST),
                MeasureSpec.makeMeasureSpec(height, MeasureSpec.AT_MOST));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.save();//保证restore()前面画的内容是不受影响
        // Degrees about the top-left corner; the default of -30 turns the text counterclockwise.
        canvas.rotate(angle);//旋转画布
        // Read after rotating, the clip is the view area mapped into rotated coordinates, so the
        // tiled rectangle still covers every corner.
        canvas.getClipBounds(canvasRect);
        canvas.drawRect(canvasRect, mPaint);
        canvas.restore();//画布旋转之前调用save()要配合restore()使用
    }

    public Builder newBuilder(String text) {
        return new Builder(this, text);
    }

    private void reInvalidate(Builder builder) {
        this.textColor = builder.textColor;
        this.textSize = builder.textSize;
        this.angle = builder.angle;
        this.text = builder.text;
        this.leftMargin = builder.leftMargin;
        this.topMargin = builder.topMargin;
        this.rightMargin = builder.rightMargin;
        this.bottomMargin = builder.bottomMargin;
        updatePaint();
        postInvalidate();
    }

    public static class Builder {

        private WatermarkView watermarkView;

        private String text;
        private int textColor;
        private float textSize;
        private int angle;
        private float leftMargin;
        private float topMargin;
        private float rightMargin;
        private float bottomMargin;


        /**
         * Copies the view's current values so only the setters that are called change anything;
         * the text argument then replaces the copied text.
         */
        private Builder(WatermarkView watermarkView, @NonNull String text) {
            this.watermarkView = watermarkView;
            this.textColor = watermarkView.textColor;
            this.textSize = watermarkView.textSize;
            this.angle = watermarkView.angle;
            this.text = watermarkView.text;
            this.leftMargin = watermarkView.leftMargin;
            this.topMargin = watermarkView.topMargin;
            this.rightMargin = watermarkView.rightMargin;
            this.bottomMargin = watermarkView.bottomMargin;
            this.text = text;
        }

        public Builder setTextColor(int textColor) {
            this.textColor = textColor;
            return this;
        }

        public Builder setTextSize(float textSize) {
            this.textSize = textSize;
            return this;
        }

        public Builder setAngle(int angle) {
            this.angle = angle;
            return this;
        }

        public Builder setLeftMargin(float leftMargin) {
            this.leftMargin = leftMargin;
            return this;
        }

        public Builder setTopMargin(float topMargin) {
            this.topMargin = topMargin;
            return this;
        }

        public Builder setRightMargin(float rightMargin) {
            this.rightMargin = rightMargin;
            return this;
        }

        public Builder setBottomMargin(float bottomMargin) {
            this.bottomMargin = bottomMargin;
            return this;
        }

        public void postInvalidate() {
            // Nothing reaches the view before this call; the view then copies every field,
            // rebuilds its tile and queues a redraw.
            watermarkView.reInvalidate(Builder.this);
        }
    }
}
