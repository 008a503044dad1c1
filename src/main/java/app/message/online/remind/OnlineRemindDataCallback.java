/*
 * Delivers the loaded chat sessions to the online reminder view after casting the result to a
 * list.
 */
package app.message.online.remind;

import app.database.ResultCallback2;
import app.model2.ChatSession;

import com.video.live.ui.message.online.OnlineRemindPresenter;

import java.util.Collections;
import java.util.List;

public final class OnlineRemindDataCallback implements ResultCallback2 {

    public final OnlineRemindPresenter presenter;

    public OnlineRemindDataCallback(OnlineRemindPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onResult(Object resultObject) {
        List<ChatSession> sessions = (List<ChatSession>) resultObject;
        // A null result becomes an empty list, so the view always receives a non-null list.
        if (sessions != null) {
            presenter.getView().onLoadDatas(sessions);
        } else {
            presenter.getView().onLoadDatas(Collections.emptyList());
        }
    }
}
