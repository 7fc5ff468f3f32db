/*
 * Appends a half circle to an Android Path, running from the path's current point to a given end
 * point. The arc is built from two cubic Bézier quarter arcs that meet at the far side of the
 * circle. The caller must have moved the path to startPoint first, since cubicTo starts from the
 * path's current point.
 */
package net.altenex.oa.visit.ui.login.weidge;

import android.graphics.Path;
import android.graphics.PointF;

/**
 * @Description: 画board的辅助类
 */
public class DrawHelperUtils {
    /**
     * 用两段三阶贝塞尔曲线从起点到终点画半圆
     */
    public static void drawPartCircle(PointF startPoint, PointF endPoint, Path path, boolean clockwise) {
        PointF circleCenterPoint = new PointF();
        circleCenterPoint.x = startPoint.x + (endPoint.x - startPoint.x) / 2;
        circleCenterPoint.y = startPoint.y + (endPoint.y - startPoint.y) / 2;
        // The chord is the diameter, so the center is its midpoint and r is half its length. For
        // example, start (0,0) and end (0,100) give center (0,50) and r 50.
        float r = (float) Math.sqrt(Math.pow(circleCenterPoint.x - startPoint.x, 2) + Math.pow(circleCenterPoint.y - startPoint.y, 2));
        // 贝塞尔曲线近似四分之一圆弧的控制点系数
        float suppose= (float) (0.5519150244935);
        // Offset of each control point along the tangent; with r 50 it is about 27.6.
        float mangic = suppose * r;
        if (startPoint.x == endPoint.x) {
            // Vertical chord: with start (0,0) and end (0,100), sign is 1 and the clockwise arc
            // passes through (50,50), to the right of the chord, which is clockwise on a y-down
            // screen.
            boolean up = endPoint.y - startPoint.y > 0;
            int sign = up ? 1 : -1;
            if (clockwise) {
                path.cubicTo(startPoint.x + sign * mangic, startPoint.y, circleCenterPoint.x + sign * r, circleCenterPoint.y - sign * mangic,
                        circleCenterPoint.x + sign * r, circleCenterPoint.y);
                path.cubicTo(circleCenterPoint.x + sign * r, circleCenterPoint.y + sign * mangic, endPoint.x + sign * mangic, endPoint.y,
                        endPoint.x, endPoint.y);
            } else {
                path.cubicTo(startPoint.x - sign * mangic, startPoint.y, circleCenterPoint.x - sign * r, circleCenterPoint.y - sign * mangic,
                        circleCenterPoint.x - sign * r, circleCenterPoint.y);
                path.cubicTo(circleCenterPoint.x - sign * r, circleCenterPoint.y + sign * mangic, endPoint.x - sign * mangic, endPoint.y,
                        endPoint.x, endPoint.y);
            }
        } else {
            // Any other chord is handled as horizontal. The arc's midpoint sits r straight above
            // the center when moving right clockwise, or straight below it for the
            // counter-clockwise case.
            boolean right = endPoint.x - startPoint.x > 0;
            int sign = right ? 1 : -1;
            if (clockwise) {
                path.cubicTo(startPoint.x, startPoint.y - sign * mangic, circleCenterPoint.x - sign * mangic, circleCenterPoint.y - sign * r,
                        circleCenterPoint.x, circleCenterPoint.y - sign * r);
                path.cubicTo(circleCenterPoint.x + sign * mangic, circleCenterPoint.y - sign * r, endPoint.x, endPoint.y - sign * mangic,
                        endPoint.x, endPoint.y);
            } else {
                path.cubicTo(startPoint.x, startPoint.y + sign * mangic, circleCenterPoint.x - sign * mangic, circleCenterPoint.y + sign * r,
                        circleCenterPoint.x, circleCenterPoint.y + sign * r);
                path.cubicTo(circleCenterPoint.x + sign * mangic, circleCenterPoint.y + sign * r, endPoint.x, endPoint.y + sign * mangic,
                        endPoint.x, endPoint.y);
            }
        }
    }
}
