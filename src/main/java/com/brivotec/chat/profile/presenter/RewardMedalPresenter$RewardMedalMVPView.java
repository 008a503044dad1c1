package com.brivotec.chat.profile.presenter;

import com.brivotec.domain.RewardMedal;

import d.a.error.RequestError;
import java.util.List;

import com.simple.mvp.MvpView;
/**
 * View callbacks for medal fetching and badge saving; each carries MvpView RequestError beside its
 * result.
 */
public interface RewardMedalPresenter$RewardMedalMVPView extends MvpView {
    void onFetchMedalListComplete(RequestError requestError, List<RewardMedal> list);

    void onSaveWearBadgeComplete(RequestError requestError, Boolean save);
}
