/*
 * Binds a complete card in a base seat holder: offline marker, Glide avatar, gender ring,
 * game-playing icon, mute icon and avatar frame, each taken from the user's ChatUserExtra. The
 * avatar, mute and frame steps match PropsSeatBinder's but run inline, and a game-status icon
 * takes the place of name and gift views.
 */
package app.room.seat;

import com.brivotec.user.ChatUserExtra;
import com.brivotec.user.domain.User;

import app.chat.DrawableIds;
import app.chat.ImageOptions;
import app.chat.frame.AvatarFrameLoader;
import app.social.UserCard;

import com.bumptech.glide.Glide;
public class UserSeatBinder implements SeatBinder {

    public final SeatBaseHolder seatHolder;

    public UserSeatBinder(SeatBaseHolder seatHolder) {
        this.seatHolder = seatHolder;
    }


    @Override
    public void bind(UserCard callVerify, int position) {
        // The hidden flag on the user's extra, not on the card, selects the offline icon.
        if (callVerify.user.getParcelable(ChatUserExtra.class).hidden) {
            this.seatHolder.offlineIcon.setImageResource(DrawableIds.ic_offline);
        } else {
            this.seatHolder.offlineIcon.setImageDrawable(null);
        }

        Glide.with(this.seatHolder.getContext())
                .load(callVerify.user.avatar)
                .apply(ImageOptions.pickOptions(callVerify.user.isGirl()))
                .into(this.seatHolder.avatarView);

        this.seatHolder.avatarRingView.setBackgroundResource(callVerify.user.isGirl() ? DrawableIds.bg_ring_red : DrawableIds.bg_ring_blue);

        // enabled on the user's extra shows the game-playing icon.
        if (callVerify.user.getParcelable(ChatUserExtra.class).enabled) {
            this.seatHolder.gameStatusIcon.setImageResource(DrawableIds.ic_game_playing);
        } else {
            this.seatHolder.gameStatusIcon.setImageDrawable(null);
        }

        if (!callVerify.user.getParcelable(ChatUserExtra.class).visible) {
            this.seatHolder.micIcon.setImageResource(DrawableIds.icon_guset_mute);
        } else {
            this.seatHolder.micIcon.setImageDrawable(null);
        }

        // Reloads through AvatarFrameLoader only when the view's tag differs from the frame id. If
        // any condition fails, control falls through to clearing the tag and stopping the
        // animation.
        if ((!callVerify.isIncomplete() && callVerify.user != null) && callVerify.user.getParcelable(ChatUserExtra.class).getProps().hasFrame()) {
            User user = callVerify.user;
            Object object = this.seatHolder.frameSvg.getTag();
            if (!user.getParcelable(ChatUserExtra.class).getProps().getFrameId().equals(object)) {
                AvatarFrameLoader.loadFrame(user.getParcelable(ChatUserExtra.class).getProps(), this.seatHolder.frameSvg);
            }
            return;
        }

        // A null tag makes the next frame load whatever its id.
        this.seatHolder.frameSvg.setTag(null);
        this.seatHolder.frameSvg.stopAnimation(true);
    }
}
