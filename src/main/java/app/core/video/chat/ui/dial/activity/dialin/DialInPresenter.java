/*
 * Presenter for the dial-in screen. It keeps the last successful CallInfo and turns a CallInfo
 * into the PriceDiscount that DialVerifyCallback passes to onInsufficientBalance.
 */
package app.core.video.chat.ui.dial.activity.dialin;

import com.brivotec.user.PriceDiscount;
import com.brivotec.video.chat.ui.dial.activity.dialin.DialInMvpView;
import com.simple.mvp.SafePresenter;

import app.model2.CallInfo;
import app.live.network.UserReportRepository;
import app.core.video.chat.R;
import app.util3.AppUtils;
import app.chat.message4.VideoBillingConfig;

import org.json.JSONObject;

public class DialInPresenter extends SafePresenter<DialInMvpView> {
    /**
     * DialVerifyCallback sets this when verification returns code 200, and it stays null until
     * then.
     */
    public CallInfo lastResult;

    public UserReportRepository userReportRepository = new UserReportRepository();

    /**
     * Without a JSON body, both prices are the per-minute cost from VideoBillingConfig. With a
     * body but no discount_info, both prices are the body's price, or 0 if that key is absent.
     * With discount_info, the original price comes from it and the current price from "price":
     * original_price 60 and price 40 give PriceDiscount(60, 40, flag, duration). The title and
     * content strings are set on every path.
     */
    public static PriceDiscount buildPriceDiscount(CallInfo callInfo) {
        int perMinuteCost = VideoBillingConfig.getInstance().getPerMinuteCost();
        JSONObject json = callInfo.json;
        PriceDiscount priceDiscount;
        if (json == null) {
            priceDiscount = new PriceDiscount(perMinuteCost, perMinuteCost, false, 0L);
        } else {
            int price = json.optInt("price");
            priceDiscount = new PriceDiscount(price, price, false, 0L);
            JSONObject discountInfo = callInfo.json.optJSONObject("discount_info");
            if (discountInfo != null) {
                JSONObject priceJson = callInfo.json;
                int currentPrice = priceJson != null ? priceJson.optInt("price") : perMinuteCost;
                int originalPrice = discountInfo.optInt("original_price");
                boolean inDiscountEvent = discountInfo.optBoolean("is_in_discount_event");
                long eventEndAfter = discountInfo.optLong("event_end_after_duration");
                priceDiscount = new PriceDiscount(originalPrice, currentPrice, inDiscountEvent, eventEndAfter);
            }
        }
        String title = AppUtils.getAppString(R.string.discount_dialog_title);
        priceDiscount.discountTitle = title;
        String content = AppUtils.getAppString(R.string.discount_dialog_content);
        priceDiscount.discountContent = content;
        return priceDiscount;
    }
}
