/*
 * View contract for a list screen that shows either items or an empty state.
 */
package com.syvano.statusmaker;

import com.simple.mvp.MvpView;

import java.util.List;

public interface SimpleListView<D> extends MvpView {
    void showItems(List<D> items);
    void showEmpty();
}
