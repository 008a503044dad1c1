/*
 * Runs the unfollow request once the user confirms the UnfollowDialog. It logs an unfollow event
 * with pos, calls the unfollow API through the presenter's repository, and passes the Boolean
 * result to FollowPresenter.onFollowResult, so the state toggle, listener update and EventBus post
 * are shared with the follow path.
 */
package app.user.profile.follow;

import android.os.Bundle;

import com.brivotec.user.domain.User;

import app.follow.widget.FollowStateListener;
import d.a.error.RequestError;
import net.valnelor.parse.JsonObjectParser;
import app.parser.AppUtils;
import app.user.repository.BooleanCallback;
import app.user.repository.UserRepository;

import retrofit2.Call;

public class UnfollowAction implements UnfollowDialog.UnfollowConfirmListener {

	public final FollowPresenter presenter;
	public final String pos;
	public final User user;
	public final FollowStateListener listener;
	public final int position;

	public UnfollowAction(FollowPresenter presenter, String pos, User user, int position,
	                      FollowStateListener listener) {
		this.presenter = presenter;
		this.pos = pos;
		this.user = user;
		this.position = position;
		this.listener = listener;
	}

	@Override
	public void onConfirm() {
		Bundle bundle = new Bundle();
		bundle.putString("pos", pos);
		AppUtils.logEvent("unfollow", bundle);
		UserRepository http = presenter.repository;
		String userId = user.id;
		BooleanCallback callback = new BooleanCallback() {
			@Override
			public void onComplete(RequestError err, Object rst) {
				presenter.onFollowResult(user, (Boolean) rst, position, listener);
			}
		};
		// An empty pos is sent as null, as in the follow request.
		String posParam = http.nullIfEmpty(pos);
		Call call = http.getApi().unfollow(userId, posParam);
		UserRepository.FollowCallback wrapper = new UserRepository.FollowCallback(callback, null);
		call.enqueue(new d.a.net.parse.JsonObjectParser<>(wrapper, JsonObjectParser.INSTANCE));
	}
}
