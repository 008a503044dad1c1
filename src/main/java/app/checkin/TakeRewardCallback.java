/*
 * Forwards a take-reward result to the presenter's view together with the reward id given at
 * construction. A null result counts as false, so only a true value reports success.
 */
package app.checkin;

import d.a.error.RequestError;
import app.user.repository.BooleanCallback;

public final class TakeRewardCallback implements BooleanCallback {
    public TakeRewardCallback(TakeRewardPresenter presenter, String rewardId) {
        this.presenter = presenter;
        this.rewardId = rewardId;
    }

    @Override
    public void onComplete(RequestError error, Object bol) {
        Boolean taken= (Boolean) bol;
        this.presenter.getView().onTakeRewardComplete(this.rewardId, error, taken!=null && taken);
    }

    private final TakeRewardPresenter presenter;
    private final String rewardId;
}
