/*
 * Loads data for a SearchProfileView: fetchFeeds gets the recommended users list, and fetchUsers
 * gets one page of search results for a keyword. Responses reach the view only while it is
 * attached. The loading flag covers only fetchUsers, and the fragment checks it to avoid parallel
 * search requests.
 */
package com.milavia.video.mvp.search.profile.presenter;

import android.content.Context;

import com.milavia.video.base.BasePresenter;
import com.milavia.video.mvp.search.profile.view.SearchProfileView;
import com.brivotec.retrofit.callback.ResultCallback;
import com.brivotec.retrofit.response.ApiError;
import com.syvano.UserFeeds;
import com.syvano.UserList;
import com.syvano.remote.PagedListApi;

import java.util.List;

public class SearchProfilePresenter extends BasePresenter<SearchProfileView> {

    private PagedListApi api = new PagedListApi();
    /**
     * True from the start of fetchUsers until its response arrives.
     */
    private boolean loading;

    @Override
    public void attach(Context context, SearchProfileView view) {
        super.attach(context, view);
    }

    public void search(String keyword) {
        // Page 0 with isLoadMore false, so the result goes to showRecommend and replaces the list.
        fetchUsers(keyword, 0, false);
    }

    public void loadMore(String keyword, int page) {
        fetchUsers(keyword, page, true);
    }


    public void fetchUsers(final String keyword, int page, final boolean isLoadMore) {
        this.loading = true;
        api.loadItemsByCount(keyword, page, new ResultCallback<UserList>() {
            @Override
            public void onResult(ApiError error, UserList result) {
                // Cleared before the attach check, so a response after detach still unblocks later
                // searches.
                loading = false;
                if (!isViewAttached()) {
                    return;
                }
                // An error, a null result and an empty page all go to showEmpty, for first pages
                // and load-more alike.
                if (error != null || result == null || result.users == null || result.users.isEmpty()) {
                    getView().showEmpty();
                    return;
                }
                if (isLoadMore) {
                    getView().showMore(result);
                } else {
                    getView().showRecommend(result);
                }
            }
        });
    }

    public void fetchFeeds(final String id, final String from) {
        this.api.loadItemsByTag(id, from, new ResultCallback<List<UserFeeds>>() {
            @Override
            public void onResult(ApiError error, List<UserFeeds> result) {
                // The result is passed to showUsers even when error is set; showUsers handles null
                // and empty lists.
                if (!isViewAttached()) {
                    return;
                }
                getView().showUsers(result);
            }
        });
    }

    public boolean isLoading() {
        return loading;
    }
}
