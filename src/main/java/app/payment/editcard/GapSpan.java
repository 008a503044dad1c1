/*
 * Draws text unchanged while reserving extra horizontal space after it. EditCardDialog uses this
 * to show gaps between card digit groups without inserting characters.
 */
package app.payment.editcard;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.style.ReplacementSpan;

import androidx.annotation.NonNull;

public class GapSpan extends ReplacementSpan {
    /**
     * Extra pixels added to the measured width of the covered text.
     */
    public int width;

    public GapSpan(int width) {
        this.width = width;
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end,
                     float x, int top, int y, int bottom, @NonNull Paint paint) {
        // The text is drawn at x, so the extra width reported by getSize becomes blank space after
        // the character.
        paint.setAntiAlias(true);
        canvas.drawText(text, start, end, x, y, paint);
    }

    @Override
    public int getSize(@NonNull Paint paint, CharSequence text, int start, int end,
                       Paint.FontMetricsInt fm) {
        // Example: a digit measuring 18.6 px with width 40 reports 58, since the cast truncates
        // the float.
        float d = width + paint.measureText(text, start, end);
        return (int) d;
    }
}
