/*
 * Handles the reply to a bind phone reward request and reports the outcome to the presenter's
 * view.
 */
package app.bindphone;

import d.a.callback.Callback;
import d.a.error.RequestError;
import com.brivotec.network.domain.BindPhoneReward;
import com.video.live.ui.phone.BindPhonePresenter;

public final class BindPhoneRewardCallback implements Callback {
    public final BindPhonePresenter presenter;

    public BindPhoneRewardCallback(BindPhonePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onComplete(RequestError requestError, Object data) {
        BindPhoneReward reward = (BindPhoneReward) data;
        BindPhonePresenter.BindPhoneMvpView view = this.presenter.getView();
        // Only the reward object picks the branch: non-null goes to onFetchBindPhoneReward and
        // null goes to onFetchRewardFailure, whatever requestError holds.
        if (reward != null) {
            view.onFetchBindPhoneReward(reward);
        } else {
            view.onFetchRewardFailure();
        }
    }
}
