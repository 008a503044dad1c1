/*
 * Saves one bitmap as a JPEG file on a worker thread and reports the outcome on the main thread.
 * run calls saveBitmap, then posts a runnable that either shows a failure toast and calls
 * onSaveFailed, or calls onSaveSucceeded with the path and then notifySaved. notifySaved can add
 * the image to the media store and show a toast with the path, and then posts the path string on
 * the default EventBus, all only while the context is still reachable.
 */
package com.syvano.media;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.syvano.utils.ToastUtils;
import com.syvano.compose.R;
import com.brivotec.utils.StorageHelpers.StreamUtils;
import com.syvano.utils.MediaScanner;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.lang.ref.WeakReference;

import de.greenrobot.event.EventBus;
public class ImageSaver extends Thread {
    private int             quality          = 80;
    final  Bitmap           bitmap;
    private SaveListener    listener;
    private String          filePath;
    final  Handler          mainHandler      = new Handler(Looper.getMainLooper());
    /**
     * Both flags stay false unless the five-argument constructor sets them; they gate the
     * media-store insert and the path toast.
     */
    private boolean         showTips         = false;
    private boolean         showNotification = false;
    final  WeakReference<Context> contextRef;


    public interface SaveListener {
        void onSaveFailed();

        void onSaveSucceeded(String path);
    }

    public ImageSaver(Context context, Bitmap bitmap, String path) {
        this(context, bitmap, 80, path);
    }

    public ImageSaver(Context context, Bitmap bitmap, String path, boolean showTips, boolean showNotification) {
        this(context, bitmap, 80, path);
        this.showTips = showTips;
        this.showNotification = showNotification;
    }

    /**
     * The other constructors delegate here with quality 80; quality is the JPEG quality passed to
     * Bitmap.compress, from 0 to 100.
     */
    public ImageSaver(Context context, Bitmap bitmap, int quality, String path) {
        this.contextRef = new WeakReference<Context>(context);
        this.bitmap = bitmap;
        this.quality = quality;
        this.filePath = path;
    }

    /**
     * Returns the absolute path of the written file, or an empty string if the file cannot be
     * created, for example when its parent directory is missing, or if compressing or writing
     * throws. An existing file is overwritten.
     */
    private static String saveBitmap(Bitmap bitmap, String path, int quality) {
        ByteArrayOutputStream bos = null;
        OutputStream fout = null;
        File file = new File(path);
        try {
            file.createNewFile();
        } catch (Exception e1) {
            return "";
        }
        try {
            bos = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, bos);
            byte[] array = bos.toByteArray();
            StreamUtils.closeQuietly(bos);
            fout = new BufferedOutputStream(new FileOutputStream(file));
            fout.write(array);
            fout.flush();
        } catch (Exception e) {
            return "";
        } finally {
            StreamUtils.closeQuietly(bos);
            StreamUtils.closeQuietly(fout);
        }
        return file.getAbsolutePath();
    }

    private void notifySaved(Context context, String path) {
        if (context == null) {
            return;
        }
        if (showNotification) {
            MediaScanner.insertImage(context, path);
        }
        if (showTips) {
            ToastUtils.showText(context, context.getString(R.string.saved_image_tips) + path);
        }
        EventBus.getDefault().post(path);
    }


    public ImageSaver setListener(SaveListener listener) {
        this.listener = listener;
        return this;
    }

    public void run() {
        final Context context = contextRef.get();

        final String path = saveBitmap(bitmap, filePath, quality);
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                // An empty path is the only failure signal from saveBitmap.
                if (TextUtils.isEmpty(path)) {
                    if (context != null) {
                        ToastUtils.show(context, R.string.save_image_failed);
                    }
                    if (listener != null) {
                        listener.onSaveFailed();
                    }
                } else {
                    if (listener != null) {
                        listener.onSaveSucceeded(path);
                    }
                    // Runs after the listener, so the listener sees the path before the
                    // media-store insert, toast and EventBus post.
                    notifySaved(context, path);
                }
            }
        });
    }

}
