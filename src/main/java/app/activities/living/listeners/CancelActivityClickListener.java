/*
 * On tap, asks the user to confirm cancelling the bound activity: a CommonDialog with the cancel
 * tips text is built on the current foreground activity, and its click handling goes to
 * ActivitiesFunctionClickListener with a new ActivitiesSubscribeHelper.
 */
package app.activities.living.listeners;

import android.app.Activity;
import android.view.View;

import com.brivotec.domain.ChatActivities;

import app.chat.StringResources;
import app.chat.activities.ActivitiesFunctionClickListener;
import app.chat.activities.ActivitiesSubscribeHelper;
import app.chatroom.dialog2.CommonDialog;
import app.parser.AppUtils;
import ui.tabs.ActivityHolder;

public final class CancelActivityClickListener implements View.OnClickListener {
    public final ChatActivities chatActivities;

    public CancelActivityClickListener(ChatActivities chatActivities) {
        this.chatActivities = chatActivities;
    }

    @Override
    public final void onClick(View view) {
        ChatActivities chatActivities = this.chatActivities;
        int viewType = ActivitiesViewHolder.VIEW_TYPE;
        ActivitiesSubscribeHelper helper = new ActivitiesSubscribeHelper();
        Activity activity = ActivityHolder.getInstance().getCurrentActivity();
        // With no current activity, or one that is finishing, the tap does nothing, since a dialog
        // needs a live window to attach to.
        if (activity != null && !activity.isFinishing()) {
            CommonDialog.Builder builder = new CommonDialog.Builder(activity);
            builder.content = activity.getString(StringResources.cancel_activity_tips);
            CommonDialog dialog = builder.build();
            dialog.clickListener = new ActivitiesFunctionClickListener(helper, chatActivities);
            AppUtils.showDialog(dialog);
        }
    }
}
