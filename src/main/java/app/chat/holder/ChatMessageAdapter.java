/*
 * Maps each numeric view type of chat messages to a layout and the holder class that binds it.
 * Several types share a layout, and the base ChatMessageHolder serves plain, tip and greeting
 * items; ChatMessageTypeResolver then picks the type from each message.
 */
package app.chat.holder;

import app.chat.LayoutIds;
import app.social.ChatMessage;
import app.widget.adapter.MultiTypeAdapter;

public class ChatMessageAdapter extends MultiTypeAdapter<ChatMessage, ChatMessageHolder> {

    public ChatMessageAdapter() {
        addTypeWithLayout(4097, LayoutIds.item_chat_msg, ChatMessageHolder.class);
        // Types 4096 and 4098 use the same tips layout and holder, so they look alike.
        addTypeWithLayout(4098, LayoutIds.item_chat_msg_tips, ChatMessageHolder.class);
        addTypeWithLayout(4096, LayoutIds.item_chat_msg_tips, ChatMessageHolder.class);
        addTypeWithLayout(4099, LayoutIds.item_chat_msg_greeting, ChatMessageHolder.class);
        // Types 4100 and 4105 share the gift layout but bind through different holder classes.
        addTypeWithLayout(4100, LayoutIds.item_chat_gift_msg, GiftMessageHolder.class);
        addTypeWithLayout(4101, LayoutIds.item_chat_lucky_num_msg, LuckyNumberHolder.class);
        addTypeWithLayout(4102, LayoutIds.item_chat_msg_action_tip, ActionTipHolder.class);
        addTypeWithLayout(4103, LayoutIds.item_chat_msg_image, ImageMessageHolder.class);
        addTypeWithLayout(4104, LayoutIds.item_chat_activities_msg, ChatActivitiesHolder.class);
        addTypeWithLayout(4105, LayoutIds.item_chat_gift_msg, GiftMessageHolder2.class);

        int redPocketLayoutId = LayoutIds.item_chat_msg_red_pocket;
        // The two red pocket types share one layout and one holder class.
        addTypeWithLayout(4113, redPocketLayoutId, PocketMessageHolder.class);
        addTypeWithLayout(4114, redPocketLayoutId, PocketMessageHolder.class);
        addTypeWithLayout(4115, LayoutIds.item_chat_msg_announcement, AnnouncementHolder.class);
        // The view type of each message comes from this resolver, so a message's flags must match
        // one of the keys registered above.
        typeResolver = ChatMessageTypeResolver.INSTANCE;
    }
}
