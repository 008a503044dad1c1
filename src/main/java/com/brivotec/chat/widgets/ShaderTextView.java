/*
 * Fills the glyphs with a diagonal linear gradient instead of a flat text color, by putting a
 * shader on the text paint just before the base class draws.
 */
package com.brivotec.chat.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

public class ShaderTextView extends AppCompatTextView {

    public Shader shader;

    public ShaderTextView(Context context) {
        super(context);
    }

    public ShaderTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ShaderTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // The gradient is built once, from the size at the first draw, and kept afterwards, so
        // later size changes keep the original span. The first color at 0 shifts to the second by
        // the midpoint, and the second then holds to the end.
        if (shader == null) {
            //first, from left to right;second, from top to bottom
            shader = new LinearGradient(0, 0, getWidth(), getHeight(), new int[]{
                    Color.parseColor("#FFBF36"),
                    Color.parseColor("#FF5955"),
                    Color.parseColor("#FF5955"),
            }, new float[]{0.0f, 0.5f, 1.0f}, Shader.TileMode.CLAMP);
        }

        getPaint().setShader(shader);

        super.onDraw(canvas);
    }

    private void setShader(Shader shader) {
        this.shader = shader;
        invalidate();
    }


}
