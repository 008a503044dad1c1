/*
 * Handles the reply asking whether a gift may be granted. When allowed, it hands the gift id to
 * the view and always clears the presenter's requesting flag.
 */
package chat.message.action;

import com.video.live.ui.message.chat.detail.list.GiftCodePresenter;

import d.a.callback.Callback;
import d.a.error.RequestError;

import java.util.Objects;

import org.json.JSONObject;

public final class GiftGrantCallback implements Callback {
    public final GiftCodePresenter presenter;

    @Override
    public final void onComplete(RequestError requestError, Object obj) {
        GiftCodePresenter giftCodePresenter = this.presenter;
        JSONObject response = (JSONObject) obj;
        Objects.requireNonNull(giftCodePresenter);
        if (response != null && response.optJSONObject("data") != null) {
            JSONObject data = response.optJSONObject("data");
            boolean opt = data.optBoolean("allow_grant");
            String optionGiftId = data.optString("gift_id");
            // A false or missing allow_grant means the view hears nothing; only the requesting
            // flag below is reset.
            if (opt) {
                giftCodePresenter.getView().onGiftCodeEnable(optionGiftId);
            }
        }
        // The reset sits outside every branch, so a null reply or a refusal still unblocks the
        // next grant request.
        giftCodePresenter.requesting = false;
    }

    public GiftGrantCallback(GiftCodePresenter giftCodePresenter) {
        this.presenter = giftCodePresenter;
    }
}
