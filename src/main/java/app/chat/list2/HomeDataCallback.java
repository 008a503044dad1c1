/*
 * Splits one home-screen JSON response into banners, at most one popup and stored chat
 * configuration. Banners from the "banner" key always go to the view first. Next, only the first
 * popup entry is examined. Finally, config values are copied into the shared ChatConfigHolder.
 */
package app.chat.list2;

import com.brivotec.domain.ChatBanner;
import com.brivotec.domain.NewbieReward;

import app.chat.config3.ChatConfigHolder;
import app.chat.task.event.TaskRefreshEvent;
import app.parser.AppUtils;
import app.parser.ChatBannerParser;
import d.a.callback.Callback;
import d.a.error.RequestError;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public final class HomeDataCallback implements Callback<JSONObject> {

    public final MainChatListPresenter presenter;

    public HomeDataCallback(MainChatListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onComplete(RequestError error, JSONObject result) {
        ChatBannerParser parser = ChatBannerParser.instance;
        this.presenter.getView().onFetchBanner(error, parser.parseBanners(result, "banner"));
        // Exactly one popup outcome follows: newbie rewards for a "new_user" popup, promotion
        // banners when the popup carries any, or else a TaskRefreshEvent on the default EventBus.
        // Every branch with missing data below also posts that event.
        if (result != null) {
            JSONArray popups = result.optJSONArray("popups");
            if (popups != null && popups.length() != 0) {
                JSONObject popup = popups.optJSONObject(0);
                if (popup != null) {
                    JSONObject data = popup.optJSONObject("data");
                    if (data != null) {
                        // The type is read from the popup itself, while prizes and promotions come
                        // from its "data" object.
                        if ("new_user".equals(popup.optString("type"))) {
                            JSONArray prizes = data.optJSONArray("prizes");
                            List<NewbieReward> rewards = NewbieRewardFactory.INSTANCE.parse(prizes);
                            this.presenter.getView().onFetchNewbieRewardComplete(rewards);
                        } else {
                            List<ChatBanner> promotions = parser.parseBanners(data, "promotion");
                            if (AppUtils.isNotEmptyCollection(promotions)) {
                                this.presenter.getView().onFetchPromotionComplete(promotions);
                            } else {
                                EventBus.getDefault().post(TaskRefreshEvent.create());
                            }
                        }
                    } else {
                        EventBus.getDefault().post(TaskRefreshEvent.create());
                    }
                } else {
                    EventBus.getDefault().post(TaskRefreshEvent.create());
                }
            } else {
                EventBus.getDefault().post(TaskRefreshEvent.create());
            }
        } else {
            EventBus.getDefault().post(TaskRefreshEvent.create());
        }
        ChatConfigHolder config = ChatConfigHolder.instance;
        // With a null result the stored config is left as it was.
        if (result != null) {
            // The level falls back to 15 when the key is absent; the splash string is stored under
            // "splash_config" even when its key is missing.
            config.version = result.optInt("dalaba_user_level", 15);
            config.rootConfig = result.optJSONObject("charge_item");
            String splash = result.optString("splash_screen");
            config.store.putString("splash_config", splash);
            JSONObject chargeItem = config.rootConfig;
            // dalabaConfig is replaced only when "charge_item" exists; otherwise it keeps its
            // earlier value while rootConfig becomes null.
            if (chargeItem != null) {
                config.dalabaConfig = chargeItem.optJSONObject("dalaba");
            }
        }
    }
}
