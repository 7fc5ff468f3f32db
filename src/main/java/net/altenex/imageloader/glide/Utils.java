/*
 * Bitmap helpers that make circular and rounded-corner crops, drawing into bitmaps taken from a
 * Glide BitmapPool. circleCrop and round each call getAlphaSafeBitmap, draw while holding
 * BITMAP_DRAWABLE_LOCK, detach their canvas, and put any copy that getAlphaSafeBitmap made back
 * into the pool. The lock is a real ReentrantLock only for two listed models on API 22, and a
 * no-op NoLock everywhere else. The static Paint objects are shared by every call, and
 * STROKE_PAINT's width and color are set again inside each call's locked section.
 */
package net.altenex.imageloader.glide;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.os.Build;
import android.support.annotation.ColorInt;
import android.support.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.util.Preconditions;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

class Utils {

    /**
     * Dithering plus bitmap filtering; anti-aliasing is added only for the circle-crop and stroke
     * paints.
     */
    public static final int PAINT_FLAGS = Paint.DITHER_FLAG |
        Paint.FILTER_BITMAP_FLAG;
    private static final int CIRCLE_CROP_PAINT_FLAGS = PAINT_FLAGS | Paint.ANTI_ALIAS_FLAG;

    private static final Paint CIRCLE_CROP_SHAPE_PAINT = new Paint(CIRCLE_CROP_PAINT_FLAGS);
    private static final Paint CIRCLE_CROP_BITMAP_PAINT = new Paint(CIRCLE_CROP_PAINT_FLAGS);
    private static final Paint STROKE_PAINT;
    /**
     * Matched exactly against Build.MODEL in the static block below.
     */
    private static final List<String> MODELS_REQUIRING_BITMAP_LOCK = Arrays.asList("XT1097",
        "XT1085");

    private static final Lock BITMAP_DRAWABLE_LOCK;

    static {
        // SRC_IN keeps source pixels only where the destination already has alpha, so the bitmap
        // shows only inside the circle drawn first with CIRCLE_CROP_SHAPE_PAINT.
        CIRCLE_CROP_BITMAP_PAINT.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        STROKE_PAINT = new Paint(CIRCLE_CROP_PAINT_FLAGS);
        STROKE_PAINT.setStyle(Paint.Style.STROKE);
    }

    static {
        // Both conditions must hold: a listed model on a listed model at any other API level still
        // gets NoLock.
        if (MODELS_REQUIRING_BITMAP_LOCK.contains(Build.MODEL)
            && Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP_MR1) {
            BITMAP_DRAWABLE_LOCK = new ReentrantLock();
        } else {
            BITMAP_DRAWABLE_LOCK = new NoLock();
        }
    }

    /**
     * Returns a square bitmap whose side is min(width, height). The input is scaled to cover that
     * square, centered, clipped to a circle, and given an optional ring strokeWidth pixels wide.
     */
    static Bitmap circleCrop(@NonNull BitmapPool pool, @NonNull Bitmap inBitmap, int width,
                             int height,
                             int strokeWidth, @ColorInt int strokeColor) {
        final int destMinEdge = Math.min(width, height);
        final float radius = destMinEdge / 2f;

        final int srcWidth = inBitmap.getWidth();
        final int srcHeight = inBitmap.getHeight();

        final float scaleX = destMinEdge / (float) srcWidth;
        final float scaleY = destMinEdge / (float) srcHeight;
        // Taking the larger scale makes the image cover the square: for a 200x100 source and
        // destMinEdge 100, scaleX is 0.5 and scaleY is 1.0, so the image stays 200x100 with left
        // -50 and top 0, and the overflow on both sides is cropped.
        final float maxScale = Math.max(scaleX, scaleY);

        final float scaledWidth = maxScale * srcWidth;
        final float scaledHeight = maxScale * srcHeight;
        final float left = (destMinEdge - scaledWidth) / 2;
        final float top = (destMinEdge - scaledHeight) / 2;

        final RectF destRect = new RectF(left, top, left + scaledWidth, top + scaledHeight);
        final Bitmap toTransform = getAlphaSafeBitmap(pool, inBitmap);
        final Bitmap result = pool.get(destMinEdge, destMinEdge, Bitmap.Config.ARGB_8888);
        // Marks the pooled result as having transparency, so the area outside the circle stays
        // transparent.
        result.setHasAlpha(true);
        BITMAP_DRAWABLE_LOCK.lock();
        try {
            final Canvas canvas = new Canvas(result);
            // The circle must be drawn before the bitmap, because the SRC_IN paint uses it as the
            // destination alpha.
            canvas.drawCircle(radius, radius, radius, CIRCLE_CROP_SHAPE_PAINT);
            canvas.drawBitmap(toTransform, null, destRect, CIRCLE_CROP_BITMAP_PAINT);
            if (strokeWidth > 0) {
                STROKE_PAINT.setStrokeWidth(strokeWidth);
                STROKE_PAINT.setColor(strokeColor);
                // A stroke is centered on its path, so the radius shrinks by half the width:
                // radius 50 with stroke 4 is drawn at 48 and covers 46 to 50, staying inside the
                // bitmap.
                canvas.drawCircle(radius, radius, radius - strokeWidth / 2f, STROKE_PAINT);
            }
            // Detaches the result from the canvas before the lock is released.
            clear(canvas);
        } finally {
            BITMAP_DRAWABLE_LOCK.unlock();
        }

        // Only a copy made by getAlphaSafeBitmap goes back to the pool; the caller's input bitmap
        // is not put into it.
        if (!toTransform.equals(inBitmap)) {
            pool.put(toTransform);
        }

        return result;
    }

    private static void clear(Canvas canvas) {
        canvas.setBitmap(null);
    }

    /**
     * Returns the input itself when its config is ARGB_8888. Otherwise, including a null config,
     * it copies the input at full size onto a pooled ARGB_8888 bitmap, which the caller is then
     * responsible for putting back into the pool.
     */
    private static Bitmap getAlphaSafeBitmap(@NonNull BitmapPool pool, @NonNull Bitmap maybeAlphaSafe) {
        Bitmap.Config safeConfig = Bitmap.Config.ARGB_8888;
        if (safeConfig.equals(maybeAlphaSafe.getConfig())) {
            return maybeAlphaSafe;
        }

        Bitmap argbBitmap = pool.get(maybeAlphaSafe.getWidth(), maybeAlphaSafe.getHeight(), safeConfig);
        new Canvas(argbBitmap).drawBitmap(maybeAlphaSafe, 0 /* left */, 0 /* top */, null /*paint*/);

        return argbBitmap;
    }

    /**
     * Returns a width x height bitmap cut from the center of the input without scaling. Its
     * corners are rounded by radius through a DST_IN mask, and it can carry an optional stroke
     * border.
     */
    static Bitmap round(BitmapPool pool, Bitmap inBitmap, int width, int height, int radius, int strokeWidth, int strokeColor) {
        // Non-positive sizes fail in Glide's Preconditions before any bitmap is taken from the
        // pool.
        Preconditions.checkArgument(width > 0, "width must be greater than 0.");
        Preconditions.checkArgument(height > 0, "height must be greater than 0.");

        final Paint paint;
        final Bitmap toTransform;
        toTransform = getAlphaSafeBitmap(pool, inBitmap);

        //原图的截取x
        int x = width < inBitmap.getWidth() ? (inBitmap.getWidth() - width) / 2 : 0;
        //原图的截取y
        int y = height < inBitmap.getHeight() ? (inBitmap.getHeight() - height) / 2 : 0;

        // The offsets x and y center the crop: for a 300-wide source and width 200, x is 50, so
        // the source drawn at -50 puts its middle 200 columns in the result. A source no larger
        // than the target gets offset 0 and sits at the top-left.
        Bitmap result = pool.get(width, height, Bitmap.Config.ARGB_8888);
        Bitmap mask = pool.get(width, height, Bitmap.Config.ARGB_8888);
        result.setHasAlpha(true);
        mask.setHasAlpha(true);

        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        // r covers the whole result. It shapes the mask and, once inset, the stroke.
        RectF r = new RectF(0, 0, result.getWidth(), result.getHeight());

        BITMAP_DRAWABLE_LOCK.lock();
        try {
            final Canvas canvas = new Canvas(result);
            canvas.drawBitmap(inBitmap, -x, -y, paint);
            if (radius > 0) {
                //圆角
                //使用DST_IN
                Canvas maskCanvas = new Canvas(mask);
                maskCanvas.drawColor(Color.TRANSPARENT);
                maskCanvas.drawRoundRect(r, radius, radius, paint);
                clear(maskCanvas);
                // DST_IN keeps the image already drawn only where the mask is opaque, so pixels
                // outside the rounded rectangle become transparent. The mode is set only after the
                // mask was painted with the same paint in normal mode.
                paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
                canvas.drawBitmap(mask, 0, 0, paint);
            }
            if (strokeWidth > 0) {
                STROKE_PAINT.setStyle(Paint.Style.STROKE);
                STROKE_PAINT.setStrokeWidth(strokeWidth);
                STROKE_PAINT.setColor(strokeColor);
                // Insetting each edge by half the stroke keeps the stroke inside the bitmap: with
                // strokeWidth 6, every edge of r moves inward by 3.
                r.bottom -= strokeWidth / 2f;
                r.right -= strokeWidth / 2f;
                r.top += strokeWidth / 2f;
                r.left += strokeWidth / 2f;
                canvas.drawRoundRect(r, radius, radius, STROKE_PAINT);
            }
            clear(canvas);
            // The mask is recycled here instead of being put back into the pool.
            mask.recycle();
        } finally {
            BITMAP_DRAWABLE_LOCK.unlock();
        }
        if (!toTransform.equals(inBitmap)) {
            pool.put(toTransform);
        }
        return result;
    }


    /**
     * Lock whose lock and unlock do nothing and whose tryLock always succeeds, so the drawing code
     * can lock unconditionally on devices that need no serialization. newCondition throws
     * UnsupportedOperationException.
     */
    private static final class NoLock implements Lock {

        NoLock() { /* do nothing */ }

        @NonNull
        @Override
        public Condition newCondition() {
            throw new UnsupportedOperationException("Should not be called");
        }

        @Override
        public void lock() { /* do nothing */ }

        @Override
        public void lockInterruptibly() throws InterruptedException { /* do nothing */ }

        @Override
        public boolean tryLock() {
            return true;
        }

        @Override
        public boolean tryLock(long time, @NonNull TimeUnit unit) throws InterruptedException {
            return true;
        }

        @Override
        public void unlock() { /* do nothing */ }
    }
}
