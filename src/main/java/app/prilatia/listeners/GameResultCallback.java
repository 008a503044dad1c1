/*
 * Handles the server reply for a game result. It reads the self and other entries, orders their
 * titles and passes the id, both titles, the action flag and the caller's flag to the presenter's
 * view. The loading indicator is closed in both branches.
 */
package app.prilatia.listeners;

import com.brivotec.video.chat.ui.onevone.game.PrilaTiaPresenter;

import d.a.callback.Callback;
import d.a.error.RequestError;

import org.json.JSONObject;

public final class GameResultCallback implements Callback {
    public final PrilaTiaPresenter presenter;
    public final boolean actionFlag;

    public GameResultCallback(PrilaTiaPresenter presenter, boolean actionFlag) {
        super();
        this.presenter = presenter;
        this.actionFlag = actionFlag;
    }

    @Override
    public final void onComplete(RequestError error, Object data) {
        PrilaTiaPresenter gamePresenter = this.presenter;
        boolean flag = this.actionFlag;
        JSONObject result = (JSONObject)data;
        // A null reply only clears the presenter's loading flag, and no result reaches the view.
        if(result == null) {
            gamePresenter.loading = false;
        }
        else {
            JSONObject self = result.optJSONObject("self");
            JSONObject other = result.optJSONObject("other");
            // The match ignores case, so "ACTION" or "Action" also count.
            boolean isAction = "action".equalsIgnoreCase(self.optString("type"));
            String firstTitle = self.optString("title");
            String secondTitle = other.optString("title");
            String gameId = result.optString("id");
            // The action title comes first, the other title second.
            if(!isAction) {
                String selfTitle = firstTitle;
                firstTitle = secondTitle;
                secondTitle = selfTitle;
            }
            // For example, if self is not an action, other's title is passed first, self's title
            // second, and isAction is false.
            gamePresenter.getView().onGameResultFetched(gameId, firstTitle, secondTitle, isAction, flag);
        }

        gamePresenter.getView().dimissLoading();
    }
}
