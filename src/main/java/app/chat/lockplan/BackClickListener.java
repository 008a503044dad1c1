/*
 * Click handler that sends any click to the lock plan activity's back-press handling, so the view
 * acts like the system back key.
 */
package app.chat.lockplan;

import android.view.View;

import com.brivotec.chat.chatroom.lock.LockPlanActivity;

public final class BackClickListener implements View.OnClickListener {
    public final LockPlanActivity activity;

    @Override
    public final void onClick(View view) {
        this.activity.onBackPressed();
    }

    public BackClickListener(LockPlanActivity lockPlanActivity) {
        this.activity = lockPlanActivity;
    }
}
