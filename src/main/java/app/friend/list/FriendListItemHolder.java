/*
 * Binds one User to a friend list row: the avatar is loaded through Glide with the application
 * context, and the name and nickname go into text views. The constructor wires the go-to-chat view
 * to a listener that reads this holder's user field, so a tap only posts an event after attachItem
 * has stored a user.
 */
package app.friend.list;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.brivotec.user.domain.User;

import app.parser.AppUtils;
import app.resource.string.ViewIds;
import app.ui.holder.ItemViewHolder;

import com.bumptech.glide.Glide;
public class FriendListItemHolder extends ItemViewHolder {
    public final ImageView avatarView;
    public final TextView descView;
    public final TextView nameView;
    public User user;

    public FriendListItemHolder(View view) {
        super(view);

        this.avatarView = (ImageView) findView(ViewIds.civ_user_avatar);
        this.nameView = (TextView) findView(ViewIds.tv_name);
        this.descView = (TextView) findView(ViewIds.tv_user_desc);

        findView(app.resource.string.ViewIds.go_to_chat_fl).setOnClickListener(new GoToChatClickListener(this));
    }

    @Override
    public void attachItem(Object obj, int position) {
        User user = (User) obj;
        super.attachItem(user, position);

        // Stored for GoToChatClickListener; until the first bind it stays null and taps on
        // go-to-chat do nothing.
        this.user = user;
        Glide.with(AppUtils.getAppContext()).load(user.avatar).into(this.avatarView);
        this.nameView.setText(user.name);
        this.descView.setText(user.nickname);
    }
}
