/*
 * Applies a seat state snapshot to the wheel dialog: it removes the mask, shows the members, and
 * then sets the join button state.
 */
package app.chat.luckywheel;

import com.brivotec.chat.chatroom.lucky_wheel.LuckyWheelHelper;

import app.parser.AppUtils;
import app.social.SeatState;

public final class UpdateUsersRunnable implements Runnable {
    public final SeatState info;
    public final LuckyWheelHelper helper;

    public UpdateUsersRunnable(LuckyWheelHelper luckyWheelHelper, SeatState seatState) {
        this.helper = luckyWheelHelper;
        this.info = seatState;
    }

    @Override
    public final void run() {
        this.helper.wheelDialog.removeMaskView();
        this.helper.wheelDialog.updateUsers(this.info.members);
        // When muted is set, the game-started button state is used and the joined state is
        // skipped.
        if (this.info.muted) {
            this.helper.wheelDialog.setupJoinBtnGameStartedStatus();
            return;
        }
        LuckyWheelHelper luckyWheelHelper = this.helper;
        // This is true only for a non-empty list with exactly one member; one member gives true,
        // two give false.
        boolean onlyOneMember = AppUtils.isNotEmpty(this.info.members) && this.info.members.size() == 1;
        luckyWheelHelper.wheelDialog.setupJoinBtnUserJoinedStatus(onlyOneMember, this.info.locked);
    }
}
