package com.simple.mvp.views;

import com.simple.mvp.BattleMvpView;

import java.util.List;

/**
 * View contract of a list screen that is refreshed as a whole: the presenter hands it the new
 * first page of items.
 *
 * @param <T> item type of the list
 */
public interface RefreshMvpView<T> extends BattleMvpView {

    void onRefreshDataSet(List<T> dataSet);
}
