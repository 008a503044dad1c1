/*
 * Loads one page of feed groups and, for full loads, the tag list, then reports the result to the
 * attached SearchView. loadPage calls searchApi and hands a successful page to loadTags. loadTags
 * reports an append result at once with null tags, and for a full load it first fetches the tags
 * for the user's language setting. Each callback checks that the view is still attached, so
 * results arriving after detach are dropped.
 */
package com.milavia.video.mvp.search;

import com.milavia.video.base.BasePresenter;
import com.brivotec.retrofit.callback.ResultCallback;
import com.brivotec.retrofit.response.ApiError;
import com.simple.mvp.MvpView;
import com.syvano.FeedGroup;
import com.syvano.StatusCategory;
import com.syvano.prefs.UserProfilePref;
import com.syvano.remote.FeedListApi;
import com.syvano.remote.PagedListApi;

import java.util.List;

public class SearchPresenter extends BasePresenter<SearchPresenter.SearchView> {
    private PagedListApi searchApi = new PagedListApi();
    private FeedListApi tagRepo = new FeedListApi();

    private void loadTags(final boolean append, final List<FeedGroup> feeds) {
        // Append loads skip the tag request, and the view keeps its earlier tags.
        if (append) {
            getView().onLoadSuccess(true, feeds, null);
            return;
        }

        tagRepo.fetchNewAndHot(UserProfilePref.getInstance().getLanguageSetting(), new ResultCallback<List<StatusCategory>>() {

            @Override
            public void onResult(ApiError error, List<StatusCategory> statusCategories) {
                // A full load succeeds only with a non-empty tag list; a null or empty list
                // reports an error instead, even when the feed page itself loaded.
                if (isViewAttached() && statusCategories != null && statusCategories.size() > 0) {
                    getView().onLoadSuccess(false, feeds, statusCategories);
                }

                if (isViewAttached() && (statusCategories == null || statusCategories.isEmpty())) {
                    getView().onLoadError(false, error);
                }
            }
        });

    }

    public void loadPage(boolean append, int page, int pageSize) {
        searchApi.loadPagedItems(page, pageSize, (error, feeds) -> {
            SearchView view = getView();
            // Callbacks can arrive after detach, so the view is checked before any use.
            if (!isViewAttached() || view == null) {
                return;
            }

            // Needs both no error and a non-null list; an empty feed list still goes on to
            // loadTags.
            if (error == null && feeds != null) {
                loadTags(append, feeds);
            } else {
                view.onLoadError(append, error);
            }
        });
    }

    /**
     * append is true for load-more requests, and tags are null on append success.
     */
    public interface SearchView extends MvpView {
        public void onLoadError(boolean append, ApiError error);

        public void onLoadSuccess(boolean append, List<FeedGroup> groups, List<StatusCategory> tags);
    }
}
