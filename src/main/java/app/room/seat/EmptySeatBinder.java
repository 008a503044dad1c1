/*
 * Fills a seat whose card is incomplete. It shows a 1-based "No." label and a locked or normal
 * seat background, chosen by the card's hidden flag, and it clears the role, ring, offline, mic,
 * gift and frame views. bind calls three overridable hooks last, so PropsSeatBinder keeps the same
 * order while replacing each part.
 */
package app.room.seat;

import android.view.View;

import app.chat.ColorRes2;
import app.chat.DrawableIds;
import chat.room.effect.TextColorHelper;
import app.common.util.CommonUtils;
import app.social.UserCard;

import java.util.Collections;

public class EmptySeatBinder implements SeatBinder {

    public final SeatInfoHolder seatHolder;

    public EmptySeatBinder(SeatInfoHolder seatHolder) {
        this.seatHolder = seatHolder;
    }


    @Override
    public void bind(UserCard callVerify, int position) {
        // position is 0-based, so position 2 shows "No.3".
        this.seatHolder.userNameView.setText(CommonUtils.newStringBuilderFrom("No.").append(position + 1).toString());
        // Supplies one empty colour entry with white as the fallback colour.
        TextColorHelper.INSTANCE.setTextColors(this.seatHolder.userNameView, Collections.singletonList(""), ColorRes2.ui_color_ffffff);
        this.seatHolder.roleView.setVisibility(View.GONE);
        this.seatHolder.avatarView.setImageResource(callVerify.hidden ? DrawableIds.bg_seat_locked : DrawableIds.bg_seat_normal);
        this.seatHolder.avatarRingView.setBackground(null);
        this.seatHolder.offlineIcon.setImageDrawable(null);
        this.bindMuteIcon(callVerify);
        this.bindGiftCounter(callVerify);
        this.bindFrame(callVerify);
    }

    public void bindFrame(UserCard callVerify) {
        // stopAnimation(true) stops the frame animation and clears what it shows; the view's tag
        // is left untouched here.
        this.seatHolder.frameSvg.stopAnimation(true);
    }

    public void bindMuteIcon(UserCard callVerify) {
        // Removes both the mic drawable and any click listener an earlier binding attached.
        this.seatHolder.micIcon.setImageDrawable(null);
        this.seatHolder.micIcon.setOnClickListener(null);
    }

    public void bindGiftCounter(UserCard callVerify) {
        this.seatHolder.giftCounterView.setVisibility(View.INVISIBLE);
        this.seatHolder.giftProgressBar.setVisibility(View.INVISIBLE);
    }
}
