/*
 * Loads recommended tags and runs paged tag searches for a TagFeedsView. search fetches page 0 of
 * a keyword, and loadMore fetches the following pages of that same keyword, ten items each,
 * sharing the page counter and a loading flag. loadTags fetches popular tags for the user's
 * language setting and does not touch that flag. Every callback checks isReady() before calling
 * the view and ends with hideLoading.
 */
package com.milavia.video.mvp.search.tags.presenter;

import com.milavia.video.base.BasePresenter;
import com.milavia.video.mvp.search.tags.presenter.TagFeedsPresenter.TagFeedsView;
import com.brivotec.retrofit.callback.ResultCallback;
import com.brivotec.retrofit.response.ApiError;
import com.syvano.StatusCategory;
import com.syvano.mvp.FeedView;
import com.syvano.prefs.UserProfilePref;
import com.syvano.remote.FeedListApi;
import com.syvano.remote.PagedListApi;

import java.util.List;

public class TagFeedsPresenter extends BasePresenter<TagFeedsView> {
    /**
     * Items requested per page by search and loadMore.
     */
    private final int pageSize = 10;
    private FeedListApi tagRequest = new FeedListApi();
    private PagedListApi searchRequest = new PagedListApi();

    private int page = 0;
    private String keyword = "";
    private boolean loading = false;

    public void search(String keyword) {
        // A search started while any search or page load is still running is dropped, keyword
        // included.
        if (loading) {
            return;
        }
        this.keyword = keyword;
        if (this.isReady()) {
            this.getView().showError();
        }

        // A new search starts over at page 0; loadMore then asks for pages 1, 2 and so on.
        page = 0;
        loading = true;

        searchRequest.loadPagedItemsForUser(this.keyword, 0, this.pageSize, new ResultCallback<List<StatusCategory>>() {
            @Override
            public void onResult(ApiError error, List<StatusCategory> items) {
                // A non-null list goes to showSearchResults even when empty, and an empty or null
                // list also goes to showEmptySearchResults.
                if (isReady() && items != null) {
                    getView().showSearchResults(items);
                }

                if (isReady() && (items == null || items.isEmpty())) {
                    getView().showEmptySearchResults();
                }

                if (isReady()) {
                    getView().hideLoading();
                }

                // Cleared whether or not the view is still attached, so later searches are not
                // blocked.
                loading = false;

            }
        });
    }

    public void loadTags() {
        if (this.isReady()) {
            this.getView().showError();
        }

        tagRequest.fetchPopular(UserProfilePref.getInstance().getLanguageSetting(), new ResultCallback<List<StatusCategory>>() {
            @Override
            public void onResult(ApiError error, List<StatusCategory> items) {
                // When the view is ready, exactly one of showTags and showEmptyTags runs.
                if (isReady() && items != null && items.size() > 0) {
                    getView().showTags(items);
                }

                if (isReady() && (items == null || items.isEmpty())) {
                    getView().showEmptyTags();
                }

                if (isReady()) {
                    getView().hideLoading();
                }

            }
        });
    }

    public void loadMore() {
        if (loading) {
            return;
        }
        if (this.isReady()) {
            this.getView().showError();
        }

        // The counter moves before the request is sent, for example from 0 to 1 after the first
        // search.
        page++;
        loading = true;

        searchRequest.loadPagedItemsForUser(this.keyword, page, this.pageSize, new ResultCallback<List<StatusCategory>>() {
            @Override
            public void onResult(ApiError error, List<StatusCategory> items) {
                // A null result steps the page counter back, so the next loadMore asks for the
                // same page again.
                if (items == null) {
                    page--;
                }
                // An empty page is still passed on, and loading is cleared afterwards so paging
                // can continue.
                if (isReady() && items != null) {
                    getView().appendSearchResults(items);
                }

                if (isReady()) {
                    getView().hideLoading();
                }

                loading = false;

            }
        });
    }

    public interface TagFeedsView extends FeedView {
        void showTags(List<StatusCategory> items);

        void showSearchResults(List<StatusCategory> items);

        void appendSearchResults(List<StatusCategory> items);

        void showEmptyTags();

        void showEmptySearchResults();
    }
}
