/*
 * Handles the balance result that comes before a gift is sent. With a usable balance it caches
 * coinBalance in GiftManager. It then sends the gift through the presenter if the gift is free or
 * affordable. If not, it logs an analytics event, opens the recharge screen with scene extras and
 * shows a low-balance toast. The constructor keeps the presenter, order, recipient, gift, page
 * name and activity so that onComplete needs no other state.
 */
package app.gift.ui;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;

import com.brivotec.gift.sdk.domain.Gift;
import com.brivotec.user.domain.User;

import app.analytics.events.CallEvents;
import app.parser.AppUtils;
import app.gift.send.GiftSendParams;
import d.a.d0.order.AssetBalance;
import d.a.callback.Callback;
import d.a.error.RequestError;
import app.intent.builder.ExtraCodecRegistry;
import app.intent.builder.ExtraValue;
import app.intent.codec.ExtraCodec;
import app.util2.ToastUtils;

import java.util.HashMap;
import java.util.Set;

public final class GiftSendCallback implements Callback {
    public final Activity activity;
    public final GiftSendParams order;
    public final User user;
    public final CachedGiftPresenter presenter;
    public final Gift gift;
    public final String page;

    public GiftSendCallback(CachedGiftPresenter presenter, GiftSendParams order, User user, Gift gift, String page, Activity activity) {
        this.presenter = presenter;
        this.order = order;
        this.user = user;
        this.gift = gift;
        this.page = page;
        this.activity = activity;
    }

    @Override
    public final void onComplete(RequestError error, Object result) {
        AssetBalance balance;
        // Only result, cast to AssetBalance, decides which path runs.
        balance = (AssetBalance) result;

        GiftSendParams order = this.order;
        // A null balance, or a coinBalance of -1, ends the callback with nothing cached, sent or
        // shown.
        if (balance != null && -1 != balance.coinBalance) {
            long balance2 = balance.coinBalance;
            GiftManager.instance.coinBalance = balance2;

            // Free gifts skip the balance check. For any other gift, presenter.hasEnoughBalance
            // decides whether the send goes ahead.
            if (order.gift.isFree() || this.presenter.hasEnoughBalance(order)) {
                this.presenter.sendGift(this.activity, order);
            } else {
                // The failure event records the recipient id, the gift id as a string, the page
                // and the balance just received.
                Bundle bundle = new Bundle();
                bundle.putString("friend_id", user.id);
                bundle.putString("gift_id", String.valueOf(gift.getId()));
                bundle.putString("page", this.page);
                bundle.putLong("balance", balance2);
                CallEvents.trackEvent("agree_send_gift_failed", bundle);
                HashMap map = new HashMap();
                // The channel is made by joining gift, send_ask_gift and the page name with
                // AppUtils.joinWithBar.
                String channel = AppUtils.joinWithBar("gift", "send_ask_gift", this.page);
                // Each extra pairs its value with a type. The loop below uses that type to find
                // the codec that writes it.
                ExtraValue channelExtra = new ExtraValue();
                channelExtra.value = channel;
                channelExtra.type = String.class;
                map.put("mSceneChannel", channelExtra);
                String userId = this.user.id;
                ExtraValue userIdExtra = new ExtraValue();
                userIdExtra.value = userId;
                userIdExtra.type = String.class;
                map.put("mSceneUserId", userIdExtra);
                Intent intent = new Intent();

                // write each extra into the intent with the codec registered for its type
                if (map.size() > 0) {
                    Set keys = map.keySet();
                    for (Object obj : keys) {
                        ExtraValue extra = (ExtraValue) map.get(obj);
                        if (extra != null) {
                            // An extra whose type has no registered codec is skipped and not
                            // written to the intent.
                            ExtraCodec extraCodec = ExtraCodecRegistry.instance.getCodec(extra.type);
                            if (extraCodec != null) {
                                extraCodec.put(intent, (String) obj, extra.value);
                            }
                        }
                    }
                }
                // The recharge screen is named by its class name inside this app's own package.
                intent.setComponent(new ComponentName(this.activity.getPackageName(), "com.video.live.ui.me.recharge.AlaskaRechargeActivity"));

                // A failure to start the activity is only printed, and the toast below is still
                // shown.
                try {
                    activity.startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                ToastUtils.showLong(AppUtils.getAppContext(), R.string.gift_lack_of_balance);
            }
        }
    }
}
