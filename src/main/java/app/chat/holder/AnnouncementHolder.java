/*
 * Chat item holder for announcements: instead of the usual bubble, it sets a fixed announcement
 * background on the whole item view, whoever the owner is.
 */
package app.chat.holder;

import android.view.View;

import app.chat.DrawableIds;

import com.brivotec.user.domain.User;

public class AnnouncementHolder extends ChatMessageHolder {

    public AnnouncementHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bindBubble(User owner) {
        this.itemView.setBackgroundResource(DrawableIds.bg_chat_msg_announcement);
    }
}
