/*
 * Admin-list row that hides the left and right buttons, shows a status label instead and ignores
 * item clicks. Its list tag, admin_list, is what AdminToggleClickListener sends with its requests.
 */
package app.room.userlist;

import android.view.View;

import com.brivotec.user.ChatUserExtra;

import app.chat.StringResources;

public class AdminListViewHolder extends UserViewHolder {

    @Override
    public void updateActionButtons() {
        super.leftButton.setVisibility(View.GONE);
        super.rightButton.setVisibility(View.GONE);
        super.onlineStatusView.setVisibility(View.VISIBLE);
        // The online string is picked when the muted flag in the user's ChatUserExtra is true,
        // otherwise offline.
        super.onlineStatusView.setText(user.getParcelable(ChatUserExtra.class)
                .muted ? StringResources.online : StringResources.offline);
    }

    @Override
    public void onItemClick(View clickView) {

    }

    public AdminListViewHolder(View itemView, String string) {
        super(itemView, string);
    }

    @Override
    public String getListTag() {
        return "admin_list";
    }

}
