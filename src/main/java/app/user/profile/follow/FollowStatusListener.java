/*
 * Reports to the attached view whether the user with the stored id is followed, treating a null
 * result as not followed, and drops the result when the view has detached.
 */
package app.user.profile.follow;

import d.a.error.RequestError;
import app.user.repository.BooleanCallback;

public class FollowStatusListener implements BooleanCallback {

	public final FollowPresenter presenter;
	public final String userId;

	public FollowStatusListener(FollowPresenter presenter, String userId) {
		this.presenter = presenter;
		this.userId = userId;
	}

	@Override
	public void onComplete(RequestError err, Object rst) {
		Boolean result = (Boolean) rst;
		if (presenter.isViewAttached()) {
			boolean followed = result == null ? false : result.booleanValue();
			presenter.getView().onCheckFollowed(userId, followed);
		}
	}
}
