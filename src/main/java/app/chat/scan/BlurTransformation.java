/*
 * A Glide transformation that center-crops the image to the target size, halves it and blurs it
 * with RenderScript, then returns the half-size blurred bitmap. Its cache key, equals and hashCode
 * depend only on the fixed ID. So every instance counts as the same transformation, whatever
 * context it holds.
 */
package app.chat.scan;

import android.content.Context;
import android.graphics.Bitmap;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

import androidx.annotation.NonNull;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
public class BlurTransformation extends CenterCrop {
    private static final String ID = "app.chat.scan.BlurTransformation";
    private static final byte[] ID_BYTES = ID.getBytes(StandardCharsets.UTF_8);
    public Context context;

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
    }

    @Override
    public boolean equals(Object o) {
        // Matches hashCode, which also ignores the context, so Glide treats all instances as
        // equal.
        return o instanceof BlurTransformation;
    }

    @Override
    public int hashCode() {
        return ID.hashCode();
    }

    @Override
    public Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap bitmap, int outWidth, int outHeight) {
        Bitmap scaledBitmap = super.transform(pool, bitmap, outWidth, outHeight);
        Context context = this.context;
        // Each side is halved and truncated: 200 by 101 becomes 100 by 50.
        Bitmap smallBitmap = Bitmap.createScaledBitmap(scaledBitmap, (int) ((double) outWidth * 0.5D), (int) ((double) outHeight * 0.5D), false);
        Bitmap outputBitmap = Bitmap.createBitmap(smallBitmap);
        RenderScript renderScript = RenderScript.create(context);
        ScriptIntrinsicBlur blur = ScriptIntrinsicBlur.create(renderScript, Element.U8_4(renderScript));
        Allocation input = Allocation.createFromBitmap(renderScript, smallBitmap);
        Allocation output = Allocation.createFromBitmap(renderScript, outputBitmap);
        // 25 is the largest radius ScriptIntrinsicBlur accepts.
        blur.setRadius(25.0F);
        blur.setInput(input);
        blur.forEach(output);
        output.copyTo(outputBitmap);
        // The native RenderScript objects are released only after copyTo has moved the result into
        // outputBitmap.
        input.destroy();
        output.destroy();
        blur.destroy();
        renderScript.destroy();
        return outputBitmap;
    }

    public BlurTransformation(Context context) {
        this.context = context;
    }

}
