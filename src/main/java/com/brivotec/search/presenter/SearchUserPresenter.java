/*
 * Runs a paged user search and hands the outcome to the attached view. searchUser shows loading
 * and enqueues the request, and SearchUsersParser turns the reply into a PagedList. The callback
 * then routes to onSearchResult, which hides loading and reports either success or failure.
 * isLoadMore is passed unchanged from request to result so the view can tell a first page from an
 * appended one.
 */
package com.brivotec.search.presenter;

import d.a.error.RequestError;

import d.a.net.parse.JsonObjectParser;

import androidx.annotation.NonNull;

import com.simple.mvp.SafePresenter;

import app.follow.parse.SearchUsersParser;
import app.search.api.UserSearchApi;
import app.search.api.UserSearchClient;
import d.a.callback.Callback;
import ui.search.PagedList;
import com.simple.mvp.MvpView;

public class SearchUserPresenter extends SafePresenter<SearchUserPresenter.SearchUserView> {
    public final UserSearchClient repository;
    public interface SearchUserView extends MvpView {
        void showLoading();
        void dismissLoading();
        void onSearchUserFailure(int code, String message, boolean isLoadMore);
        void onSearchUserSuccess(PagedList response, boolean isLoadMore);

    }

    public SearchUserPresenter() {
        repository = new UserSearchClient();
    }

    /**
     * Lets a caller supply the client instead of the default one built by the no-argument
     * constructor.
     */
    public SearchUserPresenter(@NonNull UserSearchClient repository) {
        super();
        this.repository = repository;
    }

    public void searchUser(String keyword, int pageIndex, int pageSize, boolean isLoadMore) {
        getView().showLoading();
        // The lambda captures isLoadMore, so each in-flight request reports with the flag it was
        // started with.
        Callback<PagedList> listener = (error, response) -> {
            onSearchResult(isLoadMore, error, response);
        };
        repository.getService().searchUsers(keyword, pageIndex, pageSize)
                .enqueue(new JsonObjectParser<PagedList>(listener, new SearchUsersParser()));
    }



    public void onSearchResult(boolean isLoadMore, RequestError error, PagedList response) {
        getView().dismissLoading();
        // Success needs both no error and a non-null page, so a reply with neither an error nor a
        // page is reported as a failure.
        if (error == null && response != null) {
            getView().onSearchUserSuccess(response, isLoadMore);
        } else {
            // When there is no RequestError, the failure is reported as code -1 with the message
            // "unknow".
            int errorCode = error == null ? -1 : error.statusCode;
            String errorMessage = error == null ? "unknow" : error.reason;
            getView().onSearchUserFailure(errorCode, errorMessage, isLoadMore);
        }
    }
}
