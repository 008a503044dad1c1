/*
 * Shows a chat room as a full row: wave animation, texts, cover, country flag, level icon,
 * verified crown and a status icon. For a coin game it also shows the stake, the seat count and a
 * join or watch button. The constructor fills a final VoiceRoomBinding or throws on the first
 * missing view. attachItem stores the room so that CoinGameClickListener and ClearGameFlagTask can
 * read it from the holder. It sets the game-specific views only when the room has a playable game
 * with a current game.
 */
package app.chat.room.item;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.chat.ColorRes2;
import app.chat.DrawableIds;
import app.chat.StringResources;
import app.chat.ViewIds;
import app.ui.binding.VoiceRoomBinding;
import app.common.util.CommonUtils;
import app.parser.AppUtils;
import app.ui.holder.ItemViewHolder;
import app.user.profile.CountryRepository;
import com.brivotec.chat.widgets.VoiceWaveView;
import com.brivotec.domain.ChatRoom;
import com.brivotec.domain.ChatRoomExp;
import com.brivotec.domain.ChatRoomGame;
import com.brivotec.ui.widgets.TextDrawableView;
import com.brivotec.user.domain.Country;
import com.brivotec.view.SafeRoundImageView;

import com.bumptech.glide.Glide;
public class ChatRoomViewHolder extends ItemViewHolder {
    public ChatRoom room;
    public final VoiceRoomBinding binding;

    public ChatRoomViewHolder(View convertView) {
        super(convertView);
        // Look up every view of the binding; a missing one fails with its resource name.
        int id = ViewIds.btn_action;
        TextView actionButton = (TextView) convertView.findViewById(id);
        if (actionButton != null) {
            ConstraintLayout rootLayout = (ConstraintLayout) convertView;
            id = ViewIds.game_status_tv;
            TextDrawableView statusView = (TextDrawableView) convertView.findViewById(id);
            if (statusView != null) {
                id = ViewIds.img_chat_room;
                SafeRoundImageView coverView = (SafeRoundImageView) convertView.findViewById(id);
                if (coverView != null) {
                    id = ViewIds.iv_country_flag;
                    ImageView flagView = (ImageView) convertView.findViewById(id);
                    if (flagView != null) {
                        id = ViewIds.iv_exp_level;
                        ImageView expLevelView = (ImageView) convertView.findViewById(id);
                        if (expLevelView != null) {
                            id = ViewIds.iv_room_game_coin;
                            ImageView gameCoinIconView = (ImageView) convertView.findViewById(id);
                            if (gameCoinIconView != null) {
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
                                                    id = ViewIds.tv_room_game_coin;
                                                    TextDrawableView gameCoinView = (TextDrawableView) convertView.findViewById(id);
                                                    if (gameCoinView != null) {
                                                        id = ViewIds.tv_room_seat;
                                                        TextDrawableView seatView = (TextDrawableView) convertView.findViewById(id);
                                                        if (seatView != null) {
                                                            id = ViewIds.voice_wave_view;
                                                            VoiceWaveView waveView = (VoiceWaveView) convertView.findViewById(id);
                                                            if (waveView != null) {
                                                                // The root ConstraintLayout is passed twice, both as
                                                                // the binding root and as one of its views.
                                                                this.binding = new VoiceRoomBinding(rootLayout, actionButton,
                                                                        rootLayout, statusView, coverView, flagView,
                                                                        expLevelView, gameCoinIconView, gameIconView,
                                                                        lockedView, hotLayout, roomNameView,
                                                                        onlineCountView, gameCoinView, seatView, waveView);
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
            }
        }
        String resourceName = convertView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void attachItem(Object o, int position) {
        ChatRoom item = (ChatRoom) o;
        super.attachItem(item, position);
        // Replaced on every bind. A pending ClearGameFlagTask keeps the room that was bound when
        // it was posted.
        this.room = item;
        // Locked rooms run the wave animation and the others stop it, so a recycled row never
        // keeps an animation from its earlier room.
        if (this.room.locked) {
            this.binding.waveView.startWave();
        } else {
            this.binding.waveView.stopWave();
        }
        this.binding.countText.setText(item.description);
        this.binding.nameText.setText(item.notice);
        int roomDefault = DrawableIds.room_default;
        // The cover comes from item.title, with room_default used both as the placeholder and as
        // the error image.
        Glide.with(AppUtils.getAppContext()).load(item.title).placeholder(roomDefault).error(roomDefault).into(this.binding.avatar);
        // These two views are reset before the branches, because only the playable-game branch
        // shows the status badge again.
        this.binding.starIcon.setImageDrawable(null);
        this.binding.tagBadge.setVisibility(View.GONE);
        // Only one branch runs: a playable game first, then an active PK (status 1), then the
        // lucky wheel.
        if (this.room.isPlayableGame()) {
            Glide.with(AppUtils.getAppContext()).load(this.room.getGameName()).into(this.binding.starIcon);
            ChatRoomGame game = this.room.currentGame;
            if (game != null) {
                // The tag must equal "playing" exactly; any other value, including null, counts as
                // waiting.
                boolean isPlaying = "playing".equals(game.tag);
                int statusStringId = isPlaying ? StringResources.playing : StringResources.waiting;
                this.binding.tagBadge.setVisibility(View.VISIBLE);
                this.binding.tagBadge.setText(statusStringId);
                // For example, minPlayers 2 shows "x2"; with maxPlayers 3 and version 4 the rank
                // badge shows "3/4".
                this.binding.levelBadge.setText(CommonUtils.newStringBuilderFrom("x").append(this.room.currentGame.minPlayers).toString());
                this.binding.rankBadge.setText(this.room.currentGame.maxPlayers + "/" + this.room.currentGame.version);
                // Only the currency "diamond" picks the diamond coin; any other value, including
                // null, picks the big coin icon.
                this.binding.heartIcon.setImageResource("diamond".equals(this.room.currentGame.currency) ? DrawableIds.store_ic_diamond_coin : DrawableIds.icon_coin_big);
                // Joining needs a game that is not yet playing and a version greater than
                // maxPlayers. With maxPlayers 3, version 4 allows a join and version 3 gives
                // watch.
                boolean canJoin = !isPlaying && this.room.currentGame.version > this.room.currentGame.maxPlayers;
                if (canJoin) {
                    this.binding.titleText.setText(StringResources.family_join);
                    this.binding.titleText.setBackgroundResource(DrawableIds.bg_coin_game_room_join);
                } else {
                    this.binding.titleText.setText(StringResources.watch);
                    this.binding.titleText.setBackgroundResource(DrawableIds.bg_coin_game_room_watch);
                }
                TextView textView = this.binding.titleText;
                // Join text uses color_333333 on the join background, and watch text uses -1,
                // which is opaque white.
                textView.setTextColor(canJoin ? AppUtils.getAppContext().getResources().getColor(ColorRes2.color_333333) : -1);
                // The listener gets the join decision made here. It reads the game from the
                // holder's room field at click time, so a later bind changes which room it enters.
                this.binding.titleText.setOnClickListener(new CoinGameClickListener(this, item, canJoin));
            }
        } else if (this.room.getPkInfo().status == 1) {
            Glide.with(AppUtils.getAppContext()).load(DrawableIds.icon_menu_roompk).into(this.binding.starIcon);
        } else if (item.gameEnabled) {
            Glide.with(AppUtils.getAppContext()).load(DrawableIds.icon_menu_lucky_wheel).into(this.binding.starIcon);
        }
        // An empty or null language hides the flag. Otherwise the flag loads from the matching
        // country in CountryRepository.
        if (TextUtils.isEmpty(item.language)) {
            this.binding.giftIcon.setVisibility(View.GONE);
        } else {
            this.binding.giftIcon.setVisibility(View.VISIBLE);
            Country country = CountryRepository.getInstance().findByCode(item.language);
            // The country flag is loaded like the country picker loads it.
            Glide.with(AppUtils.getAppContext()).load(country != null ? country.getFlagUrl() : "").into(this.binding.giftIcon);
        }
        // Levels of 0 or below hide the level icon; a positive level loads the icon URL that
        // ChatRoomExp gives for it.
        if (item.level > 0) {
            Glide.with(AppUtils.getAppContext()).load(ChatRoomExp.getLevelIconUrl(item.level)).into(this.binding.coinIcon);
            this.binding.coinIcon.setVisibility(View.VISIBLE);
        } else {
            this.binding.coinIcon.setVisibility(View.GONE);
        }
        this.binding.crownIcon.setVisibility(item.verified ? View.VISIBLE : View.GONE);
    }
}
