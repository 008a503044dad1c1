package com.brivotec.family.exp;

import com.simple.mvp.views.LoadingMvpView;

/**
 * View of the family experience screen: FamilyExpDetailPresenter ticks the countdown text, asks
 * for a refresh when the period ends, and reports when the reward list has been loaded.
 */
public interface FamilyExpDetailView extends LoadingMvpView {

    void onUpdateTime(String time);

    void onRefreshExp();

    void onFetchExpComplete();
}
