/*
 * Receives a loaded page of D items, or a failure of type E.
 */
package com.syvano.list;

import com.simple.mvp.MvpView;

import java.util.List;

public interface RefreshMvpView<D, E> extends MvpView {

    void onRefreshData(List<D> data, boolean isLoadMore);

    void onRefreshFailed(E error);

}
