/*
 * Binds a ChatRoom into a voice-room list row. The constructor finds twelve required child views,
 * wraps them with the root in a VoiceRoomSeatBinding, and throws if any is absent. attachItem
 * saves the room as currentRoom and resets and refills every part of the row. That covers the wave
 * animation, level icon, texts, cover, country flag, type badge with its label overrides, the
 * game/PK/lucky-wheel icon with game status, and the verified frame. playPkAnimation is called
 * separately and uses the currentRoom saved by attachItem.
 */
package app.chat.room.item;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.brivotec.chat.widgets.VoiceWaveView;
import com.brivotec.domain.ChatRoom;
import com.brivotec.domain.ChatRoomExp;
import com.brivotec.domain.ChatRoomGame;
import com.brivotec.domain.RoomLabel;
import com.brivotec.ui.widgets.TextDrawableView;
import com.brivotec.user.domain.Country;
import com.brivotec.view.SafeRoundImageView;
import com.opensource.svgaplayer.SVGAImageView;

import app.parser.AppUtils;
import app.chat.DrawableIds;
import app.chat.StringResources;
import app.chat.ViewIds;
import app.ui.binding.VoiceRoomSeatBinding;
import app.chat.flag.CountryFlagLoader;
import app.chat.config2.DynamicChatConfig;
import d.a.svga.SvgaHolder;
import app.ui.holder.ItemViewHolder;
import app.user.profile.CountryRepository;

import java.util.HashMap;

import com.bumptech.glide.Glide;
public class ChatRoomViewHolder2 extends ItemViewHolder<ChatRoom> {
    public VoiceRoomSeatBinding binding;
    public final CountryFlagLoader flagLoader;
    public ChatRoom currentRoom;

    public ChatRoomViewHolder2(View itemView) {
        super(itemView);
        ConstraintLayout rootLayout = (ConstraintLayout) itemView;
        // Bind every required child view; the first missing one is reported by its resource name
        int id = ViewIds.game_status_tv;
        TextDrawableView gameStatusView = (TextDrawableView) itemView.findViewById(id);
        if (gameStatusView != null) {
            id = ViewIds.img_chat_room;
            SafeRoundImageView roomImage = (SafeRoundImageView) itemView.findViewById(id);
            if (roomImage != null) {
                id = ViewIds.iv_country_flag;
                ImageView countryFlag = (ImageView) itemView.findViewById(id);
                if (countryFlag != null) {
                    id = ViewIds.iv_exp_level;
                    ImageView expLevel = (ImageView) itemView.findViewById(id);
                    if (expLevel != null) {
                        id = ViewIds.iv_room_game_icon;
                        ImageView gameIcon = (ImageView) itemView.findViewById(id);
                        if (gameIcon != null) {
                            id = ViewIds.iv_room_locked;
                            ImageView lockedIcon = (ImageView) itemView.findViewById(id);
                            if (lockedIcon != null) {
                                id = ViewIds.iv_room_pk_status;
                                SVGAImageView pkStatus = (SVGAImageView) itemView.findViewById(id);
                                if (pkStatus != null) {
                                    id = ViewIds.ll_room_hot;
                                    LinearLayout hotLayout = (LinearLayout) itemView.findViewById(id);
                                    if (hotLayout != null) {
                                        id = ViewIds.tv_chat_room_name;
                                        TextView roomName = (TextView) itemView.findViewById(id);
                                        if (roomName != null) {
                                            id = ViewIds.tv_chat_room_online_count;
                                            TextView onlineCount = (TextView) itemView.findViewById(id);
                                            if (onlineCount != null) {
                                                id = ViewIds.tv_chat_room_type;
                                                TextDrawableView roomType = (TextDrawableView) itemView.findViewById(id);
                                                if (roomType != null) {
                                                    id = ViewIds.voice_wave_view;
                                                    VoiceWaveView voiceWave = (VoiceWaveView) itemView.findViewById(id);
                                                    if (voiceWave != null) {
                                                        // binding and flagLoader are set only on this path
                                                        // where all views were found; every other path
                                                        // reaches the throw below.
                                                        binding = new VoiceRoomSeatBinding((ConstraintLayout) itemView, rootLayout,
                                                                gameStatusView, roomImage, countryFlag, expLevel, gameIcon,
                                                                lockedIcon, pkStatus, hotLayout, roomName, onlineCount,
                                                                roomType, voiceWave);
                                                        this.flagLoader = new CountryFlagLoader();
                                                        return;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if iv_exp_level is absent, id still holds ViewIds.iv_exp_level, and the
        // exception message ends with that resource's name.
        String resourceName = itemView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void attachItem(ChatRoom room, int position) {
        super.attachItem(room, position);
        this.currentRoom = room;
        // Live rooms (locked holds the answer's "live") start the wave and all others stop it, so a
        // recycled row never keeps the previous room's wave state.
        if (room.locked) {
            this.binding.waveView.start();
        } else {
            this.binding.waveView.stop();
        }
        // A level of 0 or less hides the icon, so a recycled row never keeps the previous room's
        // level icon.
        if (room.level > 0) {
            Glide.with(AppUtils.getAppContext()).load(ChatRoomExp.getLevelIconUrl(room.level)).into(this.binding.micIcon);
            this.binding.micIcon.setVisibility(View.VISIBLE);
        } else {
            this.binding.micIcon.setVisibility(View.GONE);
        }
        // description goes into idText and notice into nameText, as the binding fields are named.
        this.binding.idText.setText(room.description);
        this.binding.nameText.setText(room.notice);
        // room.title is loaded as the cover image; room_default shows while loading and when
        // loading fails.
        Glide.with(AppUtils.getAppContext()).load(room.title).placeholder(DrawableIds.room_default).error(DrawableIds.room_default).into(this.binding.avatar);
        // An empty language hides the flag view. Otherwise the view is shown and the code is
        // looked up; a code with no Country still shows the view and hands the loader an empty
        // code.
        if (TextUtils.isEmpty(room.language)) {
            this.binding.giftIcon.setVisibility(View.GONE);
        } else {
            this.binding.giftIcon.setVisibility(View.VISIBLE);
            Country country = CountryRepository.getInstance().findByCode(room.language);
            this.flagLoader.load(country != null ? country.getCode() : "", this.binding.giftIcon);
        }
        // The badge background is reset on every bind because the family-label branch below
        // replaces it.
        this.binding.levelBadge.setBackgroundResource(DrawableIds.bg_chat_room_item_type);
        // The first matching type wins, so a talk room is labelled as a chat room even if it is
        // also a playable game.
        if (room.isTalkRoom()) {
            this.binding.levelBadge.setText(StringResources.chatroom_type);
            this.binding.levelBadge.setDrawableLeft(DrawableIds.ic_chat_type_chatroom);
        } else if ("video".equals(room.type)) {
            this.binding.levelBadge.setText(StringResources.movie_type);
            this.binding.levelBadge.setDrawableLeft(DrawableIds.ic_movie_type_chatroom);
        } else if (room.isPlayableGame()) {
            this.binding.levelBadge.setText(StringResources.game);
            this.binding.levelBadge.setDrawableLeft(DrawableIds.ic_chat_type_chatroom);
        } else if (room.maxSeats == 1) {
            this.binding.levelBadge.setText(StringResources.office_type);
            this.binding.levelBadge.setDrawableLeft(DrawableIds.icon_official_room);
        }
        String countryCode = room.country;
        // A non-empty background replaces the type text, icon and background with the family
        // label. Only when it is empty does the country key look up a RoomLabel in
        // DynamicChatConfig, and only a found label replaces the text and icon.
        if (!TextUtils.isEmpty(room.background)) {
            this.binding.levelBadge.setText(room.background);
            this.binding.levelBadge.setDrawableLeft(DrawableIds.family_ic_room_label);
            this.binding.levelBadge.setBackgroundResource(DrawableIds.family_bg_label);
        } else if (!TextUtils.isEmpty(countryCode)) {
            // The cast assumes the config's label map is a HashMap keyed by the country string.
            RoomLabel roomLabel = (RoomLabel) ((HashMap) DynamicChatConfig.getInstance().getRoomLabelMap()).get(countryCode);
            if (roomLabel != null) {
                this.binding.levelBadge.setText(roomLabel.labelSubText);
                this.binding.levelBadge.setDrawableLeft(DrawableIds.ic_chat_type_chatroom);
            }
        }
        // The icon and status badge are cleared before the checks below, so a room that matches
        // none of them shows neither.
        this.binding.lockIcon.setImageDrawable(null);
        this.binding.nameBadge.setVisibility(View.GONE);
        // Priority order: a playable game's icon first, then the PK icon when battle status is 1,
        // then the lucky-wheel icon when gameEnabled is set.
        if (room.isPlayableGame()) {
            Glide.with(AppUtils.getAppContext()).load(room.getGameName()).into(this.binding.lockIcon);
            ChatRoomGame chatRoomGame = room.currentGame;
            if (chatRoomGame != null) {
                // A "playing" tag shows the playing text with no drawables; any other tag shows
                // the waiting text with the white game icon.
                boolean playing = "playing".equals(chatRoomGame.tag);
                int status = playing ? StringResources.playing : StringResources.waiting;
                this.binding.nameBadge.setVisibility(View.VISIBLE);
                this.binding.nameBadge.setText(status);
                if (playing) {
                    this.binding.nameBadge.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null);
                } else {
                    this.binding.nameBadge.setDrawableLeft(DrawableIds.icon_game_white);
                }
            }
        } else if (this.currentRoom.getBattleInfo().status == 1) {
            Glide.with(AppUtils.getAppContext()).load(DrawableIds.icon_menu_roompk).into(this.binding.lockIcon);
        } else if (room.gameEnabled) {
            Glide.with(AppUtils.getAppContext()).load(DrawableIds.icon_menu_lucky_wheel).into(this.binding.lockIcon);
        }
        // The frame view follows the verified flag on every bind, so recycled rows reset it too.
        this.binding.frameIcon.setVisibility(room.verified ? View.VISIBLE : View.GONE);
    }

    /**
     * Does nothing before the first attachItem, because currentRoom is still null then.
     */
    public void playPkAnimation() {
        ChatRoom room = this.currentRoom;
        if (room != null) {
            // The effect view is tagged with the room id on both branches below.
            this.binding.effectView.setTag(room.roomId);
            ChatRoom chatRoom = this.currentRoom;
            // For a live room that is not a playable game, the icon is cleared and the SVGA effect
            // is loaded keyed by room id. Any other room hides the effect view, keeping its layout
            // space, and stops it with clearing.
            if (chatRoom.live && !chatRoom.isPlayableGame()) {
                this.binding.lockIcon.setImageDrawable(null);
                this.binding.effectView.setVisibility(View.VISIBLE);
                new SvgaHolder(this.binding.effectView, this.currentRoom.roomId).loadUrl("pk_anim_in_list.svga");
                return;
            }
            this.binding.effectView.setVisibility(View.INVISIBLE);
            this.binding.effectView.stopAnimation(true);
        }
    }
}
