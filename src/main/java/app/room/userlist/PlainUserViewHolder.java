package app.room.userlist;

import android.view.View;

import com.brivotec.user.domain.User;

/**
 * Read-only row: it has no buttons, no number and no tap actions.
 */
public class PlainUserViewHolder extends UserViewHolder {
    @Override
    public void onItemClick(View clickView) {
    }

    @Override
    public void attachItem(User mData, int position) {
        super.attachItem(mData, position);
        // Hidden after the base bind, which has already written the number text.
        if (numberText != null)
            numberText.setVisibility(8);
    }

    @Override
    public void updateActionButtons() {
        leftButton.setVisibility(8);
        rightButton.setVisibility(8);
        thirdButton.setVisibility(8);
    }

    public PlainUserViewHolder(View itemView, String string) {
        super(itemView, string);
    }
}
