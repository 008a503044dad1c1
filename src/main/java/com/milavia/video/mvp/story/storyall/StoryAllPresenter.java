/*
 * Pages through the feed API 15 entries at a time, using one page counter and one loading flag.
 * refresh reloads the current page and gives it to the attached view as a replacement list.
 * loadNextPage moves the page forward and gives the result to the view to append. loadMore also
 * moves forward but reports to a caller's LoadCallback instead of the view. setPage and setLoading
 * let another instance, such as the player's, carry on from where the list screen stopped.
 */
package com.milavia.video.mvp.story.storyall;

import com.milavia.video.base.BasePresenter;
import com.brivotec.retrofit.callback.ResultCallback;
import com.brivotec.retrofit.response.ApiError;
import com.syvano.FeedEntry;
import com.syvano.FeedResult;
import com.syvano.remote.FeedApi2;

import java.util.List;

public class StoryAllPresenter extends BasePresenter<StoryAllView> {
    private FeedApi2 api = new FeedApi2();
    /**
     * Set from the response's success flag after each non-empty result. While it is true, loadMore
     * and loadNextPage send no request.
     */
    private boolean loading = false;
    private int pageSize = 15;
    /**
     * Starts at 0 and is raised before each loadMore or loadNextPage request, so the first such
     * call asks for page 1.
     */
    private int page = 0;

    public void setPage(int page) {
        this.page = page;
    }

    public void loadMore(final LoadCallback callback) {
        if (callback == null) {
            return;
        }
        if (loading) {
            return;
        }
        // For example, after setPage(3) this call requests page 4.
        page++;
        api.loadFeedPage(pageSize, page, new ResultCallback<FeedResult>() {
            @Override
            public void onResult(ApiError error, FeedResult result) {
                // An empty or missing response ends paging for the caller through onNoMore;
                // loading keeps the value it had.
                if (result == null || result.items == null || result.items.size() <= 0) {
                    if (callback != null) {
                        callback.onNoMore();
                    }
                    return;
                }
                if (callback != null) {
                    callback.onLoaded(result.items);
                }
                loading = !result.success;
            }
        });
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
    }

    public void refresh() {
        // Sends the current page rather than page 0, so after paging this reloads the last page
        // fetched.
        api.loadFeedPage(pageSize, page, new ResultCallback<FeedResult>() {
            @Override
            public void onResult(ApiError error, FeedResult result) {
                // The response can arrive after the fragment's view is gone; returning here keeps
                // it from touching a detached view.
                if (!isAttached()) {
                    return;
                }

                if (result == null || result.items == null || result.items.size() <= 0) {
                    getView().setRefreshing(false);
                    return;
                }
                getView().showData(result.items, false, false);
                loading = !result.success;
            }
        });
    }

    public void loadNextPage() {
        if (!isAttached()) {
            return;
        }
        if (loading) {
            // No request is sent while loading; for the story list view, setRefreshing(true) only
            // ends the load-more footer.
            getView().setRefreshing(true);
            return;
        }
        page++;
        api.loadFeedPage(pageSize, page, new ResultCallback<FeedResult>() {
            @Override
            public void onResult(ApiError error, FeedResult result) {
                if (!isAttached()) {
                    return;
                }
                if (result == null || result.items == null || result.items.size() <= 0) {
                    // Same signal as the busy case above: the view ends its load-more state and
                    // keeps its list.
                    getView().setRefreshing(true);
                    return;
                }
                getView().showData(result.items, true, false);
                loading = !result.success;
            }
        });
    }

    public int getPage() {
        return page;
    }

    public boolean isLoading() {
        return loading;
    }

    public interface LoadCallback {
        void onLoaded(List<FeedEntry> feedEntries);
        void onNoMore();
    }
}
