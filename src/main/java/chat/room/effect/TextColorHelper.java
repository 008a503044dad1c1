/*
 * Applies text colours from a list of colour strings. An empty list falls back to a resource
 * colour, one entry gives a solid colour, and three entries give a horizontal bold gradient across
 * the text. Any other count falls back as an empty list does. Colour strings are parsed through an
 * LRU cache held by the single shared instance, with a resource fallback when a string is empty or
 * cannot be parsed.
 */
package chat.room.effect;

import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.LruCache;
import android.widget.TextView;

import androidx.annotation.ColorRes;

import app.chat.ColorRes2;
import app.common.util.CommonUtils;
import app.parser.AppUtils;
import app.util2.ExceptionHandler;

import java.util.List;

public class TextColorHelper {
    public static final TextColorHelper INSTANCE = new TextColorHelper();
    /**
     * Caches up to 100 parsed strings. Failed parses are not stored, so a bad string is parsed and
     * reported again on every call.
     */
    public final LruCache<String, Integer> colorCache = new LruCache<>(100);
    /**
     * Stops for the three gradient colours: start, middle and end.
     */
    public final float[] gradientPositions = {0.0f, 0.5f, 1.0f};

    public void setTextColors(TextView textView, List<String> list, @ColorRes int colorRes) {
        if (textView != null) {
            // Clears any earlier gradient first, because a shader on the paint would override the
            // solid colour set below.
            textView.getPaint().setShader(null);
            if (AppUtils.isEmptyCollection(list)) {
                setDefaultColor(textView, colorRes);
            } else if (list.size() == 1) {
                textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                textView.setTextColor(parseColor(list.get(0), colorRes));
            } else if (list.size() == 3) {
                try {
                    int[] colors = new int[list.size()];
                    for (int index = 0; index < list.size(); index++) {
                        colors[index] = parseColor(list.get(index), colorRes);
                    }
                    Rect rect = new Rect();
                    textView.getPaint().getTextBounds(textView.getText().toString(), 0, textView.getText().length(), rect);
                    // The gradient is horizontal: both y values are half the text height, and x
                    // runs from 0 to the measured text width. For example, bounds of 200 by 40
                    // give a line from (0,20) to (200,20), with CLAMP extending the end colours
                    // past it.
                    LinearGradient linearGradient = new LinearGradient(0.0f, ((float) rect.height()) * 0.5f, (float) rect.width(), ((float) rect.height()) * 0.5f, colors, this.gradientPositions, Shader.TileMode.CLAMP);
                    textView.getPaint().setShader(linearGradient);
                    textView.invalidate();
                    textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                } catch (Exception e) {
                    String key = CommonUtils.appendSimpleName(TextColorHelper.class, new StringBuilder(), " setTextViewColor");
                    ExceptionHandler.report(e, key, null);
                    textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    textView.setTextColor(parseColor(list.get(0), colorRes));
                }
            } else {
                setDefaultColor(textView, colorRes);
            }
        }
    }

    public final void setDefaultColor(TextView textView, @ColorRes int colorRes) {
        // A colorRes of 0 means no override and selects the color_333333 resource.
        textView.setTextColor(colorRes == 0 ? AppUtils.getAppContext().getResources().getColor(ColorRes2.color_333333) : AppUtils.getAppContext().getResources().getColor(colorRes));
        textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
    }

    public final int parseColor(String colorString, @ColorRes int colorRes) {
        // Fallbacks apply in order. An empty string with no resource gives red, and an empty
        // string with a resource gives that resource colour. Otherwise the value comes from the
        // cache or a fresh parse, and a failed parse falls back to the same colour.
        if (TextUtils.isEmpty(colorString) && colorRes == 0) {
            return Color.RED;
        }
        int color = colorRes == 0 ? Color.RED : AppUtils.getAppContext().getResources().getColor(colorRes);
        if (TextUtils.isEmpty(colorString)) {
            return color;
        }
        if (this.colorCache.get(colorString) != null) {
            return this.colorCache.get(colorString).intValue();
        }
        try {
            // Color.parseColor accepts forms such as #RRGGBB and #AARRGGBB. For example, #FF0000
            // yields opaque red and is cached under that exact string.
            int parseColor = Color.parseColor(colorString);
            this.colorCache.put(colorString, Integer.valueOf(parseColor));
            return parseColor;
        } catch (Exception e) {
            String key = CommonUtils.appendSimpleName(TextColorHelper.class, new StringBuilder(), " parseColor");
            CommonUtils.reportErrors(e, "throwable", key, "key", e, key, null);
            return color;
        }
    }
}
