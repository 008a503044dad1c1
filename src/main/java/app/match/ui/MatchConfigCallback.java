package app.match.ui;

import com.brivotec.video.chat.match.UnlimitedMatchPresenter;

import app.model2.UserBatch;
import d.a.callback.Callback;
import d.a.error.RequestError;

public final class MatchConfigCallback implements Callback {
    public static final MatchConfigCallback instance = new MatchConfigCallback();

    /**
     * Ignores both the response and the error. No state or view changes here.
     */
    @Override
    public final void onComplete(RequestError error, Object response) {
        UserBatch batch = (UserBatch) response;
        int state = UnlimitedMatchPresenter.INITIAL_STATE;
    }
}
