package app.match.ui;

import com.brivotec.network.domain.MatchEntrance;
import com.brivotec.video.chat.match.UnlimitedMatchPresenter;

import d.a.callback.Callback;
import d.a.error.RequestError;

import java.util.Objects;

public final class MatchEntranceCallback implements Callback {

    public final UnlimitedMatchPresenter presenter;

    public MatchEntranceCallback(UnlimitedMatchPresenter presenter) {
        this.presenter = presenter;
    }


    /**
     * Only a non-null entrance reaches onLoadConfig. A null one is dropped without notice, and the
     * error argument is never read.
     */
    @Override
    public final void onComplete(RequestError error, Object response) {
        UnlimitedMatchPresenter instance = this.presenter;
        MatchEntrance entrance = (MatchEntrance) response;
        Objects.requireNonNull(instance);
        if (entrance != null) {
            ((UnlimitedMatchPresenter.UnlimitedMatchMvpView) instance.getView()).onLoadConfig(entrance);
        }
    }
}
