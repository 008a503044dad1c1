/*
 * Presenter for a profile tab whose view adds one VIP-checked hook; it holds a RewardPresenter2
 * model but starts no requests itself.
 */
package com.video.live.ui.me;

import app.live.network.RewardPresenter2;
import com.simple.mvp.BattleMvpView;
import com.simple.mvp.SafePresenter;

public class ProfileTabPresenter extends SafePresenter<ProfileTabPresenter.MineMvpView> {
    public RewardPresenter2 model = new RewardPresenter2();

    public interface MineMvpView extends BattleMvpView {
        void onVipChecked();
    }
}
