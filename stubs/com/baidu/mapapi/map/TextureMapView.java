package com.baidu.mapapi.map;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.baidu.mapapi.model.LatLng;

/**
 * Stand-in for the Baidu map SDK's TextureMapView, written for this project. It draws no real map:
 * a plain background with a grid that moves with the centre, the markers at their places (Web
 * Mercator at the status' zoom), and optional +/- zoom buttons. Dragging it moves the centre
 * unless the gestures are turned off.
 */
public class TextureMapView extends View {

    private static final double TILE = 256;
    private static final double GRID = 128;

    private final BaiduMap map = new BaiduMap(this);
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final SparseArray<Drawable> icons = new SparseArray<>();
    private final float density;
    private final int touchSlop;
    private boolean zoomControlsShown = true;
    private float lastX;
    private float lastY;
    private boolean dragging;

    public TextureMapView(Context context) {
        this(context, null);
    }

    public TextureMapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public BaiduMap getMap() {
        return map;
    }

    /** Lets go of the markers' icons; the real view releases its map engine here. */
    public void onDestroy() {
        icons.clear();
    }

    public void showZoomControls(boolean show) {
        zoomControlsShown = show;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(Color.rgb(0xED, 0xE9, 0xE0));
        MapStatus status = map.getMapStatus();
        double scale = TILE * Math.pow(2, status.zoom);
        double centerX = worldX(status.target.longitude, scale);
        double centerY = worldY(status.target.latitude, scale);
        float width = getWidth();
        float height = getHeight();

        paint.setColor(Color.rgb(0xD6, 0xD0, 0xC2));
        paint.setStrokeWidth(density);
        double left = centerX - width / 2 / density;
        for (double x = Math.ceil(left / GRID) * GRID; x < left + width / density; x += GRID) {
            float sx = (float) ((x - left) * density);
            canvas.drawLine(sx, 0, sx, height, paint);
        }
        double top = centerY - height / 2 / density;
        for (double y = Math.ceil(top / GRID) * GRID; y < top + height / density; y += GRID) {
            float sy = (float) ((y - top) * density);
            canvas.drawLine(0, sy, width, sy, paint);
        }

        for (MarkerOptions marker : map.markers) {
            if (marker.position == null) {
                continue;
            }
            int sx = (int) ((worldX(marker.position.longitude, scale) - left) * density);
            int sy = (int) ((worldY(marker.position.latitude, scale) - top) * density);
            Drawable icon = marker.icon == null ? null : icon(marker.icon.resourceId);
            if (icon != null) {
                int w = icon.getIntrinsicWidth() > 0 ? icon.getIntrinsicWidth() : (int) (32 * density);
                int h = icon.getIntrinsicHeight() > 0 ? icon.getIntrinsicHeight() : (int) (32 * density);
                // The icon's bottom centre is on the point.
                icon.setBounds(sx - w / 2, sy - h, sx + w / 2, sy);
                icon.draw(canvas);
            } else {
                paint.setColor(Color.RED);
                canvas.drawCircle(sx, sy, 8 * density, paint);
            }
        }

        paint.setTextSize(11 * density);
        paint.setColor(Color.GRAY);
        canvas.drawText("地图占位", 6 * density, height - 6 * density, paint);
        if (zoomControlsShown) {
            float size = 36 * density;
            for (int i = 0; i < 2; i++) {
                float x = width - size - 8 * density;
                float y = height - (2 - i) * size - 8 * density;
                paint.setColor(Color.WHITE);
                canvas.drawRect(x, y, x + size, y + size, paint);
                paint.setColor(Color.DKGRAY);
                paint.setTextSize(20 * density);
                canvas.drawText(i == 0 ? "+" : "-", x + size / 2 - paint.measureText(i == 0 ? "+" : "-") / 2, y + size * 0.7f, paint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only one-finger dragging and the zoom buttons are handled; there is no pinch,
        // double-tap, rotation or overlook gesture, unlike the Baidu map view.
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                int zoomStep = zoomButtonAt(event.getX(), event.getY());
                if (zoomStep != 0) {
                    float zoom = Math.max(3, Math.min(21, map.getMapStatus().zoom + zoomStep));
                    map.setMapStatus(MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().zoom(zoom).build()));
                    return false;
                }
                if (!map.getUiSettings().scrollGesturesEnabled) {
                    return false;
                }
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                lastX = event.getX();
                lastY = event.getY();
                dragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getX() - lastX;
                float dy = event.getY() - lastY;
                if (!dragging) {
                    if (Math.hypot(dx, dy) < touchSlop) {
                        return true;
                    }
                    dragging = true;
                    map.onDragStart();
                }
                MapStatus status = map.getMapStatus();
                double scale = TILE * Math.pow(2, status.zoom);
                double x = worldX(status.target.longitude, scale) - dx / density;
                double y = worldY(status.target.latitude, scale) - dy / density;
                lastX = event.getX();
                lastY = event.getY();
                map.onDrag(new LatLng(latitude(y, scale), x / scale * 360 - 180));
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    map.onDragEnd();
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    /** +1 or -1 when (x, y) is on a zoom button, else 0. */
    private int zoomButtonAt(float x, float y) {
        float size = 36 * density;
        float left = getWidth() - size - 8 * density;
        float top = getHeight() - 2 * size - 8 * density;
        if (!zoomControlsShown || x < left || x > left + size || y < top || y > top + 2 * size) {
            return 0;
        }
        return y < top + size ? 1 : -1;
    }

    private Drawable icon(int resourceId) {
        Drawable icon = icons.get(resourceId);
        if (icon == null) {
            icon = ContextCompat.getDrawable(getContext(), resourceId);
            icons.put(resourceId, icon);
        }
        return icon;
    }

    private static double worldX(double longitude, double scale) {
        return (longitude + 180) / 360 * scale;
    }

    private static double worldY(double latitude, double scale) {
        double sin = Math.max(-0.9999, Math.min(0.9999, Math.sin(Math.toRadians(latitude))));
        return (0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI)) * scale;
    }

    private static double latitude(double worldY, double scale) {
        return Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * worldY / scale))));
    }
}
