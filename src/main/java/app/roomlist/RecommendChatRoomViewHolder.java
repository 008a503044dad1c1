/*
 * Shows a recommended room as a card plus a type caption. ChatRoomViewHolder2 and an
 * AlaskaRoomItemBinding both wrap the same card root view. On each bind the base presenter fills
 * the card first, then ChatRoomItemBinder restyles it, and then the type caption is set. When the
 * row is attached to the window, the PK animation on the card starts.
 */
package app.roomlist;

import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import com.brivotec.chatroom.room.RecommendChatRoom;
import com.brivotec.domain.ChatRoom;

import app.chatroom.entry.StringResources;
import app.chatroom.entry.ViewIds;
import app.assignment.ChatRoomTypeLabels;
import d.a.p.itembinding.AlaskaRoomItemBinding;
import app.parser.AppUtils;
import app.chat.room.item.ChatRoomViewHolder2;
import app.ui.holder.ItemViewHolder;
import app.ui.widget.ViewAttachCallback;

public class RecommendChatRoomViewHolder extends ItemViewHolder<RecommendChatRoom> implements ViewAttachCallback {
    public AlaskaRoomItemBinding cardHolder;
    /**
     * The card view is driven by a separate ChatRoomViewHolder2 instance, so its binding and
     * animations are reused without inheritance.
     */
    public final ChatRoomViewHolder2 cardPresenter;
    public ChatRoomItemBinder roomBinder = new ChatRoomItemBinder();
    public final TextView typeText;

    /**
     * The three binding steps run in this order so that the binder's styling lands on top of the
     * presenter's output. An "assignment" room whose type is missing from labelTypes gets the
     * generic assignment label.
     */
    @Override
    public void attachItem(RecommendChatRoom recommendChatRoom, int position) {
        super.attachItem(recommendChatRoom, position);
        ChatRoom chatRoom = recommendChatRoom.room;
        this.cardPresenter.attachItem(chatRoom, position);
        this.roomBinder.bind(getContext(), chatRoom, this.cardHolder);
        // typeText shows a label only for "assignment" rooms. Other kinds clear the text, and
        // unknown types fall back to the generic assignment label.
        if ("assignment".equals(recommendChatRoom.room.getKind())) {
            String type = recommendChatRoom.room.type;
            Integer titleRes = ChatRoomTypeLabels.labelTypes.get(type);
            if (titleRes == null) {
                titleRes = Integer.valueOf(StringResources.chat_room_assignment_type);
            }
            String typeTitle = AppUtils.getAppContext().getString(titleRes.intValue());
            this.typeText.setText(typeTitle);
        } else {
            this.typeText.setText("");
        }
    }

    /**
     * Called when the row is attached. It starts the card's PK animation, so the animation runs
     * each time the row appears.
     */
    @Override
    public final void onAttached() {
        this.cardPresenter.playPkAnimation();
    }

    /**
     * Sets the room name to 15sp bold. This runs from the constructor, so an override executes
     * before the subclass's own field initializers and must not read those fields.
     */
    public void applyTitleStyle(TextView textView) {
        textView.setTextSize(15.0f);
        textView.setTypeface(Typeface.DEFAULT_BOLD);
    }

    /**
     * The presenter and the binding are built on the same cv_chat_list_root view, so both write
     * into one set of child views.
     */
    public RecommendChatRoomViewHolder(View view) {
        super(view);
        this.cardPresenter = new ChatRoomViewHolder2(view.findViewById(ViewIds.cv_chat_list_root));
        this.cardHolder = AlaskaRoomItemBinding.bind(findView(ViewIds.cv_chat_list_root));
        this.typeText = (TextView) view.findViewById(ViewIds.tv_chat_room_type);
        applyTitleStyle(this.cardHolder.chatRoomName);
    }
}
