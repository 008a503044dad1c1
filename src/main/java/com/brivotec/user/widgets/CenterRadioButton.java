package com.brivotec.user.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;

/**
 * A radio button whose left drawable and text are drawn together in the middle of the button
 * (the feedback screen's type and contact choices), instead of starting at its left edge.
 */
public class CenterRadioButton extends AppCompatRadioButton {

    public CenterRadioButton(Context context) {
        super(context);
    }

    public CenterRadioButton(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CenterRadioButton(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onDraw(Canvas canvas) {
        Drawable left = getCompoundDrawables()[0];
        if (left != null) {
            float textWidth = getPaint().measureText(getText().toString());
            float bodyWidth = textWidth + left.getIntrinsicWidth() + getCompoundDrawablePadding();
            float free = getWidth() - getPaddingLeft() - getPaddingRight() - bodyWidth;
            if (free > 0) {
                canvas.translate(free / 2, 0);
            }
        }
        super.onDraw(canvas);
    }
}
