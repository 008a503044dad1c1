/*
 * Reads the wish creation form and sends a create-wish request when clicked. It parses the gift
 * count and title from the activity's bound views and stores the count back on the activity. It
 * then shows loading through the presenter's view, builds a JSON body, and enqueues it through the
 * presenter's gift API provider. StatusParser parses the reply and delivers it to a
 * WishAddCallback, which hides loading and reports the outcome.
 */
package app.wish;

import d.a.net.parse.JsonObjectParser;

import android.text.TextUtils;
import android.view.View;

import com.brivotec.wish.WishCreateActivity;

import app.api.WishApi;
import app.parser.AppUtils;
import app.common.util.CommonUtils;
import d.a.net.ApiProvider;
import net.valnelor.parse.StatusParser;

import java.util.Objects;

import org.json.JSONObject;

public final class WishSubmitListener implements View.OnClickListener {
    public final WishCreateActivity activity;

    public WishSubmitListener(WishCreateActivity activity) {
        this.activity = activity;
    }

    @SuppressWarnings("unchecked")
    @Override
    public final void onClick(View v) {
        WishCreateActivity activity = this.activity;
        // Resetting first means an empty count field submits 0 rather than a value left over from
        // an earlier click.
        activity.giftNumber = 0;
        String giftNumberStr = activity.binding.giftCountEdit.getText().toString();
        if (!TextUtils.isEmpty(giftNumberStr)) {
            // Non-digit or out-of-int-range text ends the click here, before loading
            // is shown or any request is sent.
            try {
                activity.giftNumber = Integer.parseInt(giftNumberStr);
            } catch (NumberFormatException e) {
                return;
            }
        }
        String wishTitle = CommonUtils.getTrimmedText(activity.binding.wishTitleEdit);
        if (TextUtils.isEmpty(wishTitle)) {
            // If the title is empty after getTrimmedText, it falls back to the hint resource text,
            // so an empty or spaces-only field still sends the hint.
            wishTitle = activity.getString(R.string.wish_desc_hint);
        }
        WishPresenter presenter = activity.presenter;
        int giftId = activity.giftId;
        int giftNumber = activity.giftNumber;
        presenter.getView().showLoading();
        ApiProvider apiProvider = presenter.giftModel;
        WishAddCallback callback = new WishAddCallback(presenter);
        Objects.requireNonNull(apiProvider);
        JSONObject body = CommonUtils.newJsonWithString("type", "gift");
        AppUtils.putJson(body, "gift_id", giftId);
        AppUtils.putJson(body, "wish_count", giftNumber);
        AppUtils.putJson(body, "wish_title", wishTitle);
        ((WishApi) apiProvider.getService()).createWish(ApiProvider.toRequestBody(body))
                .enqueue(new JsonObjectParser<>(callback, StatusParser.INSTANCE));
    }
}
