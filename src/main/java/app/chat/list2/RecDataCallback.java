/*
 * Hands the fetched recommendation rosters to the follow-recommendation view as a success,
 * whatever the error, and without checking that a view is attached.
 */
package app.chat.list2;

import app.social.Roster;
import d.a.callback.Callback;
import d.a.error.RequestError;

import java.util.List;

public final class RecDataCallback implements Callback<List<Roster>> {

    public final ChatFollowRecPresenter presenter;

    public RecDataCallback(ChatFollowRecPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onComplete(RequestError error, List<Roster> data) {
        this.presenter.getView().onFetchRecDataSuccess(data);
    }
}
