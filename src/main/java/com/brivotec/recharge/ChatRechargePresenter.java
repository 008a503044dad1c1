/*
 * Recharge presenter that keeps a running coin balance and supplies its own price-list parser.
 * createPriceRequest returns OptionListParser, whose parsePlans turns each JSON object in the
 * plans array into a ChatRechargeOption. Missing keys fall back to org.json defaults: 0 for
 * numbers, false for booleans and "" for strings unless another default is given. Each parsed
 * option is then added to the RechargeInfo. addBalance adds coins to the cached total and pushes
 * the new total to the attached view.
 */
package com.brivotec.recharge;

import com.brivotec.payment.ui.recharge.RechargePresenter;

import net.valnelor.parse.ResponseParser;
import payment.model.RechargeInfo;
import payment.parser.RechargeInfoParser;
import payment.presenter.PaymentPresenter;
import app.chat.api2.RoomMessagePresenter;

import org.json.JSONArray;
import org.json.JSONObject;

public class ChatRechargePresenter extends RechargePresenter {

    public RoomMessagePresenter analytics = new RoomMessagePresenter();
    public PaymentPresenter statsTracker = new PaymentPresenter();

    public interface ChatRechargeView extends RechargeRefreshMvpView {

        void onGetCoinSuccess();
    }

    /**
     * Example: with a balance of 100, addBalance(50) stores 150 and calls onLoadBalance(150).
     */
    @Override
    public void addBalance(long coin) {
        this.balance += coin;
        getView().onLoadBalance(balance);
    }

    @Override
    public ResponseParser<RechargeInfo, JSONObject> createPriceRequest() {
        return new OptionListParser();
    }


    /**
     * The class is static, so the parser holds no reference to a presenter instance.
     */
    public static class OptionListParser extends RechargeInfoParser {

        @Override
        public void parsePlans(JSONArray arrayList, RechargeInfo info) {
            // Entries that are not JSON objects give null from optJSONObject and are skipped.
            for (int i = 0; i < arrayList.length(); i++) {
                JSONObject itemObject = arrayList.optJSONObject(i);
                if (itemObject != null) {
                    ChatRechargeOption option = new ChatRechargeOption(itemObject.optString("id"),
                            (float) itemObject.optDouble("price"), itemObject.optString("unit"));
                    option.sequence = itemObject.optLong("coin");
                    option.bonus = itemObject.optInt("label");
                    option.name = itemObject.optString("discount", "");
                    option.enabled = itemObject.optBoolean("can_purchase");
                    option.rewardCoin = itemObject.optInt("reward_coin");
                    option.type = itemObject.optString("type");
                    option.duration = itemObject.optInt("duration");
                    option.leftDuration = itemObject.optInt("left_duration");
                    option.durationType = itemObject.optString("duration_type");
                    option.tag = itemObject.optString("tag");
                    option.buyStatus = itemObject.optString("buy_status");
                    option.dailyStatus = itemObject.optBoolean("daily_status");
                    option.dailyCoin = itemObject.optInt("daily_coin");
                    // ban_units entries are appended in array order. A missing or empty array
                    // leaves the list empty.
                    JSONArray unitArray = itemObject.optJSONArray("ban_units");
                    if (unitArray != null && unitArray.length() > 0) {
                        for (int j = 0; j < unitArray.length(); j++) {
                            option.banUnits.add(unitArray.optString(j));
                        }
                    }
                    // Options are added in the same order as the JSON array.
                    info.addOption(option);
                }
            }
        }
    }
}
