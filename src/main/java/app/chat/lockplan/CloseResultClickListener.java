/*
 * Closes the lock plan activity from a tips dialog button and tells the caller whether the confirm
 * button was pressed.
 */
package app.chat.lockplan;

import android.view.View;

import com.brivotec.chat.chatroom.lock.LockPlanActivity;

import app.chat.ViewIds;

public final class CloseResultClickListener implements View.OnClickListener {
    public final LockPlanActivity activity;

    @Override
    public final void onClick(View view) {
        LockPlanActivity activity = this.activity;
        // RESULT_OK when confirmed, RESULT_CANCELED otherwise
        activity.setResult(view.getId() == ViewIds.btn_tips_ok ? -1 : 0);
        // setResult has to run before finish, or the caller does not receive the chosen code.
        activity.finish();
    }

    public CloseResultClickListener(LockPlanActivity lockPlanActivity) {
        this.activity = lockPlanActivity;
    }
}
