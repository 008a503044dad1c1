/*
 * Handles the leave-family button: it shows the loading state, enqueues a leaveFamily call through
 * the presenter's API provider, and lets ActionCallback route the Boolean result into the
 * presenter's shared result handler. Right after enqueuing, without waiting for the reply, it
 * posts a family_exit event tagged with the user's role in the activity's current family.
 */
package app.family.detail;

import android.os.Bundle;
import android.view.View;

import com.brivotec.domain.Family;
import com.brivotec.family.detail.FamilyDetailActivity;
import com.brivotec.family.detail.FamilyDetailView;

import app.chat.stats.ChatMediaUtils;
import app.family.FamilyApi;
import d.a.net.ApiProvider;
import net.valnelor.parse.StatusParser;
import d.a.net.parse.JsonObjectParser;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;
import retrofit2.Call;
public final class ExitClickListener implements View.OnClickListener {

    public final FamilyDetailActivity activity;

    public final String familyId;

    public ExitClickListener(FamilyDetailActivity activity, String familyId) {
        this.activity = activity;
        this.familyId = familyId;
    }

    @Override
    public final void onClick(View unit) {
        FamilyDetailPresenter presenter = activity.presenter;
        String familyId = this.familyId;
        Objects.requireNonNull(presenter);
        Intrinsics.checkNotNullParameter(familyId, "familyId");
        FamilyDetailView detailView = presenter.getView();
        if (detailView != null) {
            detailView.showLoading();
        }
        ApiProvider apiProvider = presenter.familyApi;
        ActionCallback actionCallback = new ActionCallback(presenter);
        Objects.requireNonNull(apiProvider);
        Intrinsics.checkNotNullParameter(familyId, "familyId");
        Intrinsics.checkNotNullParameter(actionCallback, "listener");
        Call call = ((FamilyApi) apiProvider.getApi()).leaveFamily(familyId);
        JsonObjectParser parser = new JsonObjectParser(actionCallback, StatusParser.INSTANCE);
        call.enqueue(parser);

        Family family = activity.mFamily;
        // activity.mFamily must be set by now; if it is null this throws, after the leave request
        // has already been sent.
        Intrinsics.checkNotNull(family);
        int role = family.myRole;
        // Maps myRole to a label through nested checks: -10 gives host, 2 admin, 4 co-captain, 8
        // captain, and any other value, such as 0, gives member.
        String identity = role != -10
                ? role != 2 ? role != 4 ? role != 8 ? "member"
                        : "captain"
                        : "co-captain"
                        : "admin"
                        : "host";

        Bundle bundle = new Bundle();
        bundle.putString("family_identity", identity);
        bundle.putString("family_id", familyId);

        ChatMediaUtils.postEvent("family_exit", bundle);

    }
}
