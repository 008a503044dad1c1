package com.brivotec.chat.list.adapter.vh.rec;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import core.app.AppComponent;
import core.app.chat.R;
import core.app.chat.home.list.adapter.follow.AvatarClickListener;
import core.app.chat.home.list.adapter.follow.FollowResultCallback;
import core.app.chat.home.presenter.AttachablePresenter;
import core.app.follow.FollowManager;
import core.app.kit.ItemClickListener;
import core.app.kit.list.holder.BaseItemVH;
import core.app.recommend.RecItem;
import com.brivotec.chat.list.mvp.MainChatRoomMvpView;
import com.brivotec.chat.widgets.VoiceWaveView;
import com.brivotec.domain.ChatRoom;
import com.brivotec.domain.ChatUser;
import com.brivotec.widgets.StoryLoadingView;

import com.bumptech.glide.Glide;
public class ChatFollowRecItemVH extends BaseItemVH<RecItem> implements MainChatRoomMvpView {
    public final ImageView avatarView;
    public final TextView followButton;
    public final LinearLayout findMeLayout;
    public final TextView nameView;
    public AttachablePresenter presenter;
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
    public void attachItem(final RecItem item, int position) {
        super.attachItem(item, position);
        if (item != null) {
            Glide.with(this.itemView).load(item.avatar).placeholder(R.drawable.ic_avatar_default).error(R.drawable.ic_avatar_default).into(this.avatarView);
            if (item.name != null) {
                this.nameView.setText(item.name);
            }
            // The selected state and the label both follow isFollowing, so the two always agree
            // after a bind.
            this.followButton.setSelected(item.isFollowing);
            this.followButton.setText(getContext().getResources().getText(item.isFollowing ? R.string.following : R.string.follow));
            this.followButton.setOnClickListener(new ItemClickListener() {
                @Override
                public void onClicked(View v) {
                    // Inside this anonymous class, this is the click listener, not the view
                    // holder.
                    FollowResultCallback callback = new FollowResultCallback(this, item);
                    if (item.isFollowing) {
                        FollowManager.getInstance().unfollow(item.userId, "following", callback);
                    } else {
                        FollowManager.getInstance().follow(item.userId, "following", "", "", callback);
                    }
                }
            });
            // 0 and 8 are View.VISIBLE and View.GONE. Both the find-me row and the story ring show
            // only when the item has a room id.
            int visibility = 0;
            if (TextUtils.isEmpty(item.roomId)) {
                this.findMeLayout.setVisibility(8);
                // The running check stops a rebind from starting or stopping the wave twice. The
                // story view is started or stopped on every bind.
                if (this.voiceWaveView.running) {
                    this.voiceWaveView.stop();
                }
                this.storyLoadingView.stopLoading();
            } else {
                this.findMeLayout.setVisibility(0);
                if (!this.voiceWaveView.running) {
                    this.voiceWaveView.start();
                }
                this.storyLoadingView.startLoading();
            }
            StoryLoadingView storyLoadingView2 = this.storyLoadingView;
            if (TextUtils.isEmpty(item.roomId)) {
                visibility = 8;
            }
            storyLoadingView2.setVisibility(visibility);
            this.avatarView.setOnClickListener(new AvatarClickListener(this, item));
        }
    }

    /**
     * Left empty on purpose: this holder reacts only to room info results.
     */
    @Override
    public void onFetchMyRoom(ChatRoom myChatRoom, boolean pulledFromZero) {
    }

    @Override
    public void onFetchRoomInfoSuccess(boolean pulledFromZero, @Nullable ChatRoom myChatRoom, @Nullable ChatUser chatRoomOwner) {
        // Only a valid room is launched, and it is tagged with the "following_rec" source.
        if (myChatRoom != null && myChatRoom.hasRoomId()) {
            AppComponent.get().roomLauncher.launchRoom(getContext(), myChatRoom, "following_rec");
        }
    }

    @Override
    public void onDetachFromParent() {
        super.onDetachFromParent();
        // presenter is public and may never be set. The check also keeps a detached presenter from
        // being detached again.
        if (this.presenter != null && this.presenter.isAttached()) {
            this.presenter.detach();
        }
    }
}
