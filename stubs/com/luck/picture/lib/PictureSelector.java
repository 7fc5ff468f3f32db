package com.luck.picture.lib;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for PictureSelector 2.x's PictureSelector, written for this project. openGallery(...)
 * ...forResult(code) opens the system picker; obtainMultipleResult reads the chosen pictures back
 * from its result, copying content:// pictures into the app's cache so that each LocalMedia has a
 * real file path (and a compressed copy when compress(true) was asked). externalPicturePreview
 * shows pictures full screen; a tap shows the next one.
 */
public final class PictureSelector {

    private static final String TAG = "PictureSelector";
    private static final int COMPRESS_MAX_SIDE = 1280;

    /** The options of the last pick sent to the system picker, read back with its result. */
    static PictureSelectionModel pendingSelection;
    private static Context appContext;

    private final Activity activity;

    private PictureSelector(Activity activity) {
        this.activity = activity;
    }

    public static PictureSelector create(Activity activity) {
        appContext = activity.getApplicationContext();
        return new PictureSelector(activity);
    }

    public PictureSelectionModel openGallery(int mimeType) {
        return new PictureSelectionModel(activity, mimeType);
    }

    /**
     * The pictures of a picker result: in multiple mode the pictures chosen before, followed by
     * the newly chosen ones that are not among them.
     */
    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        PictureSelectionModel selection = pendingSelection;
        List<LocalMedia> result = new ArrayList<>();
        if (selection != null && selection.selectionMode == PictureConfig.MULTIPLE) {
            result.addAll(selection.selectionMedia);
        }
        // With a null Intent the library returns an empty list, but here multiple mode still
        // returns the earlier selection.
        if (data == null) {
            return result;
        }
        List<Uri> uris = new ArrayList<>();
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                uris.add(clip.getItemAt(i).getUri());
            }
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }
        for (Uri uri : uris) {
            LocalMedia media = uri == null ? null : toLocalMedia(uri, selection);
            if (media != null && !containsPath(result, media.getPath())) {
                result.add(media);
            }
        }
        return result;
    }

    public void externalPicturePreview(final int position, final List<LocalMedia> medias) {
        // The library opens its own preview activity, where pictures are swiped. Here a
        // full-screen dialog is built in place, and only a tap moves on.
        final Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        FrameLayout root = new FrameLayout(activity);
        root.setBackgroundColor(Color.BLACK);
        final ImageView image = new ImageView(activity);
        image.setScaleType(ImageView.ScaleType.FIT_CENTER);
        root.addView(image, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        final TextView title = new TextView(activity);
        title.setTextColor(Color.WHITE);
        title.setPadding(0, 40, 0, 0);
        root.addView(title, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER_HORIZONTAL | Gravity.TOP));
        final int[] current = {Math.max(0, Math.min(position, medias.size() - 1))};
        final int maxSide = Math.max(activity.getResources().getDisplayMetrics().widthPixels, activity.getResources().getDisplayMetrics().heightPixels);
        final Runnable showCurrent = new Runnable() {
            @Override
            public void run() {
                Bitmap bitmap = decodeSampled(medias.get(current[0]).getPath(), maxSide);
                image.setImageBitmap(bitmap);
                title.setText((current[0] + 1) + "/" + medias.size() + (bitmap == null ? "  无法显示图片" : ""));
            }
        };
        root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                current[0] = (current[0] + 1) % medias.size();
                showCurrent.run();
            }
        });
        showCurrent.run();
        dialog.setContentView(root);
        dialog.show();
    }

    private static LocalMedia toLocalMedia(Uri uri, PictureSelectionModel selection) {
        String path;
        String type = null;
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            path = uri.getPath();
        } else {
            if (appContext == null) {
                return null;
            }
            ContentResolver resolver = appContext.getContentResolver();
            type = resolver.getType(uri);
            String extension = type == null ? null : MimeTypeMap.getSingleton().getExtensionFromMimeType(type);
            File dir = new File(appContext.getCacheDir(), "picture_selector");
            dir.mkdirs();
            // Named after the uri, so picking the same picture again gives the same path.
            File file = new File(dir, "IMG_" + Integer.toHexString(uri.toString().hashCode()) + "." + (extension == null ? "jpg" : extension));
            try (InputStream in = resolver.openInputStream(uri)) {
                if (in == null) {
                    return null;
                }
                try (OutputStream out = new FileOutputStream(file)) {
                    byte[] buffer = new byte[8192];
                    int n;
                    while ((n = in.read(buffer)) != -1) {
                        out.write(buffer, 0, n);
                    }
                }
            } catch (IOException | SecurityException e) {
                Log.w(TAG, "cannot read " + uri, e);
                return null;
            }
            path = file.getAbsolutePath();
        }
        if (type == null) {
            String extension = MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(new File(path)).toString());
            type = extension == null ? null : MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        }
        LocalMedia media = new LocalMedia();
        media.setPath(path);
        media.setPictureType(type == null ? "image/jpeg" : type);
        // When no compression is asked, compressPath is set to the path itself, whereas the
        // library's LocalMedia leaves it null.
        media.setCompressPath(selection != null && selection.compress ? compress(path, selection.minimumCompressSizeKb) : path);
        return media;
    }

    /** A JPEG copy at most COMPRESS_MAX_SIDE px on its longer side, for pictures above minKb. */
    private static String compress(String path, int minKb) {
        File source = new File(path);
        if (source.length() <= minKb * 1024L) {
            return path;
        }
        Bitmap bitmap = decodeSampled(path, COMPRESS_MAX_SIDE);
        if (bitmap == null) {
            return path;
        }
        File target = new File(source.getParentFile(), source.getName() + "_compress.jpg");
        try (OutputStream out = new FileOutputStream(target)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
            return target.getAbsolutePath();
        } catch (IOException e) {
            Log.w(TAG, "cannot compress " + path, e);
            return path;
        } finally {
            bitmap.recycle();
        }
    }

    /** Decodes a picture file halved until its longer side is at most maxSide; null when it is none. */
    private static Bitmap decodeSampled(String path, int maxSide) {
        if (path == null) {
            return null;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        if (options.outWidth <= 0 || options.outHeight <= 0) {
            return null;
        }
        int sample = 1;
        while (Math.max(options.outWidth, options.outHeight) / sample > maxSide) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        return BitmapFactory.decodeFile(path, options);
    }

    private static boolean containsPath(List<LocalMedia> medias, String path) {
        for (LocalMedia media : medias) {
            if (path.equals(media.getPath())) {
                return true;
            }
        }
        return false;
    }
}
