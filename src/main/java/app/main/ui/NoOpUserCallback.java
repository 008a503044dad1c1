package app.main.ui;

import app.user.repository.UserCallback;
import d.a.error.RequestError;

/**
 * For the periodic user refresh of the main screen: the repository already stores the fetched
 * user in the session, so nothing is left to do with the result.
 */
public final class NoOpUserCallback implements UserCallback {
    public static final NoOpUserCallback instance = new NoOpUserCallback();

    @Override
    public void onComplete(RequestError requestError, Object user) {
    }
}
