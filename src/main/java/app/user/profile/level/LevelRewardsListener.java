/*
 * Hides the loading indicator, then passes the fetched reward list to the view, even when the
 * request failed and the list is null; the error is not used.
 */
package app.user.profile.level;

import java.util.List;

import d.a.callback.Callback;
import d.a.error.RequestError;

public class LevelRewardsListener implements Callback {

	public final UserLevelPresenter presenter;

	public LevelRewardsListener(UserLevelPresenter presenter) {
		this.presenter = presenter;
	}

	@Override
	public void onComplete(RequestError err, Object rst) {
		List rewards = (List) rst;
		presenter.getView().dimissLoading();
		presenter.getView().onFetchLevelRewards(rewards);
	}
}
