/*
 * Handles a user-type request result, telling the presenter's view the user is new only when the
 * value is "newcomer"; the error is ignored.
 */
package app.video.chat.newcomer;

import android.text.TextUtils;

import d.a.callback.Callback;
import d.a.error.RequestError;
import com.brivotec.video.chat.ui.newcomer.NewComerDisplayPresenter;

public final class NewComerCompleteListener implements Callback {
    public final NewComerDisplayPresenter presenter;

    public NewComerCompleteListener(NewComerDisplayPresenter presenter) {
        this.presenter = presenter;
    }

    public void onComplete(RequestError error, Object type) {
        String userType = (String) type;
        // A null type simply fails the match.
        if (TextUtils.equals(userType, "newcomer")) {
            presenter.getView().onUserIsNewComer();
        }
    }
}
