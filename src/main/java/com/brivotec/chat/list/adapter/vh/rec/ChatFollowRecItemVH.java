/*
 * Binds one User into a row showing avatar, name, a follow toggle and a live-room indicator. The
 * follow button calls FollowManager and, on a true result, flips the item's verified flag and
 * redraws. The room id read from the user's ChatUserExtra remark drives the find-me row, voice
 * wave and story ring, and decides what an avatar click does. With a room, a lazily created
 * MainChatRoomPresenter looks the room up and onFetchRoomInfoSuccess enters it; without one, the
 * user's page opens through ARouter. The presenter is detached when the row leaves its parent.
 */
package com.brivotec.chat.list.adapter.vh.rec;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import android.os.Bundle;

import app.ChatRoomManager;
import app.chat.list2.MainChatRoomPresenter;
import app.chat.list2.RoomInfoCallback;
import app.chat.stats.ChatRoomAnalytics;
import app.ui.holder.ItemViewHolder;
import app.util2.SingleClickListener;
import com.alibaba.android.arouter.launcher.ARouter;
import com.brivotec.user.ChatUserExtra;
import com.brivotec.user.domain.User;
import core.app.chat.R;
import d.a.callback.Callback;
import d.a.error.RequestError;
import follow.FollowManager;
import com.brivotec.chat.list.mvp.MainChatRoomMvpView;
import com.brivotec.chat.widgets.VoiceWaveView;
import com.brivotec.domain.ChatRoom;
import com.brivotec.widgets.StoryLoadingView;

import com.bumptech.glide.Glide;
/**
 * Row of the followed/recommended users list (older row form of ChatFollowRecPageItemView): avatar,
 * name, follow button and the "find me" mark of a user who is in a room.
 */
public class ChatFollowRecItemVH extends ItemViewHolder<User> implements MainChatRoomMvpView {
    public final ImageView avatarView;
    public final TextView followButton;
    public final LinearLayout findMeLayout;
    public final TextView nameView;
    /**
     * Null until the first avatar click on a user in a room; openRoomOrProfile then creates and
     * attaches it once and reuses it on later clicks.
     */
    public MainChatRoomPresenter presenter;
    public final StoryLoadingView storyLoadingView;
    public final VoiceWaveView voiceWaveView;

    public ChatFollowRecItemVH(View itemView) {
        super(itemView);
        this.avatarView = (ImageView) itemView.findViewById(R.id.iv_rec_avatar);
        this.nameView = (TextView) itemView.findViewById(R.id.tv_rec_user_name);
        this.followButton = (TextView) itemView.findViewById(R.id.tv_rec_follow_btn);
        this.findMeLayout = (LinearLayout) itemView.findViewById(R.id.layout_find_me);
        this.voiceWaveView = (VoiceWaveView) itemView.findViewById(R.id.voice_wave_view);
        this.storyLoadingView = (StoryLoadingView) itemView.findViewById(R.id.view_story_loading);
    }

    @Override
    public void attachItem(final User item, int position) {
        super.attachItem(item, position);
        if (item != null) {
            // The default avatar shows while the image loads and when the load fails.
            Glide.with(this.itemView).load(item.avatar).placeholder(R.drawable.ic_avatar_default).error(R.drawable.ic_avatar_default).into(this.avatarView);
            if (item.name != null) {
                this.nameView.setText(item.name);
            }
            // The selected state and the label both follow isFollowing, so the two always agree
            // after a bind.
            // verified is the follow state of a listed user (as in ChatFollowRecPageItemView).
            this.followButton.setSelected(item.verified);
            this.followButton.setText(getContext().getResources().getText(item.verified ? R.string.following : R.string.follow));
            this.followButton.setOnClickListener(new SingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    // A callback is built per click so it closes over this item and this button;
                    // an error, a false result or a non-Boolean result leaves the follow state as
                    // it was.
                    Callback callback = new Callback() {
                        @Override
                        public void onComplete(RequestError error, Object result) {
                            // A true result flips the follow state and redraws the button.
                            if (result instanceof Boolean && (Boolean) result) {
                                // The flag is changed on the bound User itself, so a later rebind
                                // of the same object shows the new state.
                                item.verified = !item.verified;
                                followButton.setSelected(item.verified);
                                followButton.setText(getContext().getResources().getText(item.verified ? R.string.following : R.string.follow));
                            }
                        }
                    };
                    // The current verified value picks the call: true unfollows, false follows,
                    // and both tag the request with "following".
                    if (item.verified) {
                        FollowManager.getInstance().unfollow(item.id, "following", callback);
                    } else {
                        FollowManager.getInstance().follow(item.id, "following", "", "", callback);
                    }
                }
            });
            // The room a user is in travels in the remark of the user's chat extra.
            final String roomId = item.getParcelable(ChatUserExtra.class).remark;
            // Both the find-me row and the story ring show
            // only when the item has a room id.
            int visibility = View.VISIBLE;
            if (TextUtils.isEmpty(roomId)) {
                this.findMeLayout.setVisibility(View.GONE);
                // running is checked so the wave is started or stopped only when its state has to
                // change.
                if (this.voiceWaveView.running) {
                    this.voiceWaveView.stop();
                }
                this.storyLoadingView.stopLoading();
            } else {
                this.findMeLayout.setVisibility(View.VISIBLE);
                if (!this.voiceWaveView.running) {
                    this.voiceWaveView.start();
                }
                this.storyLoadingView.startLoading();
            }
            StoryLoadingView loadingView = this.storyLoadingView;
            if (TextUtils.isEmpty(roomId)) {
                visibility = View.GONE;
            }
            loadingView.setVisibility(visibility);
            // The listener captures the room id read at this bind, so a click acts on the room the
            // row was showing.
            this.avatarView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openRoomOrProfile(item, roomId);
                }
            });
        }
    }

    /**
     * A user in a room: the room is looked up (onFetchRoomInfoSuccess enters it); otherwise the
     * user's page opens.
     */
    public void openRoomOrProfile(User item, String roomId) {
        if (!TextUtils.isEmpty(roomId)) {
            if (this.presenter == null) {
                (this.presenter = new MainChatRoomPresenter()).attach(getContext(), this);
            }
            // RoomInfoCallback is handed the presenter, whose attached view is this holder, so the
            // room data comes back through onFetchRoomInfoSuccess.
            this.presenter.roomRepository.queryRoomStatus(roomId, new RoomInfoCallback(this.presenter));
            return;
        }
        // Without a room id the page visit is logged, then the user page opens with a new User
        // holding only id, name and avatar, and "following" as its source.
        Bundle bundle = new Bundle();
        bundle.putString("from", "following");
        ChatRoomAnalytics.logEvent("visit_user_page", bundle);
        User user = new User(item.id, item.name, item.avatar);
        ARouter.getInstance().build("").withParcelable("key_author", user).withString("from", "following").navigation();
    }

    @Override
    public void onFetchMyRoom(ChatRoom myChatRoom, boolean pulledFromZero) {
    }

    @Override
    public void onFetchRoomInfoSuccess(boolean pulledFromZero, @Nullable ChatRoom myChatRoom, @Nullable User chatRoomOwner) {
        // Only a returned room that has an id is entered, under the "following_rec" source;
        // otherwise the click ends with nothing shown.
        if (myChatRoom != null && myChatRoom.hasRoomId()) {
            ChatRoomManager.getInstance().requestHelper.enterRoom(getContext(), myChatRoom, "following_rec");
        }
    }

    @Override
    public void onDetachFromParent() {
        super.onDetachFromParent();
        // The presenter exists only after a room click, hence the null check, and it is detached
        // only while still attached.
        if (this.presenter != null && this.presenter.isViewAttached()) {
            this.presenter.detach();
        }
    }
}
