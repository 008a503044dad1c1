/*
 * Binds one chat-list row. attachItem fills the avatar, name, last-message text, time, unread
 * badge, VIP badge, online status and level label from a ChatContact, and keeps that contact for
 * later partial updates. The contact's legacyCount selects the row kind: -1 rows get no avatar
 * click, and -2 rows show a centred title instead of the name block. onScanFinished re-binds only
 * the online status and level for the kept contact; ContactStatusCallback calls it in place of a
 * full item change. A long press opens a delete popup whose choice goes to the listener field.
 */
package app.chat.list3;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brivotec.domain.ChatContact;
import com.brivotec.ui.widgets.CircleImageView;
import com.video.live.ui.widgets.LevelLabelView;
import com.video.mini.R;

import app.call.signal.UserViewBinder;
import app.chat.contacts.adapter.BaseContactViewHolder;
import app.parser.AppUtils;
import d.y.a.h.widget.FaceScanCallback;
import app.util2.TimeAgoFormatter;

import com.bumptech.glide.Glide;
public class ChatContactViewHolder extends BaseContactViewHolder implements FaceScanCallback {

    public final RelativeLayout rootView;
    public final TextView lastMessageView;
    public final TextView nameView;
    public final TextView lastTimeView;
    public final TextView unreadCountView;
    public final TextView centerTitleView;
    public final CircleImageView avatarView;
    public final ImageView vipIcon;
    public final TextView onlineView;
    public final View nameWrapper;
    public final LevelLabelView levelLabel;
    public final LayoutInflater inflater;

    public ChatContactViewHolder(View view) {
        super(view);
        rootView = view.findViewById(R.id.root_view);
        avatarView = view.findViewById(R.id.civ_user_avatar);
        lastMessageView = view.findViewById(R.id.tv_last_msg);
        nameView = view.findViewById(R.id.tv_name);
        lastTimeView = view.findViewById(R.id.tv_last_chat_time);
        unreadCountView = view.findViewById(R.id.tv_unread_msg_count);
        vipIcon = view.findViewById(R.id.iv_vip);
        onlineView = view.findViewById(R.id.tv_online);
        centerTitleView = view.findViewById(R.id.tv_center_title);
        nameWrapper = view.findViewById(R.id.name_wrapper);
        levelLabel = view.findViewById(R.id.level_label);
        inflater = LayoutInflater.from(view.getContext());
    }

    /**
     * Last contact passed to attachItem. It is null until the first bind, and while it is null
     * onScanFinished does nothing.
     */
    public ChatContact contact;

    /**
     * Partial refresh after fresh status data arrives. Only the online indicator and the level
     * label are re-bound, so the avatar image and the texts stay as they are.
     */
    @Override
    public void onScanFinished() {
        if (contact == null) return;
        UserViewBinder.bindOnlineStatus(contact.peer, onlineView);
        levelLabel.setVisibility(View.VISIBLE);
        this.levelLabel.bindUser(contact.peer);
    }

    @Override
    public void attachItem(ChatContact contact, int index) {
        super.attachItem(contact, index);
        this.contact = contact;
        Glide.with(AppUtils.getAppContext())
                .load(contact.peer.avatar)
                .placeholder(R.drawable.alaska_icon_avatar_default)
                .circleCrop()
                .error(R.drawable.alaska_icon_avatar_default)
                .into(avatarView);

        // Rows with legacyCount -1 (the system message entries built by
        // ChatListPresenter.mergeContacts) get a null listener. This also clears any listener left
        // on this recycled holder by an earlier bind. All other rows open the user profile.
        avatarView.setOnClickListener(contact.legacyCount != -1 ? new ChatItemClickListener(this, contact) : null);
        // -2 marks the single entry added for worker accounts. Its name is shown centred, and the
        // name block is hidden with INVISIBLE, so it still keeps its space in the layout.
        if (contact.legacyCount == -2) {
            centerTitleView.setText(contact.peer.name);
            centerTitleView.setVisibility(View.VISIBLE);
            nameWrapper.setVisibility(View.INVISIBLE);
        } else {
            centerTitleView.setVisibility(View.GONE);
            nameWrapper.setVisibility(View.VISIBLE);
        }

        nameView.setText(contact.peer.name);
        lastMessageView.setText(contact.remark);
        //时间
        if (contact.timestamp > 0) {
            // The stored timestamp is divided by 1000 before formatting, so 5000 becomes 5. A zero
            // or negative timestamp clears the text instead.
            String lastMsgInterval = TimeAgoFormatter.getInstance().format(contact.timestamp / 1000L);
            lastTimeView.setText(lastMsgInterval);
        } else {
            lastTimeView.setText("");
        }
        //未读消息
        if (contact.legacyType > 99) {
            unreadCountView.setVisibility(View.VISIBLE);
            unreadCountView.setText("99+");
        } else if (contact.legacyType > 0) {
            unreadCountView.setVisibility(View.VISIBLE);
            unreadCountView.setText(contact.legacyType + "");
        } else {
            unreadCountView.setVisibility(View.GONE);
        }
        //vip显示
        UserViewBinder.bindVipBadge(contact.peer, vipIcon);
        //在线状态显示
        UserViewBinder.bindOnlineStatus(contact.peer, onlineView);
        //聊天Item长按点击事件
        itemView.setOnLongClickListener(new ChatItemLongClickListener(this, contact));
        this.levelLabel.setVisibility(View.VISIBLE);
        this.levelLabel.bindUser(contact.peer);
    }

    /**
     * Receives delete requests from the long-press popup and is read by DeleteClickListener at
     * click time. While it is null, choosing delete only closes the popup.
     */
    public ChatItemDeleteListener listener;
}
