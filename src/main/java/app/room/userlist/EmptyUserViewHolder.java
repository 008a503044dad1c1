package app.room.userlist;

import android.view.View;

/**
 * Row with no action buttons. Button taps do nothing.
 */
public class EmptyUserViewHolder extends UserViewHolder {
    @Override
    public void updateActionButtons() {
        this.leftButton.setVisibility(8);
        this.rightButton.setVisibility(8);
        this.thirdButton.setVisibility(8);
    }

    @Override
    public void onItemClick(View convertedView) {
    }

    public EmptyUserViewHolder(View itemView, String string) {
        super(itemView, string);
    }
}
