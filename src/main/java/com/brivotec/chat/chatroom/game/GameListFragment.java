/*
 * Panel page that lists chat-room games and posts a GameState on the default EventBus when
 * bindItem is called for a game. loadItems registers GameViewHolder for view type 0, and
 * initWidgets pads the list and fills the adapter from the "games" argument. Each holder binds a
 * game's name, icon and playing state.
 */
package com.brivotec.chat.chatroom.game;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.brivotec.chat.chatroom.panel.PanelPageFragment;
import com.brivotec.chat.widgets.VoiceWaveView;
import com.brivotec.domain.ChatRoomGame;

import app.chatroom.model.GameState;
import app.chatroom.main.ChatRoomFloatManager;
import app.chat.ViewIds;
import app.chat.LayoutIds;
import app.core.chat.databinding.ChatItemGameBinding;
import app.parser.ContextUtils;
import app.ui.holder.ItemViewHolder;

import java.util.ArrayList;

import com.bumptech.glide.Glide;
import org.greenrobot.eventbus.EventBus;
public class GameListFragment extends PanelPageFragment {

    public static class GameViewHolder extends ItemViewHolder {
        public ChatItemGameBinding binding;

        /**
         * Looks up the four required child views in layout order. The first missing one stops the
         * chain, and its resource name goes into the NullPointerException; for example, a layout
         * without the shadow view reports view_game_shadow. The root is cast to ConstraintLayout,
         * so the item layout's root must be one.
         */
        public GameViewHolder(View view) {
            super(view);
            int iv_game_icon = ViewIds.iv_game_icon;
            int missingId = iv_game_icon;
            ImageView imageView = (ImageView) view.findViewById(iv_game_icon);
            if (imageView != null) {
                int tv_game_name = ViewIds.tv_game_name;
                TextView textView = (TextView) view.findViewById(tv_game_name);
                if (textView != null) {
                    int view_game_playing = ViewIds.view_game_playing;
                    VoiceWaveView voiceWaveView = (VoiceWaveView) view.findViewById(view_game_playing);
                    if (voiceWaveView != null) {
                        int view_game_shadow = ViewIds.view_game_shadow;
                        View findViewById = view.findViewById(view_game_shadow);
                        if (findViewById != null) {
                            this.binding = new ChatItemGameBinding((ConstraintLayout) view, imageView, textView, voiceWaveView, findViewById);
                            return;
                        }
                        missingId = view_game_shadow;
                    } else {
                        missingId = view_game_playing;
                    }
                } else {
                    missingId = tv_game_name;
                }
            }
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        }

        @Override
        public void attachItem(Object item, int position) {
            ChatRoomGame chatRoomGame = (ChatRoomGame) item;
            super.attachItem(chatRoomGame, position);
            this.binding.tvGameName.setText(chatRoomGame.displayName);
            // A non-empty image URL is loaded with Glide and takes precedence over iconRes. An
            // iconRes of 0 means no local icon, and with neither the icon view is not touched.
            if (!TextUtils.isEmpty(chatRoomGame.image)) {
                Glide.with(getContext()).load(chatRoomGame.image).into(this.binding.ivGameIcon);
            } else if (chatRoomGame.iconRes != 0) {
                this.binding.ivGameIcon.setImageResource(chatRoomGame.iconRes);
            }
            // Both branches set the animation and visibility because RecyclerView reuses holders
            // for different games. Fullscreen games show the running wave and the shadow, and
            // others stop the wave and hide both.
            if (chatRoomGame.fullscreen) {
                this.binding.viewGamePlaying.startAnim();
                this.binding.viewGamePlaying.setVisibility(View.VISIBLE);
                this.binding.viewGameShadow.setVisibility(View.VISIBLE);
                return;
            }
            this.binding.viewGamePlaying.stopAnim();
            this.binding.viewGamePlaying.setVisibility(View.GONE);
            this.binding.viewGameShadow.setVisibility(View.GONE);
        }
    }

    @Override
    public void initWidgets(Bundle bundle) {
        super.initWidgets(bundle);
        // Padding of 15 dp on the sides and 10 dp on top and bottom is converted to pixels for the
        // current screen.
        int horizontalPadding = ContextUtils.dpToPx(15.0f);
        int verticalPadding = ContextUtils.dpToPx(10.0f);
        this.recyclerView.setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
        // Games come only from the "games" argument, which TwoKindsOfGameDialog fills in
        // createFragments; an empty list adds nothing.
        if (getArguments() != null) {
            ArrayList parcelableArrayList = getArguments().getParcelableArrayList("games");
            if (ContextUtils.isNotEmpty(parcelableArrayList)) {
                this.adapter.addAll(parcelableArrayList);
            }
        }
    }

    public void postGameEvent(ChatRoomGame chatRoomGame) {
        GameState event = new GameState(chatRoomGame);
        // enabled (chat mode) is true only in room mode 1.
        event.enabled = 1 == ChatRoomFloatManager.getInstance().getRoomMode();
        EventBus.getDefault().post(event);
    }

    /**
     * Takes one game and hands it straight to postGameEvent; no view is touched here.
     */
    @Override
    public void bindItem(Object item, int i) {
        postGameEvent((ChatRoomGame) item);
    }

    @Override
    public void loadItems() {
        this.adapter.addTypeWithLayout(0, LayoutIds.chat_item_game, GameViewHolder.class);
    }
}
