package com.simple.mvp.views;

import java.util.List;

/**
 * View contract of a paged list screen: besides a refresh (first page) the presenter appends
 * the next pages through onLoadMoreDataSet.
 *
 * @param <T> item type of the list
 */
public interface RefreshAndLoadMvpView<T> extends RefreshMvpView<T> {

    void onLoadMoreDataSet(List<T> dataSet);
}
