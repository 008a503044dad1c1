/*
 * Resets an incomplete seat in the base holder, clearing the offline, ring, game-status, mic and
 * frame images. It shows a locked or normal background by the card's hidden flag, and it sets no
 * label or gift views.
 */
package app.room.seat;

import app.chat.DrawableIds;
import app.social.UserCard;

public class LockedSeatBinder implements SeatBinder {

    public final SeatBaseHolder seatHolder;

    public LockedSeatBinder(SeatBaseHolder seatHolder) {
        this.seatHolder = seatHolder;
    }

    @Override
    public void bind(UserCard callVerify, int position) {
        this.seatHolder.offlineIcon.setImageDrawable(null);
        this.seatHolder.avatarView.setImageResource(callVerify.hidden ? DrawableIds.bg_seat_locked : DrawableIds.bg_seat_normal);
        this.seatHolder.avatarRingView.setBackground(null);
        this.seatHolder.gameStatusIcon.setImageDrawable(null);

        this.seatHolder.micIcon.setImageDrawable(null);
        this.seatHolder.frameSvg.setImageDrawable(null);
    }
}
