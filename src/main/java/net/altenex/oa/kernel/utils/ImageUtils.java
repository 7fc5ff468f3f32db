/*
 * Image helpers in three groups: drawing a caption over a darkened strip at the bottom of a
 * bitmap, rewriting an image URL into a thumbnail URL with a "_WxH" suffix, and opening the
 * "/preview/ui/image" ARouter screen. The preview overloads collect the local paths or remote URLs
 * of image-type DFiles and remap the caller's index into that filtered list. All of them end in
 * previewImages(ArrayList, int), which checks the list and the index.
 */
package net.altenex.oa.kernel.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;

import com.alibaba.android.arouter.launcher.ARouter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.altenex.lib.base.file.DFile;
import net.altenex.lib.core.android.UIUtil;
import net.altenex.lib.core.util.Check;

/**
 * Description: 图片操作得到工具类
 * PackageName : net.altenex.oa.kernel.utils
 */

public class ImageUtils {


    /**
     * 在图片上绘制文字
     *
     * @param context     上下文
     * @param bitmap      图片
     * @param text        绘制的文字
     * @param textSizeDip 文字的大小
     * @param textColor   文字的颜色
     * @param marginLeft  距离左边的间距
     * @param marginButtom 距离底部的间距
     * @return 绘制后的图片
     */
    public static Bitmap drawTextToLeftBottom(Context context, Bitmap bitmap, String text,
                                       int textSizeDip, int textColor,int marginLeft,int marginButtom) {
        Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setColor(textColor);
        // The size and margins arrive in dip and are converted to pixels, so the text keeps its
        // look across screen densities.
        mPaint.setTextSize(UIUtil.dipToPx(context,textSizeDip));
        Rect mBounds = new Rect();
        mPaint.getTextBounds(text, 0, text.length(), mBounds);
        // The y argument is the text baseline: the bitmap height minus the bottom margin in
        // pixels.
        return drawTextToBitmap(context, bitmap, text, mPaint, mBounds, UIUtil.dipToPx(context,marginLeft), bitmap.getHeight() - UIUtil.dipToPx(context,marginButtom));
    }

    private static Bitmap drawTextToBitmap(Context gContext, Bitmap bitmap, String gText,
                                           Paint gPaint, Rect bounds, int paddingLeft, int paddingTop) {
        Bitmap.Config bitmapConfig = bitmap.getConfig();
        gPaint.setDither(true);
        gPaint.setFilterBitmap(true);
        if (bitmapConfig == null) {
            bitmapConfig = Bitmap.Config.ARGB_8888;
        }
        Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        backgroundPaint.setColor(Color.argb(0xc6, 0x00, 0x00, 0x00));
        // A mutable copy is drawn on, so the caller's bitmap stays unchanged; getConfig can return
        // null, which is why the code above falls back to ARGB_8888.
        bitmap = bitmap.copy(bitmapConfig, true);
        Canvas canvas = new Canvas(bitmap);
        Paint.FontMetrics fontMetrics = gPaint.getFontMetrics();
        /*此处是绘制一个黑色背景*/
        canvas.drawRect(0, bitmap.getHeight() + fontMetrics.top,bitmap.getWidth(), bitmap.getHeight(), backgroundPaint);
        canvas.drawText(gText, paddingLeft, paddingTop, gPaint);
        return bitmap;
    }

    /**
     * 获取一个缩略图的地址
     */
    public static String convert2ScaledImageUrl(String url, int width, int height) {
        // The last dot anywhere in the string marks the extension, and with no dot the URL is
        // returned as is; e.g. "a/b.jpg" with 100, 80 becomes "a/b_100x80.jpg", while ".bmp" in
        // any letter case stays unchanged.
        int idx = url.lastIndexOf('.');
        if (idx != -1) {
            String ext = url.substring(idx);
            if (!".bmp".equalsIgnoreCase(ext)) {
                url = url.substring(0, idx)
                        + String.format("_%sx%s", width, height) + ext;
            }
        }
        return url;
    }

    /**
     * 获取一个缩略图地址
     *
     * @param size 正方形
     */
    public static String convert2ScaledSqureImageUrl(String url, int size) {
        return convert2ScaledImageUrl(url, size, size);
    }

    /**
     * 获取一个缩略图的地址,type=dip(pt)
     */
    public static String convert2ScaledImageUrlByDip(String url, Context context,int width,int height) {
        return convert2ScaledImageUrl(url, UIUtil.dipToPx(context,width), UIUtil.dipToPx(context,height));
    }
    /**
     * 获取一个方形缩略图的地址,type=dip(pt)
     */
    public static String convert2ScaledSqureImageUrlByDip(String url, Context context,int widthHeight) {
        int size = UIUtil.dipToPx(context, widthHeight);
        return convert2ScaledImageUrl(url, size, size);
    }

    /*图片预览*/
    /**
     * 预览一组网络图片图片
     */
    public static void previewImages(int index, String... imageUrls) {
        // A null array returns silently; otherwise the URLs are copied into an ArrayList for the
        // list overload.
        if (imageUrls == null){
            return;
        }
        ArrayList<String> data = new ArrayList<>();
        data.addAll(Arrays.asList(imageUrls));
        previewImages(data, index);
    }
    /**
     * 预览图片
     */
    public static void previewImages(ArrayList<String> imageUrls, int index) {
        if (Check.isEmpty(imageUrls)){
            return;
        }
        // An empty list or an index outside 0..size-1 opens nothing and reports nothing to the
        // caller.
        if ((index <0) || (index >= imageUrls.size())){
            return;
        }
        ARouter.getInstance()
                .build("/preview/ui/image")
                .withStringArrayList("urlList", imageUrls)
                .withInt("index", index)
                .navigation();
    }

    /**
     * 从文件列表中获取预览图片信息
     */
    public static void previewLocalImages(int index, List<DFile> dFiles) {
        if (dFiles == null) {
            return;
        }
        ArrayList<String> localPathList = new ArrayList<>();
        // Null and non-image entries are dropped, and when the loop reaches the caller's index it
        // is replaced by the position of the last kept path. E.g. [image, document, image] with
        // index 2 keeps two paths, and the index becomes 1. An index that points at a non-image
        // picks the image before it, or -1 if there is none, which previewImages rejects. The new
        // index never exceeds i, so it is remapped at most once.
        for (int i = 0; i < dFiles.size(); i++) {
            DFile file = dFiles.get(i);
            if ((file != null) && file.isImageType()) {
                localPathList.add(file.getLocalPath());
            }
            if (index == i) {
                index = localPathList.size() - 1;
            }
        }
        previewImages(localPathList, index);
    }

    /**
     * 从文件列表中获取预览图片信息
     */
    public static void previewLocalImages(int index, DFile... objects) {
        if (objects == null) {
            return;
        }
        ArrayList<String> localPathList = new ArrayList<>();
        for (int i = 0; i < objects.length; i++) {
            DFile file = (DFile) objects[i];
            if ((file != null) && file.isImageType()) {
                localPathList.add(file.getLocalPath());
            }
            if (index == i) {
                index = localPathList.size() - 1;
            }
        }
        previewImages(localPathList, index);
    }

    /**
     * 从文件列表中获取预览图片信息
     */
    public static void previewRemoteImages(boolean isFullUrl, int index, DFile... objects) {
        if (objects == null) {
            return;
        }
        ArrayList<String> localPathList = new ArrayList<>();
        for (int i = 0; i < objects.length; i++) {
            DFile file = (DFile) objects[i];
            if ((file != null) && file.isImageType()) {
                // With isFullUrl the remote host and path are joined by plain concatenation;
                // otherwise only the path is sent.
                String url = isFullUrl ? file.getRemoteHost() + file.getRemotePath() : file.getRemotePath();
                localPathList.add(url);
            }
            if (index == i) {
                index = localPathList.size() - 1;
            }
        }
        previewImages(localPathList, index);
    }

    /**
     * 从文件列表中获取预览图片信息
     */
    public static void previewRemoteImages(boolean isFullUrl, int index, List<DFile> dFiles) {
        if (dFiles == null) {
            return;
        }
        ArrayList<String> localPathList = new ArrayList<>();
        for (int i = 0; i < dFiles.size(); i++) {
            DFile file = dFiles.get(i);
            if ((file != null) && file.isImageType()) {
                String url = isFullUrl ? file.getRemoteHost() + file.getRemotePath() : file.getRemotePath();
                localPathList.add(url);
            }
            if (index == i) {
                index = localPathList.size() - 1;
            }
        }
        previewImages(localPathList, index);
    }

    /**
     * Shortcut that always prefixes the remote host to each path.
     */
    public static void previewRemoteImages(int index, DFile... files){
        previewRemoteImages(true,index,files);
    }
    public static void previewRemoteImages(int index,List<DFile> dFiles){
        previewRemoteImages(true,index,dFiles);
    }

}
