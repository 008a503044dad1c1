/*
 * Loads pages of a user's followers or followed users into a refresh-and-load-more list view. Both
 * load methods build the same callback, send an empty pos as null, parse the JSON array with
 * UserListParser and route the outcome through dispatchResult, where the pos passed in decides
 * whether the list is replaced or extended.
 */
package app.user.profile.follow;

import app.live.network.UserService;

import android.text.TextUtils;

import com.brivotec.user.domain.User;
import com.simple.mvp.SafePresenter;
import com.simple.mvp.views.RefreshAndLoadMvpView;

import d.a.callback.Callback;
import d.a.error.RequestError;
import d.a.net.parse.JsonArrayParser;
import app.user.parse.UserListParser;
import app.user.repository.UserRepository;

import java.util.Collections;
import java.util.List;

public class FollowListPresenter extends SafePresenter<RefreshAndLoadMvpView<User>> {
	public final UserRepository repository;

	public FollowListPresenter() {
		this.repository = new UserService();
	}

	public void loadFollowers(String userId, final String pos) {
		// A blank user id sends no request and leaves the view untouched.
		if (TextUtils.isEmpty(userId)) {
			return;
		}
		UserRepository http = repository;
		Callback callback = new Callback() {
			@Override
			public void onComplete(RequestError err, Object rst) {
				dispatchResult(FollowListPresenter.this, err, (List<User>) rst, pos);
			}
		};
		String posParam = http.nullIfEmpty(pos);
		http.getApi().getFans(userId, posParam)
			.enqueue(new JsonArrayParser<>(callback, UserListParser.instance));
	}

	public static void dispatchResult(FollowListPresenter presenter, RequestError err, List<User> list, String pos) {
		// Results are dropped if the view detached during the request.
		if (! presenter.isViewAttached()) {
			return;
		}
		// For example, pos null or "" gives isLoadMore false and the list is refreshed, while any
		// non-empty pos appends the page.
		boolean isLoadMore = ! TextUtils.isEmpty(pos);
		RefreshAndLoadMvpView<User> view = presenter.getView();
		if (err == null) {
			if (isLoadMore) {
				view.onLoadMoreDataSet(list);
			} else {
				view.onRefreshDataSet(list);
			}
		} else {
			// Any error, even on a load-more page, replaces the list with an empty one instead of
			// keeping the loaded rows.
			view.onRefreshDataSet(Collections.<User>emptyList());
		}
	}

	/**
	 * Same flow as loadFollowers, but calls getFollows.
	 */
	public void loadFollowing(String userId, final String pos) {
		if (TextUtils.isEmpty(userId)) {
			return;
		}
		UserRepository http = repository;
		Callback callback = new Callback() {
			@Override
			public void onComplete(RequestError err, Object rst) {
				dispatchResult(FollowListPresenter.this, err, (List<User>) rst, pos);
			}
		};
		String posParam = http.nullIfEmpty(pos);
		http.getApi().getFollows(userId, posParam)
			.enqueue(new JsonArrayParser<>(callback, UserListParser.instance));
	}
}
