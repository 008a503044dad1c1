/*
 * Checkable frame that reports its checked flag as Android's state_checked drawable state, so
 * state-list drawables on it follow the flag. setChecked refreshes the drawable state only when
 * the flag actually changes, and toggle flips the flag through setChecked.
 */
package com.brivotec.widget.flow;

import android.content.Context;
import android.view.View;
import android.widget.Checkable;
import android.widget.FrameLayout;

public class TagView extends FrameLayout implements Checkable {
    public static final int[] CHECKED_STATE_SET = {android.R.attr.state_checked};
    public boolean checked;

    public TagView(Context context) {
        super(context);
    }

    /**
     * Returns the first child, which is the wrapped tag content, or null when the frame has no
     * children.
     */
    public View getTagView() {
        return this.getChildAt(0);
    }

    @Override
    public boolean isChecked() {
        return this.checked;
    }

    @Override
    public int[] onCreateDrawableState(int extraSpace) {
        // One extra slot is requested so that mergeDrawableStates has room to add state_checked.
        int[] drawableState = super.onCreateDrawableState(extraSpace + 1);
        if (this.isChecked()) {
            mergeDrawableStates(drawableState, CHECKED_STATE_SET);
        }

        return drawableState;
    }

    @Override
    public void setChecked(boolean checked) {
        if (this.checked != checked) {
            this.checked = checked;
            this.refreshDrawableState();
        }

    }

    @Override
    public void toggle() {
        this.setChecked(!this.checked);
    }
}
