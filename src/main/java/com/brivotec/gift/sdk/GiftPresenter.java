/*
 * Drives sending a gift: sendGift checks the parameters, network, room, receivers, gift and
 * balance, then doSendGift posts the request, and the static callbacks report the outcome to the
 * attached GiftView. GiftManager.instance is shared state. Its loading flag selects the private
 * single-receiver endpoint over the room endpoints and relaxes the room check, and its coinBalance
 * backs the balance check. sendGift disables the send button before posting, and both callbacks
 * re-enable it and dismiss the loading dialog. Failure outcomes are also pushed to the request's
 * listeners, and every outcome is published on GiftEventBus.
 */
package com.brivotec.gift.sdk;

import android.app.Activity;
import android.text.TextUtils;

import app.parser.ContextUtils;
import app.gift.ui.GiftManager;
import app.gift.ui.GiftPlaceholder;
import app.res.StringRes2;
import d.a.a0.a.gift.GiftApi;
import d.a.a0.a.gift.GiftRepository;
import d.a.a0.a.gift.parser.RewardInfoParser;
import app.gift.event.GiftEventBus;
import d.a.a0.a.log.GiftLogger;
import app.gift.send.GiftSendParams;
import app.gift.send.GiftSendRequest;
import d.a.net.ApiProvider;
import d.a.callback.ResultCallback2;
import d.a.error.RequestError;
import d.a.net.parse.JsonObjectParser;
import app.purchase.PurchaseManager;
import app.purchase.PurchaseRouter;
import app.util2.DeviceInfo;
import app.util2.ToastUtils;
import com.simple.mvp.BattleMvpView;
import com.brivotec.gift.sdk.domain.Gift;
import com.brivotec.user.domain.User;
import com.simple.mvp.SafePresenter;

import java.util.List;

import org.json.JSONObject;

public class GiftPresenter extends SafePresenter<GiftPresenter.GiftView> {
    /**
     * Callbacks the presenter drives; in onSendGiftSuccessful the orderId is the status of the
     * GiftSendRequest handed back on success.
     */
    public interface GiftView extends BattleMvpView {
        void onReceivedGiftList(List<Gift> gifts);

        void onReceivedGiftListError(RequestError error);

        void onSendGiftSuccessful(GiftSendParams params, int orderId);

        void onSendGiftFailed(GiftSendParams params, RequestError error);

        void onChangeSendGiftButtonEnable(boolean isEnable);

        void showGiftLoadingDialog();

        void dismissGiftLoadingDialog();
    }

    /**
     * Supplies the GiftApi service through createService for each send.
     */
    public GiftRepository network;

    public GiftPlaceholder giftSender;

    public GiftPresenter() {
        this.network = new GiftRepository();
        this.giftSender = new GiftPlaceholder();
    }

    /**
     * Copies receiver ids in list order into an array of the same length; an empty list gives an
     * empty array.
     */
    public static String[] getUserIds(List<User> users) {
        String[] receiversArray = new String[users.size()];
        for (int k = 0; k < users.size(); k++) {
            receiversArray[k] = users.get(k).id;
        }
        return receiversArray;
    }

    /**
     * Failure path: resets the dialog and button before telling the view, then marks and publishes
     * the request.
     */
    public static void onGiftSendError(GiftPresenter presenter, GiftSendParams params, GiftSendRequest request, RequestError error) {
        presenter.getView().dismissGiftLoadingDialog();
        presenter.getView().onChangeSendGiftButtonEnable(true);
        presenter.getView().onSendGiftFailed(params, error);
        // Status -1 marks a failed send, and listeners get code 3; onGiftSendResult uses the same
        // marking when a result comes back with -1.
        request.status = -1;
        request.notifyListeners(3);
        GiftEventBus.instance.dispatchEvent(request);
    }

    /**
     * A result whose status is not -1 is treated as an order id and reported as success. A -1
     * result is marked and published like a failure but without onSendGiftFailed, and a null
     * result only resets the dialog and button.
     */
    public static void onGiftSendResult(GiftPresenter presenter, GiftSendParams params, GiftSendRequest request) {
        presenter.getView().dismissGiftLoadingDialog();
        presenter.getView().onChangeSendGiftButtonEnable(true);
        if (request != null) {
            if (request.status != -1) {
                presenter.getView().onSendGiftSuccessful(params, request.status);
                GiftEventBus.instance.dispatchEvent(request);
                return;
            }
            request.status = -1;
            request.notifyListeners(3);
            GiftEventBus.instance.dispatchEvent(request);
        }
    }

    /**
     * Page tag attached to every reward log event posted by sendGift; subclasses may override it.
     */
    public String getPageSource() {
        return "chatroom";
    }

    /**
     * Opens the coin purchase route only when a parent router is registered; otherwise nothing
     * happens.
     */
    public void showRechargeDialog(Activity context) {
        PurchaseRouter parentRouter = PurchaseManager.INSTANCE.parentRouter;
        if (parentRouter != null) {
            ((PurchaseManager) parentRouter).route(context, "coin");
        }
    }

    /**
     * Needed amount is price times receivers times count; for example, price 10 with 3 receivers
     * and count 2 needs a balance of at least 60.
     */
    public boolean hasEnoughBalance(GiftSendParams params) {
        GiftManager instance = GiftManager.instance;
        return instance.coinBalance * 1.0f >= params.gift.getPrice() * (params.receivers.size() * params.count);
    }

    /**
     * Accepts only non-null params with a gift, exactly one receiver and a positive room id; two
     * receivers or room id 0 both give false.
     */
    public boolean isValidSendRequest(GiftSendParams sendParams, long roomIdLong) {
        if (sendParams == null) {
            return false;
        }
        boolean hasSingleReceiver;
        if (sendParams.gift == null || sendParams.receivers == null || sendParams.receivers.size() != 1) {
            hasSingleReceiver = false;
        } else {
            hasSingleReceiver = true;
        }
        if (!hasSingleReceiver || roomIdLong <= 0) {
            return false;
        }
        return true;
    }

    public void sendGift(Activity context, GiftSendParams sendParams) {
        if (sendParams == null) {
            return;
        }

        // A count below 1 or missing room info drops the request without any message.
        if (sendParams.count < 1 || sendParams.roomInfo == null) {
            return;
        }
        if (!DeviceInfo.isNetworkConnected(context)) {
            ToastUtils.showLong(ContextUtils.getAppContext(), StringRes2.gift_no_network);
            return;
        }
        String roomId = sendParams.roomInfo.getRoomId();
        String roomOwner = sendParams.roomInfo.getRoomOwner();
        // outside of the private mode a gift needs a complete room
        if (!GiftManager.instance.loading && (TextUtils.isEmpty(roomId) || TextUtils.isEmpty(roomOwner))) {
            return;
        }
        if (ContextUtils.isEmptyCollection(sendParams.receivers)) {
            ToastUtils.showLong(ContextUtils.getAppContext(), StringRes2.gift_select_gift_receiver);
        } else if (sendParams.gift == null) {
            ToastUtils.showLong(ContextUtils.getAppContext(), StringRes2.gift_unselected_gift);
        } else {
            // Paid gifts are checked against the shared coin balance first; a shortfall opens the
            // coin purchase route instead of sending.
            if (!sendParams.gift.isFree() && !hasEnoughBalance(sendParams)) {
                showRechargeDialog(context);
                return;
            }
            // Paid gifts always pass this test. A free gift's stock must cover the count, the
            // receiver number and their product; stock 5 allows 2 receivers at count 2 (4) but not
            // at count 3 (6).
            if (!sendParams.gift.isFree() || (sendParams.count <= sendParams.gift.getCount() && sendParams.receivers.size() <= sendParams.gift.getCount() && sendParams.receivers.size() * sendParams.count <= sendParams.gift.getCount())) {
                // Re-enabled by onGiftSendResult or onGiftSendError once the request completes.
                getView().onChangeSendGiftButtonEnable(false);
                doSendGift(sendParams, GiftSendRequest.fromSendParams(sendParams));
                // One reward log per receiver is posted as soon as the request is handed off,
                // before its result is known; anonymous is logged as 1 or 0 and the balance type
                // follows isCrystal.
                for (String receiver : getUserIds(sendParams.receivers)) {
                    String balanceType;
                    if (sendParams.gift.isCrystal()) {
                        balanceType = "crystal";
                    } else {
                        balanceType = "coin";
                    }
                    GiftLogger.instance.giftLogEvent.postReward(roomId, sendParams.count, receiver, sendParams.anonymous ? 1 : 0, sendParams.gift.getId(), balanceType, getPageSource());
                }
                return;
            }
            // Reached only for a free gift whose stock is too small for this count and receiver
            // number.
            ToastUtils.showToast(ContextUtils.getAppContext(), getString(StringRes2.gift_not_enough_free_gifts), 0);
        }
    }

    /**
     * Posts to one of three endpoints: the private reward call when GiftManager's loading flag is
     * set, otherwise the pack claim for free gifts or the regular claim for paid ones. Each branch
     * routes the parsed GiftSendRequest to onGiftSendResult and errors to onGiftSendError.
     */
    public void doSendGift(final GiftSendParams giftSendParams, final GiftSendRequest giftSendRequest) {
        if (!giftSendParams.isComboSend) {
            getView().showGiftLoadingDialog();
        }
        // Listeners get code 1 before any request goes out, as opposed to code 3 on failure.
        giftSendRequest.notifyListeners(1);
        GiftManager instance = GiftManager.instance;
        if (instance.loading) {
            // With no receivers it returns before any request, so neither callback runs.
            if (giftSendRequest.receivers.length == 0) {
                return;
            }
            ApiProvider repository = this.network;
            ResultCallback2 callback = new ResultCallback2() {
                @Override
                public void onSuccess(Object result) {
                    GiftSendRequest sendResult = (GiftSendRequest) result;
                    GiftPresenter.onGiftSendResult(GiftPresenter.this, giftSendParams, sendResult);
                }

                @Override
                public void onError(RequestError error) {
                    GiftPresenter.onGiftSendError(GiftPresenter.this, giftSendParams, giftSendRequest, error);
                }
            };
            GiftApi giftApi = (GiftApi) repository.createService();
            int giftId = giftSendRequest.getGiftId();
            JSONObject object = null;
            // The private body is built only for a known gift id and at least one receiver;
            // otherwise null is passed to buildJsonBody.
            if (-1 != giftId && giftSendRequest.receivers != null && giftSendRequest.receivers.length != 0) {
                object = new JSONObject();
                ContextUtils.putJsonSafely(object, "gift_id", giftId);
                ContextUtils.putJsonSafely(object, "type", giftSendRequest.gift.getType());
                ContextUtils.putJsonSafely(object, "gift_count", giftSendRequest.count);
                // Only the first receiver is sent, parsed to an Integer; a non-numeric id makes
                // Integer.valueOf throw NumberFormatException here.
                ContextUtils.putJsonSafely(object, "receiver_id", Integer.valueOf(giftSendRequest.receivers[0]));
                // Each extra entry is added as its own top-level key after the fixed fields.
                if (giftSendRequest.extras != null && giftSendRequest.extras.size() > 0) {
                    for (String key : giftSendRequest.extras.keySet()) {
                        ContextUtils.putJsonSafely(object, key, giftSendRequest.extras.get(key));
                    }
                }
            }
            giftApi.sendPrivateReward(ApiProvider.buildJsonBody(object))
                    .enqueue(new JsonObjectParser<>(callback, new RewardInfoParser(giftSendRequest)));
        } else {
            ApiProvider repository = this.network;
            ResultCallback2 callback = new ResultCallback2() {
                @Override
                public void onSuccess(Object result) {
                    GiftSendRequest sendResult = (GiftSendRequest) result;
                    GiftPresenter.onGiftSendResult(GiftPresenter.this, giftSendParams, sendResult);
                }

                @Override
                public void onError(RequestError error) {
                    GiftPresenter.onGiftSendError(GiftPresenter.this, giftSendParams, giftSendRequest, error);
                }
            };
            // When toJson returns null, no request is sent and no callback runs.
            JSONObject object = giftSendRequest.toJson();
            if (object != null) {
                String apiName;

                // Free gifts are claimed with the source "pack", while paid gifts use claimReward
                // with no source.
                if (giftSendRequest.gift.isFree()) {
                    apiName = "pack";
                    ((GiftApi) repository.createService()).claimRewardWithSource(ApiProvider.buildJsonBody(object), apiName)
                            .enqueue(new JsonObjectParser<>(callback, new RewardInfoParser(giftSendRequest)));
                } else {
                    ((GiftApi) repository.createService()).claimReward(ApiProvider.buildJsonBody(object))
                            .enqueue(new JsonObjectParser<>(callback, new RewardInfoParser(giftSendRequest)));
                }
            }
        }
    }
}
