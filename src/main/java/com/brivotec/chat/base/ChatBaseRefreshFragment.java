package com.brivotec.chat.base;

import androidx.fragment.app.Fragment;

import com.simple.mvp.views.RefreshAndLoadMvpView;

/**
 * Root of the chat list fragments: a plain androidx Fragment that is the view of a paged list
 * presenter, which delivers the first page through onRefreshDataSet and the following pages
 * through onLoadMoreDataSet.
 *
 * @param <D> item type of the list
 */
public abstract class ChatBaseRefreshFragment<D> extends Fragment implements RefreshAndLoadMvpView<D> {
}
