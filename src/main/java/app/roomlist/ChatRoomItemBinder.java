/*
 * Styles a room-list card after the base holder has bound it. It hides the country flag, level
 * icon and type badge, and loads the owner avatar and room image with Glide using placeholder and
 * error images. It then picks a label for the card from the room's background text or its country.
 * The card's view references come in through AlaskaRoomItemBinding, so one binder can serve any
 * holder that owns such a binding.
 */
package app.roomlist;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import com.brivotec.chatroom.domain.AlaskaChatRoomExt;
import com.brivotec.domain.ChatRoom;
import com.brivotec.domain.RoomLabel;

import app.chatroom.entry.DrawableIds;
import app.chatroom.entry.StringResources;
import d.a.p.itembinding.AlaskaRoomItemBinding;
import app.chat.config2.DynamicChatConfig;
import app.util3.AppUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.BaseRequestOptions;
/**
 * Applies room-list styling to BaseRequestOptions card after the base holder has bound it.
 */
public class ChatRoomItemBinder {
    /**
     * Every step writes into views that a recycled card may already have set. Each view is
     * therefore set or hidden on every call rather than only when data is present.
     */
    public void bind(Context context, ChatRoom chatRoom, AlaskaRoomItemBinding binding) {
        binding.countryFlag.setVisibility(View.GONE);
        binding.expLevelIcon.setVisibility(View.GONE);
        ((RequestBuilder) ((RequestBuilder) ((BaseRequestOptions) Glide.with(context).load(chatRoom.ownerAvatar)).error(DrawableIds.alaska_icon_avatar_default)).placeholder(DrawableIds.alaska_icon_avatar_default)).into(binding.ownerAvatar);
        // A room with no ext gets an empty AlaskaChatRoomExt, so the room image load below never
        // dereferences null. It loads a null avatarUrl instead, and the color placeholder shows.
        AlaskaChatRoomExt ext = (AlaskaChatRoomExt) chatRoom.getExt();
        AlaskaChatRoomExt alaskaChatRoomExt = ext == null ? new AlaskaChatRoomExt() : ext;
        ((RequestBuilder) ((RequestBuilder) ((BaseRequestOptions) Glide.with(context).load(alaskaChatRoomExt.avatarUrl)).placeholder(com.video.mini.R.color.color_6B3880)).error(com.video.mini.R.color.color_6B3880)).into(binding.roomImage);
        binding.chatRoomType.setVisibility(View.GONE);
        String labelKey = chatRoom.country;
        Drawable drawable = null;
        // A non-empty background takes priority and shows the family label. Otherwise BaseRequestOptions non-empty
        // country selects BaseRequestOptions configured RoomLabel.
        if (!TextUtils.isEmpty(chatRoom.background)) {
            // In the background branch, the label text is the background string itself, and the
            // icon is the family room label icon.
            drawable = AppUtils.getAppDrawable(DrawableIds.family_bg_label);
            binding.labelName.setText(chatRoom.background);
            binding.labelIcon.setImageResource(DrawableIds.family_ic_room_label);
        } else if (!TextUtils.isEmpty(labelKey)) {
            binding.chatRoomType.setVisibility(View.GONE);
            AlaskaChatRoomExt labelExt = (AlaskaChatRoomExt) chatRoom.getExt();
            if (TextUtils.isEmpty(chatRoom.country)) {
                labelKey = AppUtils.getAppString(StringResources.chatroom_type);
            }
            // The country string is the key into the configured label map. A key with no entry
            // leaves the label text unchanged.
            RoomLabel roomLabel = DynamicChatConfig.getInstance().getRoomLabelMap().get(labelKey);
            if (roomLabel != null) {
                binding.labelName.setText(roomLabel.labelSubText);
            }
            // The label icon is loaded from the ext's nickname field. If that load fails, the
            // chat-room type icon is shown instead.
            if (labelExt != null) {
                ((RequestBuilder) Glide.with(context).load(labelExt.nickname).error(DrawableIds.ic_chat_type_chatroom)).into(binding.labelIcon);
            }
        }
        // drawable stays null unless background was set, which clears BaseRequestOptions background left from an
        // earlier bind.
        binding.labelContainer.setBackground(drawable);
    }
}
