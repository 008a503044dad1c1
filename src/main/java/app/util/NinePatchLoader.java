/*
 * Decodes an image file on its own thread and sets it as the background of a weakly held view,
 * posting the final call to the main thread. When the view is already measured, the decode is
 * downsampled toward its measured size; otherwise it decodes at full size in RGB_565. A nine-patch
 * chunk yields a NinePatchDrawable that mirrors itself, while a plain bitmap is flipped by hand
 * for right-to-left layouts. Set mirrorForRtl before start(), since run reads it on the worker
 * thread.
 */
package app.util;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.NinePatchDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.view.ViewCompat;

import app.parser.AppUtils;

import java.io.File;
import java.lang.ref.WeakReference;

public class NinePatchLoader extends Thread {

	public Handler mainHandler = new Handler(Looper.getMainLooper());
	public boolean mirrorForRtl = true;

	public final WeakReference<View> viewRef;
	public final File file;

	public NinePatchLoader(WeakReference<View> viewRef, File file) {
		super("NinePatchLoader");
		this.viewRef = viewRef;
		this.file = file;
	}

	@Override
	public void run() {
		View view = viewRef.get();
		if (view == null) {
			return;
		}

		Bitmap bitmap;
		// Two passes: the first only reads dimensions into options, which calculateInSampleSize
		// turns into a sample size for the second, real decode.
		if (view.getMeasuredWidth() != 0 && view.getMeasuredHeight() != 0) {
			String path = file.getAbsolutePath();
			int requestWidth = view.getMeasuredWidth();
			int requestHeight = view.getMeasuredHeight();
			BitmapFactory.Options options = new BitmapFactory.Options();
			options.inJustDecodeBounds = true;
			AppUtils.decodeBitmapFile(path, options);

			options.inSampleSize = AppUtils.calculateInSampleSize(options, requestWidth, requestHeight);
			options.inJustDecodeBounds = false;
			bitmap = AppUtils.decodeBitmapFile(path, options);
		} else {
			BitmapFactory.Options options = new BitmapFactory.Options();
			options.inPreferredConfig = Bitmap.Config.RGB_565;
			bitmap = AppUtils.decodeBitmapFile(file.getAbsolutePath(), options);
		}

		// A failed decode leaves the view's background untouched.
		if (bitmap == null) {
			return;
		}

		// The chunk is read first. Only a plain bitmap is mirrored here; a nine-patch is mirrored by
		// its drawable so that stretch regions and padding follow.
		byte[] chunk = bitmap.getNinePatchChunk();
		boolean rtl = ViewCompat.getLayoutDirection(view) == ViewCompat.LAYOUT_DIRECTION_RTL;
		if (rtl && mirrorForRtl && chunk == null) {
			Matrix matrix = new Matrix();
			// Scales x by -1 about the bitmap's centre: for width 100 the pivot is 50, so pixel
			// column 10 lands at 90.
			matrix.postScale(-1, 1, bitmap.getWidth() / 2f, bitmap.getHeight() / 2f);
			bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
		}

		Resources res = view.getContext().getResources();
		final Drawable drawable;

		if (chunk != null) {
			drawable = new NinePatchDrawable(res, bitmap, chunk, new Rect(), null);
			DrawableCompat.setAutoMirrored(drawable, rtl && mirrorForRtl);
		} else if (bitmap != null) {
			drawable = new BitmapDrawable(bitmap);
		} else {
			drawable = null;
		}

		mainHandler.post(() -> view.setBackgroundDrawable(drawable));
	}
}
