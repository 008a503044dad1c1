/*
 * Holds cursor drawing settings: a light grey anti-aliased paint with a 2 dp stroke, 5 dp spacing,
 * a blink counter, and a handler that CursorBlinker uses to reschedule itself.
 */
package app.dialog.passcode.widget;

import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;

import app.parser.AppUtils;

public class CursorConfig implements PasscodeCursor {

    public final int color;
    public Paint paint;
    public final int strokeWidth;
    public int blinkCount;
    public Handler handler;
    public final int spacing;

    public CursorConfig() {
        super();
        this.strokeWidth = AppUtils.dpToPx(2.0F);
        this.spacing = AppUtils.dpToPx(5.0F);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // Bound to the main looper, so posted blink runs happen on the UI thread.
        handler = new Handler(Looper.getMainLooper());
        this.color = 0xFFCCCCCC;
        paint.setColor(0xFFCCCCCC);
        paint.setStrokeWidth(strokeWidth);
    }
}
