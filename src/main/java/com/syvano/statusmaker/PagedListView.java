/*
 * View contract for a paged list: show one item or a list, append a page, end a refresh, expose
 * the adapter.
 */
package com.syvano.statusmaker;

import com.brivotec.utils.adapter.BaseRecyclerAdapter;
import com.simple.mvp.MvpView;

import java.util.List;

public interface PagedListView<D> extends MvpView {
    void showItem(D item);
    void showItems(List<D> items);
    BaseRecyclerAdapter getLoader();
    void finishRefresh();
    void appendItems(List<D> items);
}
