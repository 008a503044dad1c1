package app.main.ui;

import android.content.DialogInterface;

import com.video.live.ui.main.MainActivity;
import com.video.live.ui.message.MessageHomeFragment;

import app.analytics.events.CallEvents;
import app.parser.AppUtils;

/**
 * "Go to say hi" of the online-friends reminder: closes the dialog and opens the chat list of the
 * message tab, where the online friends are.
 */
public final class OnlineRemindClickListener implements DialogInterface.OnClickListener {
    public final MainActivity activity;

    public OnlineRemindClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        AppUtils.dismissDialog(dialog);
        MainTabController tabController = activity.mainTabController;
        if (tabController != null) {
            tabController.selectTabAt(tabController.indexOfTab(MessageHomeFragment.class));
            new ResetMessagePageTask(tabController).run();
        }
        CallEvents.logEvent("click_online_remind_dialog", null);
    }
}
