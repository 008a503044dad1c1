/*
 * Row with no actions: all three buttons are hidden and clicks are ignored. RoomUserViewHolder
 * builds on it.
 */
package app.room.userlist;

import android.view.View;

public class EmptyUserViewHolder extends UserViewHolder {
    @Override
    public void updateActionButtons() {
        this.leftButton.setVisibility(View.GONE);
        this.rightButton.setVisibility(View.GONE);
        this.thirdButton.setVisibility(View.GONE);
    }

    @Override
    public void onItemClick(View convertedView) {
    }

    public EmptyUserViewHolder(View itemView, String string) {
        super(itemView, string);
    }
}
