/*
 * Acts on the entry chosen in the bottom menu for one filled display position. Index 0 reopens the
 * selection dialog so the holder can be replaced; index 1 sends a request to clear the slot and,
 * on completion, SetSuccessCallback tells the presenter's view. Each action also records its own
 * analytics event. Any other index does nothing.
 */
package app.princess.display.edit;

import com.brivotec.network.domain.lover.LoverDisplayPosition;
import com.video.live.ui.me.princess.PrincessDisplayEditActivity;
import com.video.live.ui.me.princess.PrincessDisplayEditPresenter;
import com.video.live.ui.me.princess.select.PrincessSelectDialog;

import app.common.ui.IndexedCallback;
import d.a.net.ApiProvider;
import net.valnelor.parse.StatusParser;
import d.a.net.parse.JsonObjectParser;
import app.analytics.events.CallEvents;
import app.api.SocialApi;
import app.parser.AppUtils;

import java.util.Objects;

import org.json.JSONObject;

public final class PositionMenuListener implements IndexedCallback {
    public final PrincessDisplayEditActivity activity;
    public final LoverDisplayPosition position;

    public PositionMenuListener(PrincessDisplayEditActivity activity, LoverDisplayPosition position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public final void onSelected(Object object, int index) {
        PrincessDisplayEditActivity activity = this.activity;
        LoverDisplayPosition position = this.position;
        String option = (String) object;
        Objects.requireNonNull(activity);
        // The option text is cast but never read; only the index decides the action.
        if (index == 0) {
            new PrincessSelectDialog(new PositionSelectListener(activity, position)).show(activity.getSupportFragmentManager(), "");
            CallEvents.trackEvent("click_new_profile_princess_change", null);
        } else if (index == 1) {
            PrincessDisplayEditPresenter presenter = activity.presenter;
            Objects.requireNonNull(presenter);
            String uid = position.user.id;
            long displayId = position.index;
            ApiProvider repository = presenter.repository;
            SetSuccessCallback callback = new SetSuccessCallback(presenter);
            Objects.requireNonNull(repository);
            // If the user id does not parse as an int, for example "12a" or "3000000000", the
            // stack trace is printed and -1 stays as the lover_uid sent.
            int loverUid = -1;
            try {
                loverUid = Integer.parseInt(uid);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // display_id comes from the position's index and lover_uid from the parsed id; the
            // body is wrapped by ApiProvider.buildJsonBody, passed to unfillNobleDisplay, and the
            // queued response is parsed with StatusParser before reaching the callback.
            JSONObject body = new JSONObject();
            AppUtils.putJsonSafely(body, "display_id", displayId);
            AppUtils.putJsonSafely(body, "lover_uid", loverUid);
            ((SocialApi) repository.createService()).unfillNobleDisplay(ApiProvider.buildJsonBody(body)).enqueue(new JsonObjectParser<>(callback, StatusParser.INSTANCE));
            CallEvents.trackEvent("click_new_profile_princess_remove", null);
        }
    }
}
