/*
 * Click handler that deletes one chat activity through the helper's JsonPresenter API; when the
 * parsed status is true, RefreshCallback posts an ActivitiesUpdateEvent so any listening screen
 * can reload.
 */
package app.chat.activities;

import android.view.View;

import com.brivotec.domain.ChatActivities;

import d.a.net.ApiProvider;
import net.valnelor.parse.StatusParser;

public class ActivitiesFunctionClickListener implements View.OnClickListener {
    public final ChatActivities activities;
    public final ActivitiesSubscribeHelper presenter;

    public ActivitiesFunctionClickListener(ActivitiesSubscribeHelper activitiesSubscribeHelper, ChatActivities chatActivities) {
        this.presenter = activitiesSubscribeHelper;
        this.activities = chatActivities;
    }

    @Override
    public void onClick(View view) {
        // Passes the activity's icon and chatId, the same icon value that toggleSubscribe logs as
        // room_id.
        this.presenter.service.getApi().deleteActivity(this.activities.icon, this.activities.chatId).enqueue(new d.a.net.parse.JsonObjectParser<>(RefreshCallback.INSTANCE, StatusParser.INSTANCE));
    }
}
