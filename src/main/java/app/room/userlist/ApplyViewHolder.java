/*
 * Variant of ApplyBaseViewHolder with the same refuse and agree icons and click handling that also
 * hides the third button.
 */
package app.room.userlist;

import android.view.View;

import app.chat.DrawableIds;

public class ApplyViewHolder extends ApplyBaseViewHolder {
    @Override
    public void updateActionButtons() {
        leftButton.setBackgroundResource(DrawableIds.ic_refuse);
        rightButton.setBackgroundResource(DrawableIds.ic_agree);
        thirdButton.setVisibility(View.GONE);
    }

    public ApplyViewHolder(View view, String string) {
        super(view, string);
    }
}
