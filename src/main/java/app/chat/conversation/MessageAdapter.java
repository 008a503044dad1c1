/*
 * Registers every chat message view type with its row layout and holder class, and lets the shown
 * list refresh one message's delivery status in place. The MessageTypeResolver passed to the base
 * adapter supplies the type number that picks a registration. Each content kind uses one holder
 * class for both layouts: types 1–4, 10, 12, 14 and 16 bind the item_chat_other_* layouts, while
 * 5–8, 11, 13, 15 and 17 bind the matching item_chat_me_* layouts.
 */
package app.chat.conversation;

import java.util.List;

import app.widget.adapter.MultiTypeAdapter;
import app.chat.message3.Message;
import app.chat.message.holder.AudioMessageHolder;
import app.chat.message.holder.BaseMessageHolder;
import app.chat.message.holder.ChatroomShareHolder;
import app.chat.message.holder.DeprecatedMessageHolder;
import app.chat.message.holder.FamilyShareHolder;
import app.chat.message.holder.GiftMessageHolder;
import app.chat.message.holder.GoodsMessageHolder;
import app.chat.message.holder.ImageMessageHolder;
import app.chat.message.holder.TextMessageHolder;
import app.chat.message.holder.TipsMessageHolder;
import app.chat.message.holder.WishMessageHolder;
import app.resource.string.LayoutIds;

public class MessageAdapter extends MultiTypeAdapter<Message, BaseMessageHolder<Message>> {
    public MessageAdapter() {
        super(new MessageTypeResolver());
        // Type -1 falls back to the unknown-message layout, and type 9 uses the tips layout, whose
        // holder binds only text.
        addTypeWithLayout(-1, LayoutIds.item_unknown_msg, DeprecatedMessageHolder.class);
        addTypeWithLayout(9, LayoutIds.item_tips_msg, TipsMessageHolder.class);
        addTypeWithLayout(1, LayoutIds.item_chat_other_text, TextMessageHolder.class);
        addTypeWithLayout(2, LayoutIds.item_chat_other_image, ImageMessageHolder.class);
        addTypeWithLayout(3, LayoutIds.item_chat_other_audio, AudioMessageHolder.class);
        addTypeWithLayout(4, LayoutIds.item_chat_other_share_chatroom, ChatroomShareHolder.class);
        addTypeWithLayout(10, LayoutIds.item_chat_other_gift, GiftMessageHolder.class);
        addTypeWithLayout(12, LayoutIds.item_chat_other_goods, GoodsMessageHolder.class);
        addTypeWithLayout(14, LayoutIds.item_chat_other_wish, WishMessageHolder.class);
        addTypeWithLayout(16, LayoutIds.item_chat_other_family, FamilyShareHolder.class);
        addTypeWithLayout(5, LayoutIds.item_chat_me_text, TextMessageHolder.class);
        addTypeWithLayout(6, LayoutIds.item_chat_me_image, ImageMessageHolder.class);
        addTypeWithLayout(7, LayoutIds.item_chat_me_audio, AudioMessageHolder.class);
        addTypeWithLayout(8, LayoutIds.item_chat_me_share_chatroom, ChatroomShareHolder.class);
        addTypeWithLayout(11, LayoutIds.item_chat_me_gift, GiftMessageHolder.class);
        addTypeWithLayout(13, LayoutIds.item_chat_me_goods, GoodsMessageHolder.class);
        addTypeWithLayout(15, LayoutIds.item_chat_me_wish, WishMessageHolder.class);
        addTypeWithLayout(17, LayoutIds.item_chat_me_family, FamilyShareHolder.class);
    }

    /**
     * Searches from the end of items back to the start and matches on timestamp alone, so with
     * duplicate timestamps the highest index wins. Only status is copied onto the existing object.
     * It returns the index found, e.g. 1 in a three-item list whose middle item matches, or -1
     * when none does, leaving the list unchanged.
     */
    public int updateMessage(Message message) {
        List<Message> list = this.items;
        for (int size = list.size() - 1; size >= 0; size--) {
            Message existing = list.get(size);
            if (existing.timestamp == message.timestamp) {
                existing.status = message.status;
                return size;
            }
        }
        return -1;
    }
}
