package core.app.ui.svga;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextPaint;

import androidx.core.content.ContextCompat;

import com.opensource.svgaplayer.SVGADynamicEntity;

import app.parser.AppUtils;
import d.a.n1.svga.SvgaPreparer;

/**
 * Text drawn into an SVGA animation in place of its slot key (e.g. "text_01") when the animation
 * is loaded by d.a.n1.svga.SvgaLoader.
 */
public class SvgaTextEntry implements SvgaPreparer {

    public final String text;
    public final TextPaint paint;
    public final String key;

    public SvgaTextEntry(String text, TextPaint paint, String key) {
        this.text = text;
        this.paint = paint;
        this.key = key;
    }

    /**
     * Paint for such a text: colour from a colour resource, size in pixels of the animation.
     */
    public static TextPaint createPaint(int colorRes, int textSize, boolean bold) {
        TextPaint paint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
        paint.setColor(ContextCompat.getColor(AppUtils.getAppContext(), colorRes));
        paint.setTextSize(textSize);
        paint.setTypeface(bold ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        return paint;
    }

    @Override
    public void prepare(Context context) {
        // nothing to fetch: the text is known
    }

    @Override
    public void configure(SVGADynamicEntity dynamicEntity) {
        dynamicEntity.setDynamicText(text, paint, key);
    }
}
