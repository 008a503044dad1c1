/*
 * Writes a queue of bitmaps to their target paths on a worker thread, shrinking each to 40% of its
 * size and encoding it as PNG. Callers queue pairs with addImage, optionally set a listener, then
 * start the thread; run walks the queue and saveBitmap does each write. The first failed write
 * ends the batch and posts a toast plus onSaveFailed to the main thread. If every entry is
 * written, a single onSaveSucceeded is posted instead.
 */
package com.syvano.media;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.syvano.utils.ToastUtils;
import com.syvano.compose.R;
import com.brivotec.utils.StorageHelpers.StreamUtils;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

/*
 * 根据图片的key和value保存图片
 *
 * 注意：这里的value即是文件所在的fullpath
 */
public class BatchImageSaver extends Thread {
    private int                          quality       = 30;
    /**
     * Maps each bitmap to the full path of its file. Putting a key that is already queued replaces
     * its path, and HashMap iteration means the files are written in no fixed order.
     */
    private HashMap<Bitmap, String>      pendingImages = new HashMap<>();
    private BatchSaveListener            listener;
    final  Handler                       mainHandler   = new Handler(Looper.getMainLooper());
    /**
     * Held weakly so the queued work does not keep the context alive; run reads it once and skips
     * the toast if it is gone.
     */
    final  WeakReference<Context>        contextRef;

    public BatchImageSaver(Context context) {
        this.contextRef = new WeakReference<Context>(context);
    }


    public interface BatchSaveListener {
        void onSaveSucceeded();

        void onSaveFailed();
    }

    /**
     * Returns the absolute path written, or an empty string when the file cannot be created or
     * when scaling, encoding or writing throws. The bitmap is scaled by 0.4 on both axes, so a
     * 1000x500 bitmap is stored as 400x200; an existing file at the path is overwritten.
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
            Matrix matrix = new Matrix();
            float rate = 0.4f;
            matrix.setScale(rate, rate);
            Bitmap target = Bitmap.createBitmap(
                    bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            target.compress(Bitmap.CompressFormat.PNG, quality, bos);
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


    public BatchImageSaver setListener(BatchSaveListener listener) {
        this.listener = listener;
        return this;
    }

    public void addImage(Bitmap bitmap, String path) {
        pendingImages.put(bitmap, path);
    }

    public void run() {
        final Context context = contextRef.get();

        for (Map.Entry<Bitmap, String> v : pendingImages.entrySet()) {
            final String savedPath = saveBitmap(v.getKey(), v.getValue(), quality);
            File file = new File(savedPath);
            // Files written before the failing entry stay on disk.
            if (TextUtils.isEmpty(savedPath) || !file.exists()) {
                // 单个图片保存失败，则终止操作
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (context != null) {
                            ToastUtils.show(context, R.string.save_image_failed);
                        }
                        if (listener != null) {
                            listener.onSaveFailed();
                        }
                    }
                });
                return;
            }
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onSaveSucceeded();
                }
            }
        });
    }

}
