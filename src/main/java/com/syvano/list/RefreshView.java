/*
 * Declares the view callbacks a paged list presenter uses to deliver data and refresh state.
 */
package com.syvano.list;

import com.simple.mvp.MvpView;

import java.util.List;

public interface RefreshView<D> extends MvpView {
    void showData(List<D> datas, boolean refresh, boolean hasMore);

    void setRefreshing(boolean refreshing);

    void finishRefresh();
}
