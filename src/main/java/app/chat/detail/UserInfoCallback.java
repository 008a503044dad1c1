/*
 * Passes a fetched user to the presenter's view only when the result is non-null and has a
 * non-empty id. Otherwise the callback returns silently, so on failure the view is never told.
 */
package app.chat.detail;

import android.text.TextUtils;

import com.brivotec.user.domain.User;
import com.video.live.ui.message.chat.detail.ChatDetailPresenter;

import d.a.error.RequestError;
import app.user.repository.UserCallback;

public final class UserInfoCallback implements UserCallback {
    public final ChatDetailPresenter presenter;

    @Override // app.user.repository.UserCallback
    public final void onComplete(RequestError requestError, Object result) {
        User user = (User) result;
        if (user != null && !TextUtils.isEmpty(user.id)) {
            this.presenter.getView().onFetchUserInfo(user);
        }
    }

    public UserInfoCallback(ChatDetailPresenter presenter) {
        this.presenter = presenter;
    }
}
