/*
 * Background thread that decodes an image file, optionally scales it and mirrors it for
 * right-to-left layouts. It then wraps the bitmap in a nine-patch drawable built from a hand-made
 * chunk. The finished drawable is posted to the main looper as a NinePatchBackgroundRunnable, so
 * decoding stays off the UI thread and only the final setBackground runs on it.
 */
package app.chatroom.prizebox;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.drawable.NinePatchDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.core.view.ViewCompat;

import app.parser.AppUtils;

import java.io.File;
import java.lang.ref.WeakReference;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class NinePatchLoader extends Thread {
    public final Handler handler;
    public final File imageFile;
    public final float scale;

    /**
     * If the view has been collected by the time run starts, nothing happens.
     */
    public final WeakReference<View> viewRef;

    @Override
    public void run() {
        if (this.viewRef != null) {
            View targetView = this.viewRef.get();
            if (targetView != null) {
                Bitmap srcBitmap = null;
                try {
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    // RGB_565 uses two bytes per pixel and has no alpha channel, so transparent
                    // pixels are not kept.
                    options.inPreferredConfig = Bitmap.Config.RGB_565;
                    srcBitmap = AppUtils.decodeBitmapFile(this.imageFile.getAbsolutePath(), options);
                    // Scaling runs only for positive factors other than 1; for example 200 by 100
                    // at 1.5 becomes 300 by 150, with fractional sizes truncated.
                    if (this.scale != 1.0f && this.scale > 0.0f && srcBitmap != null) {
                        srcBitmap = Bitmap.createScaledBitmap(srcBitmap, (int) ((float) srcBitmap.getWidth() * this.scale), (int) ((float) srcBitmap.getHeight() * this.scale), true);
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                // A failed decode leaves the view's background unchanged.
                if (srcBitmap == null) {
                    return;
                }
                Bitmap bmp = srcBitmap;
                // Mirror the image for right-to-left layouts
                if (ViewCompat.getLayoutDirection(targetView) == 1) {
                    Matrix matrix = new Matrix();
                    matrix.postScale(-1.0f, 1.0f, ((float) srcBitmap.getWidth()) / 2.0f, ((float) srcBitmap.getHeight()) / 2.0f);
                    Bitmap createBitmap = Bitmap.createBitmap(srcBitmap, 0, 0, srcBitmap.getWidth(), srcBitmap.getHeight(), matrix, true);
                    bmp = createBitmap;
                }
                Context context = targetView.getContext();
                Resources resources = context.getResources();
                // Nine-patch chunk that stretches only the centre pixel row and column
                int[] xDivs = {bmp.getWidth() / 2, (bmp.getWidth() / 2) + 1};
                int[] yDivs = {bmp.getHeight() / 2, (bmp.getHeight() / 2) + 1};
                // 84 bytes holds the four single bytes plus the twenty four-byte ints written
                // below, so the buffer is filled exactly.
                ByteBuffer buffer = ByteBuffer.allocate(84).order(ByteOrder.nativeOrder());
                buffer.put((byte) 1);
                buffer.put((byte) 2);
                buffer.put((byte) 2);
                buffer.put((byte) 9);
                buffer.putInt(0);
                buffer.putInt(0);
                buffer.putInt(0);
                buffer.putInt(0);
                buffer.putInt(0);
                buffer.putInt(0);
                buffer.putInt(0);
                buffer.putInt(xDivs[0]);
                buffer.putInt(xDivs[1]);
                buffer.putInt(yDivs[0]);
                buffer.putInt(yDivs[1]);
                for (int numColor = 0; numColor < 9; numColor++) {
                    buffer.putInt(1);
                }
                byte[] array = buffer.array();
                // The empty Rect gives the drawable no padding.
                NinePatchDrawable drawable = new NinePatchDrawable(resources, bmp, array, new Rect(), null);
                this.handler.post(new NinePatchBackgroundRunnable(targetView, drawable));
            }
        }
    }

    public NinePatchLoader(WeakReference<View> weakReference, File file, float scale2) {
        super("NinePatchLoader");
        this.viewRef = weakReference;
        this.imageFile = file;
        this.scale = scale2;
        // Created on the main looper here, so the constructing thread does not matter.
        this.handler = new Handler(Looper.getMainLooper());
    }
}
