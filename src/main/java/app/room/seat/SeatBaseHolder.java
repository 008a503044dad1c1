/*
 * Base RecyclerView holder for one seat. It finds the avatar, mic, offline, ripple, ring, frame,
 * emoji and game-status views once. On each attachItem it resets the avatar and ripple, builds a
 * SeatBinder for the card with createBinder and lets that binder fill the views. Subclasses
 * override createBinder to change the binder. On detach it cancels any pulse stored for the ripple
 * view and restores the ripple's scale.
 */
package app.room.seat;

import app.core.chat.room.helper.bubble.MsgBubbleHelper;
import android.animation.AnimatorSet;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.chat.ViewIds;
import chat.room.effect.AvatarPulse;
import app.chatroom.emoji.EmojiQueue;
import app.social.UserCard;
import app.ui.holder.ItemViewHolder;

import com.brivotec.chat.widgets.EmojiOnMicView;
import com.brivotec.ui.widgets.CircleImageView;
import com.opensource.svgaplayer.SVGAImageView;

public class SeatBaseHolder extends ItemViewHolder<UserCard> {

    /**
     * Card last passed to attachItem; binder was built for this same card.
     */
    public UserCard seatData;
    public CircleImageView avatarView;
    public ImageView micIcon;
    public ImageView offlineIcon;
    public View rippleView;
    public View avatarRingView;
    public SVGAImageView frameSvg;
    public EmojiOnMicView emojiView;
    public ImageView gameStatusIcon;
    public SeatBinder binder;

    public EmojiQueue seatState;

    // Side length applied to the item view; 0 keeps the layout's size.
    public int avatarSize;
    /** Message bubble over this avatar; ChatRoomView creates it on the first message. */
    public MsgBubbleHelper bubble;

    public SeatBaseHolder(View itemView) {
        super(itemView);
        this.avatarView = (CircleImageView) findView(ViewIds.iv_user_avatar);
        this.micIcon = (ImageView) findView(ViewIds.iv_user_micro);
        this.offlineIcon = (ImageView) findView(ViewIds.iv_offline);
        this.rippleView = findView(ViewIds.view_ripple);
        this.avatarRingView = findView(ViewIds.view_avatar_ring);
        this.frameSvg = (SVGAImageView) findView(ViewIds.chat_svg_frame);
        this.emojiView = (EmojiOnMicView) findView(ViewIds.chat_svg_emoji);
        this.gameStatusIcon = (ImageView) findView(ViewIds.iv_game_status);


    }

    @Override
    public void onDetachFromParent() {
        super.onDetachFromParent();
        View ripple = this.rippleView;
        if (ripple != null) {
            // Stop a running pulse animation and restore the ripple's scale.
            AnimatorSet pulse = AvatarPulse.animatorMap.remove(ripple);
            if (pulse != null) {
                pulse.cancel();
                ripple.setScaleX(1.0f);
                ripple.setScaleY(1.0f);
            }
        }
    }

    @Override
    public void attachItem(UserCard callVerify, int position) {
        super.attachItem(callVerify, position);
        this.seatData = callVerify;

        // Cleared first so nothing from the previously attached card stays visible where the
        // binder sets no new image.
        this.avatarView.setImageDrawable(null);
        this.rippleView.setBackground(null);

        this.binder = this.createBinder(this.seatData);
        this.binder.bind(this.seatData, position);

        // Only a positive avatarSize resizes the item view, to a square of that side; the cast
        // expects RecyclerView layout params.
        if (this.avatarSize > 0) {
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) this.itemView.getLayoutParams();
            params.width = this.avatarSize;
            params.height = this.avatarSize;
            this.itemView.setLayoutParams(params);
        }
    }

    public SeatBinder createBinder(UserCard callVerifyCallback) {
        // Incomplete cards get LockedSeatBinder; all others get UserSeatBinder.
        if (callVerifyCallback.isIncomplete()) {
            return new LockedSeatBinder(this);
        }

        return new UserSeatBinder(this);
    }
}
