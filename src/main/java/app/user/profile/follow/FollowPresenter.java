/*
 * Follows or unfollows a user and broadcasts the new state. toggleFollow reads user.verified as
 * the current state: when true, it shows an UnfollowDialog and the request runs only after
 * confirmation in UnfollowAction; otherwise it logs a follow event and sends the follow request at
 * once. Both paths end in onFollowResult, which updates the user, the listener and EventBus
 * subscribers.
 */
package app.user.profile.follow;

import app.live.network.UserService;

import android.os.Bundle;

import com.brivotec.user.domain.User;
import com.brivotec.user.ui.profile.users.follow.UserFollowStatusMvpView;
import com.simple.mvp.SafePresenter;

import app.follow.widget.FollowStateListener;
import d.a.error.RequestError;
import net.valnelor.parse.JsonObjectParser;
import app.parser.AppUtils;
import app.profile.data.UserInfo;
import app.user.repository.BooleanCallback;
import app.user.repository.UserRepository;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;

import java.lang.ref.WeakReference;

public class FollowPresenter extends SafePresenter<UserFollowStatusMvpView> {

	public final UserRepository repository;
	/**
	 * Copied into each posted UserInfo as its title.
	 */
	public String source = "";
	public WeakReference<FollowStateListener> followStatusViewRef;

	public FollowPresenter() {
		this.repository = new UserService();
	}

	public void toggleFollow(User user, String pos, int position, FollowStateListener listener) {
		if (user == null) {
			return;
		}
		if (user.verified) {
			// Without a context no dialog can be built, so the toggle does nothing.
			if (getContext() != null) {
				new UnfollowDialog(getContext(), new UnfollowAction(this, pos, user, position, listener)).show();
			}
		} else {
			Bundle bundle = new Bundle();
			bundle.putString("pos", pos);
			AppUtils.logEvent("follow", bundle);
			UserRepository http = repository;
			String userId = user.id;
			BooleanCallback callback = new BooleanCallback() {
				@Override
				public void onComplete(RequestError err, Object rst) {
					onFollowResult(user, (Boolean) rst, position, listener);
				}
			};
			// The follow call's third argument is nullIfEmpty applied to null, the same
			// normalization used for pos.
			String emptyParam = http.nullIfEmpty(null);
			String posParam = http.nullIfEmpty(pos);
			Call call = http.getApi().follow(userId, posParam, emptyParam);
			// Wrapped the same way as the unfollow request in UnfollowAction.
			UserRepository.FollowCallback wrapper = new UserRepository.FollowCallback(callback, null);
			call.enqueue(new d.a.net.parse.JsonObjectParser<>(wrapper, JsonObjectParser.INSTANCE));
		}
	}

	public void onFollowResult(User user, Boolean rst, int position, FollowStateListener listener) {
		// The flag flips only on a true result. A false, null or failed response leaves it
		// unchanged, yet the listener and the event still receive that unchanged state; for
		// example, a failed follow of a user with verified false reports false.
		if (rst != null && rst.booleanValue()) {
			user.verified = !user.verified;
		}
		if (listener != null) {
			listener.update(user.verified);
		}
		UserInfo userInfo = new UserInfo(user, position, listener);
		userInfo.title = source;
		EventBus.getDefault().post(userInfo);
	}
}
