/*
 * Binds a RecommendChatRoom to a room card. Each view comes from a Lazy backed by a lookup class,
 * so findViewById runs at most once per holder, on the first getValue. Binding loads the cover
 * from the room's title field and the owner avatar with Glide. It then sets the name, host and
 * user count texts, picks a type label and background, and formats the order count from the room
 * ext's level.
 */
package com.brivotec.chatroom.room;

import app.parser.AppUtils;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import app.core.chatroom.R;
import app.assignment.ChatRoomTypeLabels;
import app.core.common.data.AvatarHelper;
import app.ui.holder.ItemViewHolder;

import kotlin.LazyKt;

import com.makeramen.roundedimageview.RoundedImageView;
import com.brivotec.chatroom.domain.AlaskaChatRoomExt;
import com.brivotec.domain.ChatRoom;
import com.brivotec.ui.widgets.CircleImageView;

import com.bumptech.glide.Glide;
import kotlin.Lazy;
public final class ChatRoomViewHolder extends ItemViewHolder {
    /**
     * Lazy caches the value from its first invoke, so later binds of a recycled holder reuse the
     * view found here.
     */
    public final Lazy coverImageView = LazyKt.lazy(new CoverImageViewLookup(this.itemView));
    public final Lazy hostAvatarView = LazyKt.lazy(new HostAvatarViewLookup(this.itemView));
    /**
     * The indexes 0 to 4 pick host name, order count, room name, type label and user count inside
     * ViewByIdLookup.
     */
    public final Lazy hostNameView = LazyKt.lazy(new ViewByIdLookup(0, this.itemView));
    public final Lazy orderCountView = LazyKt.lazy(new ViewByIdLookup(1, this.itemView));
    public final Lazy roomNameView = LazyKt.lazy(new ViewByIdLookup(2, this.itemView));
    public final Lazy roomTypeBgView = LazyKt.lazy(new RoomTypeBgViewLookup(this.itemView));
    public final Lazy roomTypeView = LazyKt.lazy(new ViewByIdLookup(3, this.itemView));
    public final Lazy userCountView = LazyKt.lazy(new ViewByIdLookup(4, this.itemView));

    public ChatRoomViewHolder(View view) {
        super(view);
    }

    @Override
    public void attachItem(Object dataModel, int position) {
        RecommendChatRoom recommendChatRoom = (RecommendChatRoom) dataModel;
        // If the model or its room is null, nothing is set, so a recycled holder keeps the
        // previous room's contents.
        if (recommendChatRoom != null) {
            ChatRoom chatRoom = recommendChatRoom.room;
            if (chatRoom != null) {
                int typeRes;
                Glide.with(getContext()).load(chatRoom.title).placeholder(R.drawable.img_chatroomcover_default).centerCrop().into((RoundedImageView) this.coverImageView.getValue());
                // The default avatar is chosen from the bind position.
                String thumbnailUrl = AvatarHelper.getDefaultAvatar(position);
                // The default avatar request is passed as a Glide thumbnail, so it shows until the
                // owner avatar loads.
                Glide.with(getContext()).load(chatRoom.ownerAvatar).thumbnail(Glide.with(getContext()).load(thumbnailUrl)).centerCrop().into((CircleImageView) this.hostAvatarView.getValue());
                TextView textView = (TextView) this.roomNameView.getValue();
                textView.setText(chatRoom.notice);
                TextView hostName = (TextView) this.hostNameView.getValue();
                hostName.setText(chatRoom.ownerName);
                TextView userCount = (TextView) this.userCountView.getValue();
                userCount.setText(chatRoom.userCount);
                textView = (TextView) this.roomTypeView.getValue();
                ChatRoomTypeLabels styles = ChatRoomTypeLabels.INSTANCE;
                String roomType = chatRoom.type;
                // Unknown room types fall back to the assignment type label
                Integer num = ChatRoomTypeLabels.labelTypes.get(roomType);
                if (num == null) {
                    num = Integer.valueOf(R.string.chat_room_assignment_type);
                }
                typeRes = num.intValue();
                CharSequence string = AppUtils.getAppContext().getString(typeRes);
                // A null string is shown as empty text.
                if (string == null) {
                    string = "";
                }
                textView.setText(string);
                ((View) this.roomTypeBgView.getValue()).setBackgroundResource(styles.getBackgroundRes(chatRoom.type));
                ((View) this.roomTypeBgView.getValue()).setRotationY(AppUtils.isRtl(getContext()) ? 180.0F : 0.0F);
                textView = (TextView) this.orderCountView.getValue();
                // "talk" rooms hide the count but keep its space.
                textView.setVisibility(TextUtils.equals("talk", chatRoom.type) ? View.INVISIBLE : View.VISIBLE);
                AlaskaChatRoomExt alaskaChatRoomExt = (AlaskaChatRoomExt) chatRoom.getExt();
                // With no ext, the count is 0, so the text reads as the format applied to 0.
                int orderCount = alaskaChatRoomExt != null ? alaskaChatRoomExt.level : 0;
                textView = (TextView) this.orderCountView.getValue();
                Context context = getContext();
                String orderText = "";
                // Without a context the order text is cleared to an empty string.
                if (context != null) {
                    String formatted = context.getString(R.string.chat_room_order_format, new Object[]{Integer.valueOf(orderCount)});
                    if (formatted != null) {
                        orderText = formatted;
                    }
                }
                textView.setText(orderText);
            }
        }
    }

    /**
     * A RecommendChatRoom subtype with no members of its own, used as the item type of
     * TitleViewHolder.
     */
    public static final class ChatRoomTitleData extends RecommendChatRoom {
    }

    public static final class TitleViewHolder extends ItemViewHolder<ChatRoomTitleData> {
        public TitleViewHolder(View view) {
            super(view);
        }
    }
}
