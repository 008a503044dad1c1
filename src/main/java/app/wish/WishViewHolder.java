/*
 * Binds one wish row. The constructor looks up every child view once and wraps them in a
 * WishItemBinding, failing at once if any view is absent. bindWish then fills those views from a
 * Wish each time the row is attached. It first hides every action button, then shows only the ones
 * that fit whether the current user owns the wish and whether the wish is done. The bottom line's
 * height is set last, because it depends on which buttons end up visible.
 */
package app.wish;

import app.ui.ids.ViewIds;
import com.video.mini.R;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.brivotec.domain.Wish;
import com.brivotec.ui.widgets.CircleImageView;

import app.ChatRoomStore;
import app.ui.holder.ItemViewHolder;
import app.user.UserSession;
import app.parser.AppUtils;
import app.core.wish.databinding.WishItemBinding;

import java.util.Objects;

public class WishViewHolder extends ItemViewHolder<Wish> {
  /**
   * Matches the type 0 that WishAdapter registers this holder under.
   */
  public static final int viewType = 0;
  /** Layout of one wish row, the one WishAdapter registers for this holder. */
  public static final int LAYOUT_ID = LayoutIds.layout_wish_item;
  public String wishTag = "wish";
  /**
   * Set once by the constructor, and every bind goes through it.
   */
  public WishItemBinding binding;
  /**
   * Holds the wish from the latest bindWish call.
   */
  public Wish wish;

  /**
   * Each lookup stores its ID in id before searching, so the chain stops at the first missing view
   * with id still naming it. Without btn_send_gift, for example, the exception names that
   * resource.
   */
  public WishViewHolder(View itemView) {
    super(itemView);
    int id = ViewIds.barrier;
    Barrier barrier = (Barrier) itemView.findViewById(id);
    if (barrier != null) {
      id = ViewIds.btn_send_gift;
      TextView btnSendGift = (TextView) itemView.findViewById(id);
      if (btnSendGift != null) {
        id = ViewIds.btn_send_to_chatroom;
        TextView btnSendToChatroom = (TextView) itemView.findViewById(id);
        if (btnSendToChatroom != null) {
          id = ViewIds.btn_send_to_friends;
          TextView btnSendToFriends = (TextView) itemView.findViewById(id);
          if (btnSendToFriends != null) {
            id = ViewIds.btn_wish_delete;
            ImageView btnWishDelete = (ImageView) itemView.findViewById(id);
            if (btnWishDelete != null) {
              id = ViewIds.iv_user_avatar;
              CircleImageView ivUserAvatar = (CircleImageView) itemView.findViewById(id);
              if (ivUserAvatar != null) {
                id = ViewIds.iv_user_frame;
                ImageView ivUserFrame = (ImageView) itemView.findViewById(id);
                if (ivUserFrame != null) {
                  id = ViewIds.iv_wish_icon;
                  ImageView ivWishIcon = (ImageView) itemView.findViewById(id);
                  if (ivWishIcon != null) {
                    id = ViewIds.iv_wish_status;
                    ImageView ivWishStatus = (ImageView) itemView.findViewById(id);
                    if (ivWishStatus != null) {
                      id = ViewIds.pb_wish_progress;
                      ProgressBar pbWishProgress = (ProgressBar) itemView.findViewById(id);
                      if (pbWishProgress != null) {
                        id = ViewIds.tv_progress_current;
                        TextView tvProgressCurrent = (TextView) itemView.findViewById(id);
                        if (tvProgressCurrent != null) {
                          id = ViewIds.tv_progress_slash;
                          TextView tvProgressSlash = (TextView) itemView.findViewById(id);
                          if (tvProgressSlash != null) {
                            id = ViewIds.tv_progress_total;
                            TextView tvProgressTotal = (TextView) itemView.findViewById(id);
                            if (tvProgressTotal != null) {
                              id = ViewIds.tv_user_gift_count;
                              TextView tvUserGiftCount = (TextView) itemView.findViewById(id);
                              if (tvUserGiftCount != null) {
                                id = ViewIds.tv_wish_desc;
                                TextView tvWishDesc = (TextView) itemView.findViewById(id);
                                if (tvWishDesc != null) {
                                  id = ViewIds.view_bottom_line;
                                  View viewBottomLine = itemView.findViewById(id);
                                  if (viewBottomLine != null) {
                                    // The root must itself be a ConstraintLayout or this cast
                                    // throws. It is passed both as the root and as the last view
                                    // argument.
                                    ConstraintLayout rootLayout = (ConstraintLayout) itemView;
                                    binding = new WishItemBinding(rootLayout, barrier, btnSendGift,
                                        btnSendToChatroom, btnSendToFriends, btnWishDelete, ivUserAvatar,
                                        ivUserFrame, ivWishIcon, ivWishStatus, pbWishProgress,
                                        tvProgressCurrent, tvProgressSlash, tvProgressTotal,
                                        tvUserGiftCount, tvWishDesc, viewBottomLine, rootLayout);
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
      }
    }
    // Reached only when some lookup returned null. getResourceName turns the stored ID into a
    // readable name for the message.
    String resourceName = itemView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  public void bindWish(Wish wish) {
    this.wish = wish;
    Glide.with(AppUtils.getAppContext()).load(wish.giftIcon).into(binding.ivWishIcon);
    binding.tvWishDesc.setText(wish.wishTitle);
    // The max is set before the progress, so an old max from an earlier bind can't clamp the
    // progress. With giftCount 10 and completeCount 3, the bar fills 3 of 10 and the texts read 3
    // and 10.
    binding.pbWishProgress.setMax(wish.giftCount);
    binding.pbWishProgress.setProgress(wish.completeCount);
    binding.tvProgressCurrent.setText(String.valueOf(wish.completeCount));
    binding.tvProgressTotal.setText(String.valueOf(wish.giftCount));

    // The top sender is shown only when there is a non-empty user ID and a positive count. A count
    // of 0 takes the else branch even when an ID is set.
    if (!TextUtils.isEmpty(wish.topSenderUserId) && wish.topCount > 0) {
      Glide.with(getContext()).load(wish.topSenderAvatar).into(binding.ivUserAvatar);
      binding.ivUserFrame.setImageResource(R.drawable.user_frame_top1);
      binding.tvUserGiftCount.setVisibility(View.VISIBLE);
      binding.tvUserGiftCount.setText(String.valueOf(wish.topCount));
    }
    else {
      // Clearing the images keeps a holder that is bound again from showing the previous wish's
      // sender. INVISIBLE keeps the count's space in the layout.
      binding.ivUserAvatar.setImageDrawable(null);
      binding.ivUserFrame.setImageDrawable(null);
      binding.tvUserGiftCount.setVisibility(View.INVISIBLE);
    }

    if (wish.isDone()) {
      binding.ivWishStatus.setImageResource(R.drawable.ic_wish_complete_tip);
    }
    else {
      binding.ivWishStatus.setImageResource(R.drawable.ic_wish_doing_tip);
    }

    // All three action buttons start hidden, so each bind decides afresh which ones to show.
    binding.btnSendGift.setVisibility(View.GONE);
    binding.btnSendToFriends.setVisibility(View.GONE);
    binding.btnSendToChatroom.setVisibility(View.GONE);

    // The owner of an unfinished wish gets the share-to-friends button, and anyone else gets the
    // send-gift button. A done wish shows neither, and only the owner sees delete.
    if (UserSession.INSTANCE.isCurrentUser(wish.ownerId)) {
      if (!wish.isDone()) {
        binding.btnSendToFriends.setVisibility(View.VISIBLE);
        Objects.requireNonNull(ChatRoomStore.INSTANCE);
      }
      binding.btnWishDelete.setVisibility(View.VISIBLE);
    }
    else {
      if (!wish.isDone()) {
        binding.btnSendGift.setVisibility(View.VISIBLE);
      }
      binding.btnWishDelete.setVisibility(View.GONE);
    }

    // Listeners are replaced on every bind, so a click acts on the wish now shown.
    binding.btnWishDelete.setOnClickListener(new WishClickListener(wish));

    binding.btnSendGift.setOnClickListener(new HelpWishClickListener(this, wish));

    binding.btnSendToChatroom.setOnClickListener(new ShareRoomClickListener(wish));

    binding.btnSendToFriends.setOnClickListener(new ShareChatClickListener(wish));

    binding.ivUserAvatar.setOnClickListener(new WishClickListener2(wish));

    // Must run after the visibility changes above, because the height is worked out from them.
    updateBottomLineHeight();
  }

  // The bottom line grows taller while any action button is shown.
  public final void updateBottomLineHeight() {
    // Any failure here, such as layout params of another type, is only logged and leaves the
    // line's height unchanged.
    try {
      boolean hasButtonVisible = isVisible(binding.btnSendGift) || isVisible(binding.btnSendToChatroom) || isVisible(binding.btnSendToFriends);
      ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.viewBottomLine.getLayoutParams();
      // With only btnSendGift visible, the line gets the 12.0f size. With all three buttons
      // hidden, as for a done wish, it gets 5.0f.
      layoutParams.height = AppUtils.dpToPx(hasButtonVisible ? 12.0f : 5.0f);
      binding.viewBottomLine.setLayoutParams(layoutParams);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Only VISIBLE counts. INVISIBLE and GONE both return false.
   */
  public final boolean isVisible(View view) {
    return view.getVisibility() == View.VISIBLE;
  }

  /**
   * Delegates to bindWish, which does all the binding for the item.
   */
  @Override
  public void attachItem(Wish wish, int pos) {
    bindWish(wish);
  }

}
