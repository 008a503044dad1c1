/*
 * Fetches the bind-phone reward for the attached view through UserActionRepository, passing itself
 * to the callback that handles the result. DEFAULT_TYPE, 0, is the limit at or below which the
 * activity rejects a reward type.
 */
package com.video.live.ui.phone;

import androidx.annotation.NonNull;

import com.brivotec.network.domain.BindPhoneReward;
import com.simple.mvp.SafePresenter;

import app.live.network.UserActionRepository;
import com.simple.mvp.BattleMvpView;
import app.bindphone.BindPhoneRewardCallback;

public class BindPhonePresenter extends SafePresenter<BindPhonePresenter.BindPhoneMvpView> {

    public static final int DEFAULT_TYPE = 0;

    public UserActionRepository rewardSource;

    public BindPhonePresenter() {
        this.rewardSource = new UserActionRepository();
    }

    public void fetchReward() {
        rewardSource.fetchBindPhoneReward(new BindPhoneRewardCallback(this));
    }

    /**
     * Receives either a non-null reward or a failure notice from the fetch.
     */
    public interface BindPhoneMvpView extends BattleMvpView {
        void onFetchBindPhoneReward(@NonNull BindPhoneReward reward);

        void onFetchRewardFailure();
    }
}
