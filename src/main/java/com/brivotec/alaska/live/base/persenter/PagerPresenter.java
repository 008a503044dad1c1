package com.brivotec.alaska.live.base.persenter;

import android.content.Context;

import com.simple.mvp.BattleMvpView;
import com.simple.mvp.SafePresenter;

import java.util.Collection;

import d.a.callback.Callback;
import d.a.error.RequestError;

/**
 * Presenter of a paged list: it requests the first page on a refresh and the next page on a
 * load-more, and hands each page to its PagerMvpView.
 *
 * A subclass does the request in one of fetchUsers/fetchPage/loadPage/requestPage/loadData (each
 * default passes the request on to the next, so overriding any one of them is enough) and may
 * name the first page number (getStartPage/getFirstPage, default 1). It may look at each page
 * first: onFirstPageLoaded/onRefreshed/onDataReset/onRefreshData for a refreshed page,
 * onMoreLoaded/onDataLoaded/onLoadMoreData for a following one, onDataRestored for a failed
 * request; returning true from any of them keeps that page from the view.
 *
 * @param <V> view contract (a PagerMvpView of D)
 * @param <D> one page of data
 * @param <Q> request parameter (filter, tab, config ...)
 */
public abstract class PagerPresenter<V extends BattleMvpView, D, Q> extends SafePresenter<V> {

    /** Parameter of the last request; subScene is the same value under the name some pages use. */
    public Q requestParam;
    public Q subScene;
    /** Page number of the last page loaded. */
    public int currentPage;

    public void attachView(Context context, V view) {
        attach(context, view);
    }

    /**
     * Loads the first page for query when refresh, else the page after the last one (a null query
     * on a load-more keeps the query of the last request).
     */
    public void load(Q query, boolean refresh) {
        if (query == null && !refresh) {
            query = requestParam;
        }
        this.requestParam = query;
        this.subScene = query;
        final int page = refresh ? getStartPage() : currentPage + 1;
        fetchUsers(query, page, !refresh, new Callback<D>() {
            @Override
            public void onComplete(RequestError error, D data) {
                deliver(error, data, page, refresh);
            }
        });
    }

    /** Same as load(query, refresh). */
    public void refresh(Q query, boolean refresh) {
        load(query, refresh);
    }

    /** Same as load(query, refresh). */
    public void reload(Q query, boolean refresh) {
        load(query, refresh);
    }

    /** Same as load(query, refresh). */
    public void requestData(Q query, boolean refresh) {
        load(query, refresh);
    }

    /** Same as load(query, refresh). */
    public void loadRooms(Q query, boolean refresh) {
        load(query, refresh);
    }

    /** Same as load(query, refresh). */
    public void loadPage(Q query, boolean refresh) {
        load(query, refresh);
    }

    /** Same as load(query, refresh). */
    public void loadOrders(Q query, boolean refresh) {
        load(query, refresh);
    }

    @SuppressWarnings("unchecked")
    private void deliver(RequestError error, D data, int page, boolean refresh) {
        if (!isViewAttached()) {
            return;
        }
        PagerMvpView<D> view = (PagerMvpView<D>) getView();
        if (error != null) {
            if (!onDataRestored(error.statusCode, error.reason)) {
                if (refresh) {
                    view.onRefreshFailure(error.statusCode, error.reason);
                } else {
                    view.onLoadMoreFailure(error.statusCode, error.reason);
                }
            }
        } else {
            if (refresh || !isEmpty(data)) {
                currentPage = page;
            }
            if (refresh) {
                boolean handled = onFirstPageLoaded(data) | onRefreshed(data) | onDataReset(data) | onRefreshData(data);
                if (!handled) {
                    view.onRefreshSuccess(data);
                }
            } else {
                boolean handled = onMoreLoaded(data) | onDataLoaded(data) | onLoadMoreData(data);
                if (!handled) {
                    view.onLoadMoreSuccess(data);
                }
            }
        }
        view.doRequestCompleted();
    }

    private static boolean isEmpty(Object data) {
        if (data == null) {
            return true;
        }
        if (data instanceof Collection) {
            return ((Collection<?>) data).isEmpty();
        }
        return data instanceof PageData && ((PageData) data).isEmpty();
    }

    public int getStartPage() {
        return getFirstPage();
    }

    public int getFirstPage() {
        return 1;
    }

    public void fetchUsers(Q query, int page, boolean loadMore, Callback<D> callback) {
        fetchPage(query, page, loadMore, callback);
    }

    public void fetchPage(Q query, int page, boolean loadMore, Callback<D> callback) {
        loadPage(query, page, loadMore, callback);
    }

    public void loadPage(Q query, int page, boolean loadMore, Callback<D> callback) {
        requestPage(query, page, loadMore, callback);
    }

    public void requestPage(Q query, int page, boolean loadMore, Callback<D> callback) {
        loadData(query, page, loadMore, callback);
    }

    /** The request itself; a subclass overrides this or one of the methods that lead here. */
    public void loadData(Q query, int page, boolean loadMore, Callback<D> callback) {
        throw new UnsupportedOperationException(getClass().getName() + " requests no pages");
    }

    public boolean onFirstPageLoaded(D data) {
        return false;
    }

    public boolean onRefreshed(D data) {
        return false;
    }

    public boolean onDataReset(D data) {
        return false;
    }

    public boolean onRefreshData(D data) {
        return false;
    }

    public boolean onMoreLoaded(D data) {
        return false;
    }

    public boolean onDataLoaded(D data) {
        return false;
    }

    public boolean onLoadMoreData(D data) {
        return false;
    }

    /** A request failed with code and message. */
    public boolean onDataRestored(int code, String message) {
        return false;
    }

    /** A page of data that can tell whether it holds anything. */
    public interface PageData {
        boolean isEmpty();
    }

    /** View of a paged list. */
    public interface PagerMvpView<D> extends BattleMvpView {

        void doRequestCompleted();

        void onRefreshFailure(int code, String message);

        void onLoadMoreFailure(int code, String message);

        default void onRefreshSuccess(D data) {
        }

        default void onLoadMoreSuccess(D data) {
        }
    }
}
