/*
 * Loads the family of a given user and hands it to the attached view. fetchFamily builds a
 * completion callback, then enqueues the service's user-family request with a JSON parser that
 * turns the response body into a Family before the callback runs.
 */
package app.family.main;

import com.brivotec.domain.Family;
import com.brivotec.family.main.FamilyMainView;
import com.simple.mvp.SafePresenter;

import app.family.FamilyInfoService;
import d.a.callback.Callback;
import d.a.error.RequestError;
import d.a.net.parse.JsonObjectParser;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;
public final class FamilyMainPresenter extends SafePresenter<FamilyMainView> {
    public final FamilyInfoService repository = new FamilyInfoService();

    public final void fetchFamily(String userId) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        FamilyInfoService familyRepository = this.repository;
        Callback callback = new Callback() {
            @Override
            public void onComplete(RequestError requestError, Object body) {
                // The result is dropped when the request failed; otherwise the view receives
                // the parsed body, cast to Family.
                if (requestError != null) {
                    return;
                }
                Family result = (Family) body;
                FamilyMainPresenter.this.getView().onFetchFamily(result);
            }
        };
        Objects.requireNonNull(familyRepository);
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(callback, "listener");
        // The request is only queued here; the view update happens later inside the callback, once
        // FamilyParser has produced the body.
        familyRepository.getApi().getUserFamily(userId).enqueue(new JsonObjectParser(callback, new FamilyInfoService.FamilyParser()));
    }
}
