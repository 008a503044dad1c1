/*
 * Opens the sender's profile when an avatar is tapped, but only for messages whose direction is
 * 257; taps with any other direction do nothing.
 */
package app.chat.message.holder;

import android.view.View;

import com.brivotec.user.domain.User;

import app.chat.message3.Message;
import app.ui.holder.ItemViewHolder;
import app.chat.stats.ChatMediaUtils;
import chat.core.ChatHelper;

public final class AvatarClickListener implements View.OnClickListener {
    public final BaseMessageHolder holder;
    public final Message message;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ItemViewHolder itemViewHolder = this.holder;
        Message message = this.message;
        if (message.direction == 257) {
            String remoteId = message.remoteId;
            // The user is built from remoteId with its private-chat suffix removed by
            // ChatMediaUtils, plus the message's avatar URL, and handed to the user callback from
            // ChatHelper.
            ChatHelper.getUserCallback().onItemClick(itemViewHolder.getContext(), new User(ChatMediaUtils.stripPrivateChatSuffix(remoteId), message.avatarUrl));
        }
    }

    public AvatarClickListener(BaseMessageHolder baseMessageHolder, Message message) {
        this.holder = baseMessageHolder;
        this.message = message;
    }
}
