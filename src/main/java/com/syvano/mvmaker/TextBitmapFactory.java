/*
 * Draws one line of bold white text with a soft dark shadow onto a transparent ARGB bitmap of the
 * given size, using the height as text size; text starts at x 0 and is neither wrapped nor scaled
 * to fit the width.
 */
package com.syvano.mvmaker;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;

public class TextBitmapFactory {
    public static Bitmap drawText(int width, int height, String text) {

        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setTypeface(Typeface.DEFAULT_BOLD);
        textPaint.setColor(Color.parseColor("#ffffff"));
        textPaint.setTextSize(height);
        textPaint.setShadowLayer(3, 0, 0, Color.parseColor("#5c000000"));
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        // Centres the font's top-to-bottom box vertically and returns its baseline, which equals
        // (height - box) / 2 - top. If top were -105 and bottom 27 at height 100, the box is 132
        // and the baseline is 89.
        float y = height -  (height - (fm.bottom - fm.top)) / 2 - fm.bottom;

        canvas.drawText(text, 0, y, textPaint);
        return bitmap;
    }

}
