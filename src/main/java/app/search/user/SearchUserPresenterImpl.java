/*
 * Runs user searches against the search server and hands each parsed page, or an error message,
 * back to the base presenter.
 */
package app.search.user;

import com.brivotec.search.presenter.SearchUserPresenter;

import app.links.config.UrlConfig;
import d.a.callback.Callback;
import d.a.net.parse.JsonObjectParser;
import ui.search.PagedList;
import app.follow.parse.SearchUsersParser;
import app.search.api.UserSearchApi;
import app.search.api.UserSearchClient;

public class SearchUserPresenterImpl extends SearchUserPresenter {
    public static final int DEFAULT_INDEX = 0;

    public SearchUserPresenterImpl() {
        // The client is bound at construction to the search base URL read from UrlConfig.
        super(new UserSearchClient(UrlConfig.getSearchUrl()));
    }

    @Override
    public void searchUser(String keyword, int index, int count, boolean refresh) {
        // The loading state is shown before the asynchronous request is enqueued.
        getView().showLoading();
        // Keyword, index and count go to a fixed user-search path; SearchUsersParser turns the
        // JSON reply into a PagedList, which is passed with the error message and the refresh flag
        // to onSearchResult.
        repository.getApi().searchByPath(
                "blue/v1/search/user/", keyword, index, count).enqueue(new JsonObjectParser<PagedList>(
                (Callback<PagedList>) (errMsg, result) -> onSearchResult(refresh, errMsg, result),
                new SearchUsersParser()
        ));
    }
}
