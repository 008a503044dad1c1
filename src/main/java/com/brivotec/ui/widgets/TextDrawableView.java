package com.brivotec.ui.widgets;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

/**
 * Text view with an icon beside its text. setDrawableLeft/Top/Right put the drawable of a
 * resource id on that side (at its own size) and keep the icons of the other sides; id 0 removes
 * the icon of that side.
 */
public class TextDrawableView extends AppCompatTextView {

    public TextDrawableView(Context context) {
        super(context);
    }

    public TextDrawableView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TextDrawableView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setDrawableLeft(int resId) {
        setDrawable(0, resId);
    }

    public void setDrawableTop(int resId) {
        setDrawable(1, resId);
    }

    public void setDrawableRight(int resId) {
        setDrawable(2, resId);
    }

    /** side: 0 left, 1 top, 2 right, 3 bottom (the order of getCompoundDrawables()). */
    private void setDrawable(int side, int resId) {
        Drawable[] drawables = getCompoundDrawables();
        Drawable drawable = resId != 0 ? ContextCompat.getDrawable(getContext(), resId) : null;
        if (drawable != null) {
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        }
        drawables[side] = drawable;
        setCompoundDrawables(drawables[0], drawables[1], drawables[2], drawables[3]);
    }
}
