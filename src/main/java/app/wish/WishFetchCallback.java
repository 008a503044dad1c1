/*
 * Receives the result of a wish list request and passes the list, together with the wish type
 * given at construction, to the presenter's view before hiding loading.
 */
package app.wish;

import d.a.callback.Callback;
import d.a.error.RequestError;

import com.brivotec.domain.Wish;

import java.util.List;

public final class WishFetchCallback implements Callback<List<Wish>> {
    public final WishPresenter presenter;
    /**
     * Passed unchanged to onFetchWishes alongside the returned list.
     */
    public final String wishType;

    public WishFetchCallback(WishPresenter presenter, String wishType) {
        this.presenter = presenter;
        this.wishType = wishType;
    }

    @Override
    public final void onComplete(RequestError error, List<Wish> status) {
        presenter.getView().onFetchWishes(status, wishType);
        presenter.getView().dimissLoading();
    }
}
