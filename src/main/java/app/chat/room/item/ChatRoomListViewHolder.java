/*
 * Shows a chat room as a list row. It has a wave animation, a name and description, a cover, one
 * status icon and a verified badge. The constructor finds the views in a fixed order into a
 * VoiceSeatBinding and throws on the first missing one. attachItem resets the icon and the status
 * label first, because a recycled row may still show them from an earlier room.
 */
package app.chat.room.item;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.chat.DrawableIds;
import app.chat.StringResources;
import app.chat.ViewIds;
import app.ui.binding.VoiceSeatBinding;
import app.parser.AppUtils;
import app.ui.holder.ItemViewHolder;
import com.brivotec.chat.widgets.VoiceWaveView;
import com.brivotec.domain.ChatRoom;
import com.brivotec.domain.ChatRoomGame;
import com.brivotec.ui.widgets.TextDrawableView;
import com.brivotec.view.SafeRoundImageView;

import com.bumptech.glide.Glide;
public class ChatRoomListViewHolder extends ItemViewHolder {
    public ChatRoom room;
    public VoiceSeatBinding binding;

    public ChatRoomListViewHolder(View convertView) {
        super(convertView);
        // Look up every view of the binding; a missing one fails with its resource name.
        ConstraintLayout rootLayout = (ConstraintLayout) convertView;
        int id = ViewIds.game_status_tv;
        TextDrawableView statusView = (TextDrawableView) convertView.findViewById(id);
        if (statusView != null) {
            id = ViewIds.img_chat_room;
            SafeRoundImageView coverView = (SafeRoundImageView) convertView.findViewById(id);
            if (coverView != null) {
                id = ViewIds.iv_room_game_icon;
                ImageView gameIconView = (ImageView) convertView.findViewById(id);
                if (gameIconView != null) {
                    id = ViewIds.iv_room_locked;
                    ImageView lockedView = (ImageView) convertView.findViewById(id);
                    if (lockedView != null) {
                        id = ViewIds.ll_room_hot;
                        LinearLayout hotLayout = (LinearLayout) convertView.findViewById(id);
                        if (hotLayout != null) {
                            id = ViewIds.tv_chat_room_name;
                            TextView roomNameView = (TextView) convertView.findViewById(id);
                            if (roomNameView != null) {
                                id = ViewIds.tv_chat_room_online_count;
                                TextView onlineCountView = (TextView) convertView.findViewById(id);
                                if (onlineCountView != null) {
                                    id = ViewIds.voice_wave_view;
                                    VoiceWaveView waveView = (VoiceWaveView) convertView.findViewById(id);
                                    if (waveView != null) {
                                        this.binding = new VoiceSeatBinding((ConstraintLayout) convertView, rootLayout,
                                                statusView, coverView, gameIconView, lockedView, hotLayout,
                                                roomNameView, onlineCountView, waveView);
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The id variable still holds the id of the failed lookup, so the message names the
        // missing view.
        String resourceName = convertView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void attachItem(Object o, int position) {
        ChatRoom item = (ChatRoom) o;
        super.attachItem(item, position);
        this.room = item;
        // A locked room starts the wave animation and any other room stops it, so a recycled row
        // never keeps the animation from a previous room.
        if (this.room.locked) {
            this.binding.waveView.startWave();
        } else {
            this.binding.waveView.stopWave();
        }
        this.binding.subtitleView.setText(item.description);
        this.binding.titleView.setText(item.notice);
        int roomDefault = DrawableIds.room_default;
        // The cover loads from item.title, with room_default shown while loading and on error.
        Glide.with(AppUtils.getAppContext()).load(item.title).placeholder(roomDefault).error(roomDefault).into(this.binding.avatarView);
        // The icon and the status label are cleared here, because at most one branch below sets
        // them again, and none does for a plain room.
        this.binding.iconView.setImageDrawable(null);
        this.binding.nameView.setVisibility(View.GONE);
        // Precedence: a playable game wins over an active PK (status 1), which wins over the lucky
        // wheel, so only one icon shows.
        if (this.room.isPlayableGame()) {
            Glide.with(AppUtils.getAppContext()).load(this.room.getGameName()).into(this.binding.iconView);
            ChatRoomGame game = this.room.currentGame;
            if (game != null) {
                // Only the tag "playing" gives the playing text; any other tag, including null,
                // shows waiting.
                int statusStringId = "playing".equals(game.tag) ? StringResources.playing : StringResources.waiting;
                this.binding.nameView.setVisibility(View.VISIBLE);
                this.binding.nameView.setText(statusStringId);
            }
        } else if (this.room.getPkInfo().status == 1) {
            Glide.with(AppUtils.getAppContext()).load(DrawableIds.icon_menu_roompk).into(this.binding.iconView);
        } else if (item.gameEnabled) {
            Glide.with(AppUtils.getAppContext()).load(DrawableIds.icon_menu_lucky_wheel).into(this.binding.iconView);
        }
        // The verified flag alone decides whether the badge shows.
        this.binding.badgeView.setVisibility(item.verified ? View.VISIBLE : View.GONE);
    }
}
