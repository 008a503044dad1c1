/*
 * Updates the lucky wheel dialog when waiting restarts, reaching the helper through the listener's
 * wheelRef. If the seat state has a host with an id, that user is shown as the winner in a winner
 * dialog with the count, the member count is reset, the join button goes back to its default and
 * the user list is cleared. Otherwise, if an owner with an id exists, the owner is removed from
 * the dialog and the current members are shown. Nothing happens when the helper, its wheel data or
 * its dialog is missing.
 */
package app.chat.luckywheel;

import com.brivotec.chat.chatroom.lucky_wheel.LuckyWheelHelper;
import com.brivotec.chat.chatroom.lucky_wheel.dialog.LuckyWheelDialog;
import com.brivotec.chat.chatroom.main.ChatRoomActivity;
import com.brivotec.user.domain.User;

import app.luckywheel.dialog.LuckyWheelWinnerDialog;
import app.parser.AppUtils;
import app.social.SeatState;

import java.util.Collections;
import java.util.List;

public final class JoinWheelRunnable implements Runnable {
    public final LuckyWheelHelper.RestartWaitingListener helperRef;

    public JoinWheelRunnable(LuckyWheelHelper.RestartWaitingListener restartWaitingListener) {
        this.helperRef = restartWaitingListener;
    }

    @Override
    public final void run() {
        LuckyWheelHelper.RestartWaitingListener restartWaitingListener = this.helperRef;
        if (restartWaitingListener.wheelRef.get() != null) {
            LuckyWheelHelper helper = restartWaitingListener.wheelRef.get();
            SeatState seatState = helper.wheelData;
            // Both the wheel data and the dialog are needed, and if either is null the run does
            // nothing.
            if (seatState != null && helper.wheelDialog != null) {
                User host = seatState.host;
                LuckyWheelDialog wheelDialog;
                List<User> users;
                if (host != null && host.hasId()) {
                    // The winner dialog needs an activity, so without one it is skipped, but the
                    // join button and the user list are still reset.
                    ChatRoomActivity activity = helper.getChatRoomView().getShowDialogActivity();
                    if (activity != null) {
                        SeatState current = helper.wheelData;
                        User winner = current.host;
                        int count = current.count;
                        LuckyWheelWinnerDialog winnerDialog = new LuckyWheelWinnerDialog(activity, winner, count);
                        AppUtils.showDialog(winnerDialog);
                        // The winner dialog is stored in wheelLoadingDialog and replaces whatever
                        // dialog that field held before.
                        helper.wheelLoadingDialog = winnerDialog;
                        helper.updateMemberCount(0);
                    }
                    helper.wheelDialog.setupJoinBtnDefaultStatus();
                    wheelDialog = helper.wheelDialog;
                    users = Collections.emptyList();
                } else {
                    User owner = helper.wheelData.owner;
                    // If neither the host nor the owner has an id, there is nothing to update and
                    // the user list is left unchanged.
                    if (owner == null || !owner.hasId()) {
                        return;
                    }
                    helper.wheelDialog.outUser(helper.wheelData.owner);
                    wheelDialog = helper.wheelDialog;
                    users = helper.wheelData.members;
                }
                // This one update covers both branches: an empty list after a winner, or the
                // member list after the owner is removed.
                wheelDialog.updateUsers(users);
            }
        }
    }
}
