package com.brivotec.chat.profile.presenter;

import com.brivotec.domain.RewardMedal;

import d.a.error.RequestError;
import d.v.b.a;

import java.util.List;

/**
 * View callbacks for medal fetching and badge saving; each carries a RequestError beside its
 * result.
 */
public interface RewardMedalPresenter$RewardMedalMVPView extends a {
    void onFetchMedalListComplete(RequestError requestError, List<RewardMedal> list);

    void onSaveWearBadgeComplete(RequestError requestError, Boolean save);
}
