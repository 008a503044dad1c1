/*
 * Receives the result of an activities list request and hands the list to the view held by the
 * presenter.
 */
package app.activities.living.listeners;

import com.brivotec.chat.chatroom.activities.living.ActivitiesLivingView;
import com.brivotec.domain.ChatActivities;

import d.a.callback.Callback;
import d.a.error.RequestError;

import java.util.List;

public class ActivitiesListCallback implements Callback {
    public final ActivitiesLivingPresenter presenter;

    public ActivitiesListCallback(ActivitiesLivingPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onComplete(RequestError requestError, Object object) {
        // A null result casts to a null list and is passed on as is.
        List<ChatActivities> chatActivitiesList = (List<ChatActivities>) object;
        ActivitiesLivingView view = presenter.getView();
        view.onFetchActivities(chatActivitiesList);
    }
}
