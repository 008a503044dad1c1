/*
 * Read-only user row that hides all three buttons, ignores clicks and hides the row number after
 * the shared bind.
 */
package app.room.userlist;

import android.view.View;

import com.brivotec.user.domain.User;

public class PlainUserViewHolder extends UserViewHolder {
    @Override
    public void onItemClick(View clickView) {
    }

    @Override
    public void attachItem(User mData, int position) {
        super.attachItem(mData, position);
        // This runs after super.attachItem has written the number text, so the row ends up without
        // a visible number.
        if (numberText != null)
            numberText.setVisibility(View.GONE);
    }

    @Override
    public void updateActionButtons() {
        leftButton.setVisibility(View.GONE);
        rightButton.setVisibility(View.GONE);
        thirdButton.setVisibility(View.GONE);
    }

    public PlainUserViewHolder(View itemView, String string) {
        super(itemView, string);
    }
}
