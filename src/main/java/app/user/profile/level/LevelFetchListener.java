/*
 * Applies a fetched user level to the session and forwards it to the view. A non-null UserLevel
 * stores both send flags, sets the current user's authority, saves the level and passes it to each
 * session count listener; the view receives the result in every case, including null.
 */
package app.user.profile.level;

import app.user.model.UserLevel;
import d.a.callback.Callback;
import d.a.error.RequestError;
import app.user.UserSession;
import app.user.BaseUserManager.CountListener;

import com.brivotec.user.domain.User;

public class LevelFetchListener implements Callback {

	public final UserLevelPresenter presenter;

	public LevelFetchListener(UserLevelPresenter presenter) {
		this.presenter = presenter;
	}

	@Override
	public void onComplete(RequestError err, Object rst) {
		UserLevel result = (UserLevel) rst;
		if (result != null) {
			UserSession session = UserSession.INSTANCE;
			session.putBoolean("enable_pic_send", result.enablePicSend);
			session.putBoolean("enable_dalaba_send", result.enableDalabaSend);
			int level = result.level;
			User user = session.getCurrentUser();
			user.authority = level;
			session.putUserInt(user, "level", level);
			for (CountListener listener : session.listeners) {
				listener.onChanged(level);
			}
		}
		presenter.getView().onFetchUserLevel(result);
	}
}
