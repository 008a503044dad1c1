/*
 * Fetches the next page of user search results when the list asks for more. It stops with a toast
 * when no keyword is set or the last result reports no more pages; otherwise it requests 10 users.
 */
package ui.search;

import android.text.TextUtils;

import com.brivotec.search.SearchUserFragment;

import app.chat.StringResources;
import app.parser.AppUtils;
import app.util2.ToastUtils;
import com.aspsine.irecyclerview.OnLoadMoreListener;

public final class LoadMoreListener implements OnLoadMoreListener {
    public final SearchUserFragment fragment;

    public LoadMoreListener(SearchUserFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onLoadMore() {
        SearchUserFragment fragment = this.fragment;
        if (TextUtils.isEmpty(fragment.keyword)) {
            ToastUtils.showToast(AppUtils.getAppContext(), "Please input keywords", 0);
            return;
        }
        PagedList result = fragment.result;
        // A null result does not block the request.
        if (result != null && !result.hasMore) {
            ToastUtils.showLong(AppUtils.getAppContext(), StringResources.no_more_contents);
            return;
        }
        // The page advances before the call, so page 2 becomes 3 and page 3 is requested.
        int i = fragment.page + 1;
        fragment.page = i;
        fragment.presenter.searchUser(fragment.keyword, i, 10, true);
    }
}
