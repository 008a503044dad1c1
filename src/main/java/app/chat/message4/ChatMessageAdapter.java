/*
 * Maps each chat message to a row type and builds the matching view holder for a chat list. The
 * constructor registers every numeric view type with a layout and holder class, `getItemViewType`
 * picks one of those numbers from the message's direction and type, and the base adapter inflates
 * it. Every holder, whichever entry point creates it, passes through `createMessageHolder`, which
 * turns off the time label, hands `actionListener` to ask-gift rows and clears the long-click
 * listener.
 */
package app.chat.message4;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.call.signal.CallItemViewHolder;
import app.chat.conversation.MessageAdapter;
import app.chat.message.holder.BaseMessageHolder;
import app.chat.message3.Message;
import d.a.o1.a.y.o.translate.TranslateMessageHolder;
import d.a.o1.a.y.o.translate.TranslatedViewHolder;
import d.a.o1.a.y.videocall.ui.CallIconViewHolder;
import d.a.o1.a.y.videocall.ui.CallStatusViewHolder;
import app.chat2.LayoutResIds;
import app.emoji.view.EmojiViewHolder;
import app.ui.holder.ItemViewHolder;
import app.videochat.gift.AskGiftSendListener;
import app.videochat.gift.askview.AskGiftViewHolder;

public class ChatMessageAdapter extends MessageAdapter {

    /**
     * Copied into each `AskGiftViewHolder` only when that holder is created, so it must be set
     * before the list creates its rows; changing it later does not reach rows that already exist.
     */
    public AskGiftSendListener actionListener;

    /**
     * Each number registered here must match a value returned by `getItemViewType`; most types
     * come in pairs, one using an `item_chat_me_*` layout and one using an `item_chat_other_*`
     * layout, and some layouts are shared by more than one type.
     */
    public ChatMessageAdapter() {
        super();
        this.addTypeWithLayout(1, LayoutResIds.item_alaska_chat_other_text, TranslatedViewHolder.class);

        this.addTypeWithLayout(16, LayoutResIds.item_chat_me_call, CallStatusViewHolder.class);
        this.addTypeWithLayout(17, LayoutResIds.item_chat_other_call, CallStatusViewHolder.class);

        this.addTypeWithLayout(18, LayoutResIds.item_chat_me_gift, GiftMessageHolder.class);
        this.addTypeWithLayout(19, LayoutResIds.item_chat_other_gift, GiftMessageHolder.class);

        this.addTypeWithLayout(20, LayoutResIds.item_chat_me_emoji, EmojiViewHolder.class);
        this.addTypeWithLayout(21, LayoutResIds.item_chat_other_emoji, EmojiViewHolder.class);

        this.addTypeWithLayout(22, LayoutResIds.item_chat_other_translated_text, TranslateMessageHolder.class);

        this.addTypeWithLayout(23, LayoutResIds.item_chat_me_ask_gift, AskGiftViewHolder.class);
        this.addTypeWithLayout(24, LayoutResIds.item_chat_other_ask_gift, AskGiftViewHolder.class);

        this.addTypeWithLayout(25, LayoutResIds.item_chat_me_video, ImageMessageHolder.class);
        this.addTypeWithLayout(26, LayoutResIds.item_chat_other_video, ImageMessageHolder.class);

        this.addTypeWithLayout(29, LayoutResIds.item_chat_me_locked_image, PhotoMessageHolder.class);
        this.addTypeWithLayout(30, LayoutResIds.item_chat_other_locked_image, PhotoMessageHolder.class);

        this.addTypeWithLayout(27, LayoutResIds.item_chat_me_locked_video, LockedMediaHolder.class);
        this.addTypeWithLayout(28, LayoutResIds.item_chat_other_locked_video, LockedMediaHolder.class);
        // Type 31 reuses the same layout as type 1 but binds it through `TranslatedTextHolder`, so
        // the two types render the same views with different logic.
        this.addTypeWithLayout(31, LayoutResIds.item_alaska_chat_other_text, TranslatedTextHolder.class);
        this.addTypeWithLayout(32, LayoutResIds.item_alaska_chat_other_withdraw, WithdrawnMessageHolder.class);

        this.addTypeWithLayout(33, LayoutResIds.item_chat_other_account_card, AccountCardHolder.class);
        this.addTypeWithLayout(34, LayoutResIds.item_chat_other_locked_video, LockedVideoHolder.class);

        this.addTypeWithLayout(35, LayoutResIds.send_gift_code_msg_item, GiftCodeHolder.class);
        this.addTypeWithLayout(36, LayoutResIds.item_chat_other_gift_code, GotItHolder.class);
        this.addTypeWithLayout(37, LayoutResIds.item_msg_system_alert, CallItemViewHolder.class);

        this.addTypeWithLayout(38, LayoutResIds.item_chat_me_call, CallIconViewHolder.class);
        this.addTypeWithLayout(39, LayoutResIds.item_chat_other_call, CallIconViewHolder.class);
    }

    @Override
    public int getItemViewType(int position) {
        // Every item in `items` must be a `Message`; any other object fails this cast.
        Message message = (Message) this.items.get(position);
        // key is the message direction followed by its type
        String type = message.direction + message.type;
        // The key joins the numeric direction and the type string, so direction 258 with type
        // "gift" gives "258gift" and returns 18, while 257 with "gift" returns 19. Keys starting
        // with 258 return the types registered with `me` layouts and 257 keys return the `other`
        // ones. Any key not listed, such as "257text", falls through to the base adapter's choice.
        switch (type) {
            case "258gift":
                return 18;
            case "258video":
                return 25;
            case "258emoji":
                return 20;
            case "258call":
                return 16;
            case "257withdraw":
                return 32;
            case "258AskGift":
                return 23;
            case "258locked_image":
                return 29;
            case "258locked_video":
                return 27;
            case "257gift":
                return 19;
            case "257video":
                return 26;
            case "257emoji":
                return 21;
            case "257call":
                return 17;
            case "257translated_text":
                return 22;
            // A "question" message uses type 31, so it is bound by `TranslatedTextHolder`.
            case "257question":
                return 31;
            case "257AskGift":
                return 24;
            case "257locked_image":
                return 30;
            case "257locked_video":
                return 28;
            case "257preview_locked_video":
                return 34;
            case "257account_card":
                return 33;
            case "258send_gift_code":
                return 35;
            case "257gift_code":
                return 36;
            case "258system_alert":
                return 37;
            case "258audio_call":
                return 38;
            case "257audio_call":
                return 39;
        }
        return super.getItemViewType(position);
    }

    /**
     * The holder is built by the base adapter's factory and then adjusted here, so every row type
     * gets the same setup in one place.
     */
    public BaseMessageHolder createMessageHolder(ViewGroup parent, int viewType) {
        // This must call `super.createHolder`, because this class overrides `createHolder` to call
        // back into this method; calling the overridden one would recurse without end.
        BaseMessageHolder holder = (BaseMessageHolder) super.createHolder(parent, viewType);
        holder.timeEnabled = false;
        if (holder instanceof AskGiftViewHolder) {
            ((AskGiftViewHolder) holder).listener = this.actionListener;
        }
        holder.itemView.setOnLongClickListener(null);
        return holder;
    }

    @Override
    public BaseMessageHolder createHolder(ViewGroup parent, int viewType) {
        // Routes the base class's factory through `createMessageHolder` so holders it creates get
        // the same setup.
        return createMessageHolder(parent, viewType);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int position) {
        // RecyclerView passes the view type in this argument even though it is named `position`.
        return createMessageHolder(viewGroup, position);
    }
}
