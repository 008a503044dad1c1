/*
 * On click, shows the loading state and sends a deleteFamily request for the stored family id
 * through the presenter's API provider, with DissolveCallback handling the reply and posting its
 * event.
 */
package app.family.detail;

import android.view.View;

import com.brivotec.family.detail.FamilyDetailActivity;
import com.brivotec.family.detail.FamilyDetailView;

import app.family.FamilyApi;
import d.a.net.ApiProvider;
import net.valnelor.parse.StatusParser;
import d.a.net.parse.JsonObjectParser;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;
import retrofit2.Call;
public final class JoinClickListener implements View.OnClickListener {

    public final FamilyDetailActivity activity;

    public final String familyId;

    public JoinClickListener(FamilyDetailActivity activity, String familyId) {
        this.activity = activity;
        this.familyId = familyId;
    }

    @Override
    public final void onClick(View view) {
        // The presenter must be set on the activity by the time of the click; requireNonNull
        // throws otherwise.
        FamilyDetailPresenter presenter = activity.presenter;
        String familyId = this.familyId;
        Objects.requireNonNull(presenter);
        Intrinsics.checkNotNullParameter(familyId, "familyId");
        FamilyDetailView detailView = presenter.getView();
        if (detailView != null) {
            detailView.showLoading();
        }
        ApiProvider apiProvider = presenter.familyApi;
        DissolveCallback dissolveCallback = new DissolveCallback(presenter, familyId);
        Objects.requireNonNull(apiProvider);
        Intrinsics.checkNotNullParameter(familyId, "familyId");
        Intrinsics.checkNotNullParameter(dissolveCallback, "listener");
        // The request is enqueued asynchronously, so loading stays visible until DissolveCallback
        // runs handleActionResult, which dismisses it.
        Call call = ((FamilyApi) apiProvider.getApi()).deleteFamily(familyId);
        JsonObjectParser parser = new JsonObjectParser(dissolveCallback, StatusParser.INSTANCE);
        call.enqueue(parser);
    }
}
