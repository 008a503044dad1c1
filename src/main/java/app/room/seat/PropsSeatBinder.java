/*
 * Binds a complete card in an info seat from the user's ChatUserExtra: coloured name, admin role
 * view, offline marker, Glide avatar and gender ring, then the three hooks inherited from
 * EmptySeatBinder. The frame hook reloads only when the frame view's tag differs from the frame
 * id. The gift hook shows a counter and, when the card's level is positive, a progress bar.
 */
package app.room.seat;

import android.view.View;

import com.brivotec.domain.PropsInfo;
import com.brivotec.user.ChatUserExtra;
import com.brivotec.user.domain.User;

import app.chat.ColorRes2;
import app.chat.DrawableIds;
import app.chat.ImageOptions;
import app.chat.frame.AvatarFrameLoader;
import chat.room.effect.TextColorHelper;
import app.chatroom.dialog2.ChatRoomMenuHelper;
import app.social.UserCard;

import com.bumptech.glide.Glide;
public class PropsSeatBinder extends EmptySeatBinder {
    public PropsSeatBinder(SeatInfoHolder seatHolder) {
        super(seatHolder);
    }

    @Override
    public void bind(UserCard callVerify, int position) {
        this.seatHolder.userNameView.setText(callVerify.user.name);
        ChatUserExtra chatUserExtra = callVerify.user.getParcelable(ChatUserExtra.class);
        PropsInfo info = chatUserExtra.getProps();
        // nameColors from the user's props take the place of the single empty entry used for empty
        // seats.
        TextColorHelper.INSTANCE.setTextColors(this.seatHolder.userNameView, info.nameColors, ColorRes2.ui_color_ffffff);

        // The role view shows only for users that ChatRoomMenuHelper.isAdmin accepts.
        this.seatHolder.roleView.setVisibility(ChatRoomMenuHelper.isAdmin(callVerify.user) ? View.VISIBLE : View.GONE);

        // The offline icon follows the hidden flag on the user's extra, not the card's own hidden
        // flag that EmptySeatBinder uses for the background.
        if (chatUserExtra.hidden) {
            this.seatHolder.offlineIcon.setImageResource(DrawableIds.ic_offline);
        } else {
            this.seatHolder.offlineIcon.setImageDrawable(null);
        }

        Glide.with(this.seatHolder.getContext())
                .load(callVerify.user.avatar)
                .apply(ImageOptions.pickOptions(callVerify.user.isGirl()))
                .into(this.seatHolder.avatarView);

        // Red ring when isGirl() is true, blue otherwise.
        this.seatHolder.avatarRingView.setBackgroundResource(callVerify.user.isGirl() ? DrawableIds.bg_ring_red : DrawableIds.bg_ring_blue);
        this.bindMuteIcon(callVerify);
        this.bindGiftCounter(callVerify);
        this.bindFrame(callVerify);
    }

    @Override
    public void bindFrame(UserCard callVerify) {
        // If any of these three conditions holds, the tag is cleared and the frame stops, so the
        // next frame is loaded whatever its id.
        if (callVerify.isIncomplete() || callVerify.user == null || !callVerify.user.getParcelable(ChatUserExtra.class).getProps().hasFrame()) {
            this.seatHolder.frameSvg.setTag(null);
            this.seatHolder.frameSvg.stopAnimation(true);
            return;
        }

        User user = callVerify.user;
        Object object = this.seatHolder.frameSvg.getTag();

        ChatUserExtra chatUserExtra = user.getParcelable(ChatUserExtra.class);
        // When the tag already equals the frame id, the running frame is kept; otherwise
        // AvatarFrameLoader loads it. A null tag, as set above, never equals the id.
        if (!chatUserExtra.getProps().getFrameId().equals(object)) {
            AvatarFrameLoader.loadFrame(chatUserExtra.getProps(), this.seatHolder.frameSvg);
        }
    }

    @Override
    public void bindMuteIcon(UserCard callVerify) {
        // A false visible flag shows the guest mute icon.
        if (!callVerify.user.getParcelable(ChatUserExtra.class).visible) {
            this.seatHolder.micIcon.setImageResource(DrawableIds.icon_guset_mute);
        } else {
            this.seatHolder.micIcon.setImageDrawable(null);
        }
    }

    @Override
    public void bindGiftCounter(UserCard callVerify) {
        // Both views start hidden, so a card that is neither invited nor online ends up with no
        // counter.
        this.seatHolder.giftCounterView.setVisibility(View.INVISIBLE);
        this.seatHolder.giftProgressBar.setVisibility(View.INVISIBLE);
        if (!callVerify.invited && !callVerify.online) {
            return;
        }


        ChatUserExtra chatUserExtra = callVerify.user.getParcelable(ChatUserExtra.class);
        this.seatHolder.giftCounterView.setVisibility(View.VISIBLE);
        // The counter text is chatUserExtra.status formatted by ChatRoomMenuHelper.formatCount.
        this.seatHolder.giftCounterView.setText(ChatRoomMenuHelper.formatCount(chatUserExtra.status));

        // A level of zero or less leaves the bar hidden. Otherwise level is the maximum and status
        // the progress, so level 10 with status 4 fills 4 of 10.
        if (callVerify.level <= 0) {
            return;
        }

        this.seatHolder.giftProgressBar.setVisibility(View.VISIBLE);
        this.seatHolder.giftProgressBar.setMax(callVerify.level);
        this.seatHolder.giftProgressBar.setProgress(chatUserExtra.status);
    }
}
