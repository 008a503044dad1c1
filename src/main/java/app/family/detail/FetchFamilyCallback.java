/*
 * Delivers a fetched Family to the view after dismissing loading; requestError is not read, so the
 * cast payload is passed to onFetchFamily as is, and the view is used without a null check.
 */
package app.family.detail;

import com.brivotec.domain.Family;

import d.a.callback.Callback;
import d.a.error.RequestError;

public final class FetchFamilyCallback<T> implements Callback {
    public final FamilyDetailPresenter presenter;

    public FetchFamilyCallback(FamilyDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onComplete(RequestError requestError, Object o) {
        Family family = (Family) o;
        FamilyDetailPresenter.getView(presenter).dimissLoading();
        FamilyDetailPresenter.getView(presenter).onFetchFamily(family);
    }
}
