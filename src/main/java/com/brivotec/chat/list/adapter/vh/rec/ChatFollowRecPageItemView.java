/*
 * Renders one recommended user in a row fixed at 152dp high. The row holds the avatar, the name, a
 * follow button that toggles between follow and unfollow through FollowManager, and a "find me"
 * indicator with a voice wave and a loading animation. The indicator is shown when the user's
 * extra remark is non-empty. Every constructor runs initView, which inflates the layout and looks
 * up the child views; bindData fills them for each user. As a MainChatRoomMvpView, it enters a
 * fetched room that has a room id, using the source "following_rec". onDestroy detaches the
 * presenter held in loader if it is attached.
 */
package com.brivotec.chat.list.adapter.vh.rec;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.brivotec.chat.list.mvp.MainChatRoomMvpView;
import com.brivotec.chat.widgets.VoiceWaveView;
import com.brivotec.domain.ChatRoom;
import com.brivotec.user.ChatUserExtra;
import com.brivotec.user.domain.User;
import com.brivotec.widgets.StoryLoadingView;

import app.ChatRoomManager;
import app.chat.DrawableIds;
import app.chat.LayoutIds;
import app.chat.StringResources;
import app.chat.ViewIds;
import app.chat.follow.rec.FollowItemClickListener;
import app.chat.follow.rec.FollowToggleCallback;
import app.chat.list2.MainChatRoomPresenter;
import app.parser.AppUtils;
import follow.FollowManager;
import app.util2.SingleClickListener;

/**
 * 关注 + 推荐模块UI view
 */
public class ChatFollowRecPageItemView extends LinearLayout implements MainChatRoomMvpView {

  public ImageView avatarView;
  public TextView userNameView;
  public TextView followButton;
  public MainChatRoomPresenter loader;
  public LinearLayout findMeLayout;
  public VoiceWaveView voiceWaveView;
  public StoryLoadingView storyLoadingView;

  public ChatFollowRecPageItemView(Context context) {
    super(context);
    this.initView(context);
  }

  public ChatFollowRecPageItemView(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    this.initView(context);
  }

  public ChatFollowRecPageItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    this.initView(context);
  }


  public void initView(Context context) {
    inflate(context, LayoutIds.layout_chat_list_follow_rec_item, this);

    LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, AppUtils.dpToPx(152.0F));
    setLayoutParams(params);

    avatarView = findViewById(ViewIds.iv_rec_avatar);
    userNameView = findViewById(ViewIds.tv_rec_user_name);
    followButton = findViewById(ViewIds.tv_rec_follow_btn);
    findMeLayout = findViewById(ViewIds.layout_find_me);
    voiceWaveView = findViewById(ViewIds.voice_wave_view);
    storyLoadingView = findViewById(ViewIds.view_story_loading);
  }

  /**
   * Returns early for a null user. A null name leaves the text the view already shows.
   */
  public void bindData(User item, int position, String source) {
    if (item == null || getContext() == null) return;
    Glide.with(getContext()).load(item.avatar)
        .placeholder(DrawableIds.ic_avatar_default)
        .error(DrawableIds.ic_avatar_default)
        .into(avatarView);
    if (item.name != null)
      userNameView.setText(item.name);


    setTvFollowBtnUi(item.verified);
    //handle follow
    followButton.setOnClickListener(new SingleClickListener() {
      @Override
      public void onSingleClick(View v) {
        FollowToggleCallback editCallback = new FollowToggleCallback(ChatFollowRecPageItemView.this, item);
        if (item.verified) {
          FollowManager.getInstance().unfollow(item.id, source, editCallback);
        } else {
          FollowManager.getInstance().follow(item.id, source, "", "", editCallback);
        }
      }
    });

    int storyVisibility;
    if (!TextUtils.isEmpty(item.getParcelable(ChatUserExtra.class).remark)) {
      storyVisibility = VISIBLE;
      findMeLayout.setVisibility(VISIBLE);
      // The running checks keep a rebound view from restarting a wave that is already animating,
      // or stopping one that is idle.
      if (!voiceWaveView.running) {
        voiceWaveView.start();
      }
      storyLoadingView.startLoading();
    } else {
      storyVisibility = GONE;
      findMeLayout.setVisibility(GONE);
      if (voiceWaveView.running) {
        voiceWaveView.stop();
      }
      storyLoadingView.stopLoading();
    }
    storyLoadingView.setVisibility(storyVisibility);

    avatarView.setOnClickListener(new FollowItemClickListener(this, item));
  }

  /**
   * Static entry point so code outside the class can apply the same follow-button styling.
   */
  public static void setFollowButtonUi(ChatFollowRecPageItemView chatFollowRecPageItemView, boolean selected) {
    chatFollowRecPageItemView.setTvFollowBtnUi(selected);
  }

  /**
   * Selected shows the following text in normal weight; unselected shows the follow text in bold.
   */
  private void setTvFollowBtnUi(boolean selected) {
    followButton.setSelected(selected);
    followButton.setText(getContext().getResources().getText(selected ? StringResources.following : StringResources.follow));
    Typeface type = Typeface.defaultFromStyle(selected ? Typeface.NORMAL : Typeface.BOLD);
    followButton.setTypeface(type);
  }

  public void onDestroy() {
    if (loader != null && loader.isViewAttached()) {
      loader.detach();
    }
  }

  @Override
  public void onFetchRoomInfoSuccess(boolean created, @Nullable ChatRoom myRoom, @Nullable User user) {
    // Only rooms with an id are entered, always with the same source tag.
    if (myRoom != null && myRoom.hasRoomId()) {
      ChatRoomManager.getInstance().requestHelper.enterRoom(getContext(), myRoom, "following_rec");
    }
  }

  @Override
  public void onFetchMyRoom(ChatRoom myRoom, boolean createEnabled) {

  }
}
