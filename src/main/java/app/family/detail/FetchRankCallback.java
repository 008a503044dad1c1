/*
 * Completes a rank request by dismissing loading and passing the payload, cast to a raw List, to
 * onFetchRank. Both view calls are skipped when the view is gone; requestError is never read, so
 * the list is forwarded even when an error came back.
 */
package app.family.detail;

import com.brivotec.family.detail.FamilyDetailView;

import java.util.List;

import d.a.callback.Callback;
import d.a.error.RequestError;

public final class FetchRankCallback<T> implements Callback {
    public final FamilyDetailPresenter presenter;

    public FetchRankCallback(FamilyDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onComplete(RequestError requestError, Object o) {
        List list = (List) o;
        FamilyDetailView view = FamilyDetailPresenter.getView(presenter);
        if (view != null) {
            view.dimissLoading();
        }
        FamilyDetailView view2 = FamilyDetailPresenter.getView(presenter);
        if (view2 != null) {
            view2.onFetchRank(list);
        }
    }
}
