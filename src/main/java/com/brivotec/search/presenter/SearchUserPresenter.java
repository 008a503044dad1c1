package com.brivotec.search.presenter;

import d.a.error.RequestError;

import d.a.net.parse.JsonObjectParser;

import androidx.annotation.NonNull;

import com.simple.mvp.SafePresenter;

import app.core.lib.SearchUserResult;
import app.core.lib.api.SearchRepository;
import app.core.lib.api.SearchService;
import app.core.lib.parser.SearchUserParser;
import app.core.net.listener.ResultListener;
import com.simple.mvp.MvpView;

/**
 * Presenter for paged user search. Each result goes back to the view with the isLoadMore flag it
 * was requested with, so the view can tell a first page from an appended one.
 */
public class SearchUserPresenter extends SafePresenter<SearchUserPresenter.SearchUserView> {
    public final SearchRepository repository;
    public interface SearchUserView extends MvpView {
        void showLoading();
        void dismissLoading();
        void onSearchUserFailure(int code, String message, boolean isLoadMore);
        void onSearchUserSuccess(SearchUserResult response, boolean isLoadMore);

    }

    public SearchUserPresenter() {
        repository = new SearchRepository();
    }

    public SearchUserPresenter(@NonNull SearchRepository repository) {
        super();
        this.repository = repository;
    }

    /**
     * showLoading runs before the request is queued. onSearchResult always calls dismissLoading,
     * on success and on failure.
     */
    public void searchUser(String keyword, int pageIndex, int pageSize, boolean isLoadMore) {
        getView().showLoading();
        ResultListener<SearchUserResult> listener = (error, response) -> {
            onSearchResult(isLoadMore, error, response);
        };
        ((SearchService) repository.getService()).searchUser(keyword, pageIndex, pageSize)
                .enqueue(new JsonObjectParser<>(listener, new SearchUserParser()));
    }



    public void onSearchResult(boolean isLoadMore, RequestError error, SearchUserResult response) {
        getView().dismissLoading();
        // Success needs both no error and a non-null response. A null response without an error
        // counts as a failure.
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
