/*
 * Actionless row from EmptyUserViewHolder that also hides the row number after the shared bind has
 * filled it.
 */
package app.room.userlist;

import android.view.View;

import com.brivotec.user.domain.User;

public class RoomUserViewHolder extends EmptyUserViewHolder {
    @Override
    public void attachItem(User item, int itemPosition) {
        super.attachItem(item, itemPosition);
        if (this.numberText != null)
            this.numberText.setVisibility(View.GONE);
    }

    public RoomUserViewHolder(View itemView, String string) {
        super(itemView, string);
    }
}
