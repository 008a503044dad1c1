/*
 * Host-list row that hides the left and right buttons, shows an online or offline label and turns
 * the third button into a host toggle. The toggle's icon and its request both depend on
 * ChatRoomMenuHelper.isMicSeated. An unseated user triggers fetchUserCount with
 * HostCandidateFailedCallback, and a seated one triggers checkFollow with the shared
 * HostResultCallback. Item clicks are ignored, and the list tag is host_list.
 */
package app.room.userlist;

import android.view.View;

import com.brivotec.user.ChatUserExtra;
import com.brivotec.user.domain.User;

import app.chat.DrawableIds;
import app.chat.StringResources;
import app.chat.room.item2.WrappedClickListener;
import app.chatroom.dialog2.ChatRoomMenuHelper;
import app.chatroom.event.RoomApiProvider;

public class HostListViewHolder extends UserViewHolder {
    @Override
    public void attachItem(User item, int pos) {
        // Must run first: the base bind gives the third button the admin icon and adminClick, and
        // the two lines below replace both.
        super.attachItem(item, pos);

        this.thirdButton.setBackgroundResource(ChatRoomMenuHelper.isMicSeated(item) ? DrawableIds.icon_control_hostrevoke : DrawableIds.icon_control_host);
        this.thirdButton.setOnClickListener(new WrappedClickListener(this.hostClick));
    }

    @Override
    public void updateActionButtons() {
        super.leftButton.setVisibility(View.GONE);
        super.rightButton.setVisibility(View.GONE);
        super.onlineStatusView.setVisibility(View.VISIBLE);
        super.onlineStatusView.setText(this.user.getParcelable(ChatUserExtra.class)
                .muted ? StringResources.online : StringResources.offline);
    }

    @Override
    public void onItemClick(View clickView) {
    }

    /**
     * Initialised once the base constructor returns, so it exists by the time attachItem wires it
     * up. It reads the holder's user at tap time, not at bind time.
     */
    public View.OnClickListener hostClick = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (!ChatRoomMenuHelper.isMicSeated(HostListViewHolder.this.user)) {
                RoomApiProvider.api.fetchUserCount(HostListViewHolder.this.user.id, new HostCandidateFailedCallback(HostListViewHolder.this));
            } else {
                RoomApiProvider.api.checkFollow(HostListViewHolder.this.user.id, HostResultCallback.INSTANCE);
            }
        }
    };

    public HostListViewHolder(View itemView, String string) {
        super(itemView, string);
    }

    @Override
    public String getListTag() {
        return "host_list";
    }
}
