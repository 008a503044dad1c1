/*
 * Holds the cell drawing settings: a fixed opaque line colour, a 2 dp stroke and 5 dp spacing
 * converted to pixels, an anti-aliased paint set from them, a main-thread handler and a blink
 * counter.
 */
package app.verify.widget;

import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;

import app.parser.AppUtils;

public class VerificationCodeStyle implements VerificationStyle {

    public final int lineColor, strokeWidth, spacing;
    public int blinkCount;
    public Paint paint;
    public Handler handler;

    public VerificationCodeStyle() {
        lineColor = 0xFFCCCCCC;
        strokeWidth = AppUtils.dpToPx(2.0f);
        spacing = AppUtils.dpToPx(5.0f);

        // create the paint and handler
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // The main looper makes posted tasks, such as the cursor blink, run on the UI thread.
        handler = new Handler(Looper.getMainLooper());

        // set paint attributes
        paint.setColor(lineColor);
        paint.setStrokeWidth(strokeWidth);
    }
}
