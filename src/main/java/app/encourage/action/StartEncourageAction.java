/*
 * Fills the start stage of the encourage dialog from RechargeState.callInfo, and on click posts a
 * "start" action to the server. bindView puts the option's current price on the action button
 * itself, with the original price crossed out beside it. performAction shows loading on the dialog
 * presenter's view and sends the request through the presenter's ApiProvider. The response is left
 * to a RetryOnErrorCallback.
 */
package app.encourage.action;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.brivotec.network.domain.AlaskaRechargeOption;
import com.brivotec.payment.ui.recharge.RechargePresenter;
import com.video.live.ui.encourage.AlaskaEncourageDialog;
import com.video.mini.R;

import app.analytics.events.CallEvents;
import app.api.SocialApi;
import app.common.util.CommonUtils;
import app.model2.RechargeState;
import d.a.net.ApiProvider;
import net.valnelor.parse.StatusParser;
import d.a.net.parse.JsonObjectParser;
import app.ui.binding3.CardStubBinding;
import app.util3.AppUtils;

import org.json.JSONObject;

import com.bumptech.glide.Glide;
public class StartEncourageAction implements EncourageAction {

    @Override
    public void bindView(CardStubBinding stubBinding, View customView,
                         RechargeState state, View.OnClickListener onClickListener) {
        if (customView == null) {
            return;
        }
        Context context = app.parser.AppUtils.getAppContext();
        // White text on the start background. The button's text itself comes from the option price
        // further down.
        stubBinding.titleText.setTextColor(AppUtils.getAppColor(R.color.ui_color_ffffff));
        stubBinding.titleText.setBackgroundResource(R.drawable.encourage_action_start_bg);
        ImageView img = customView.findViewById(R.id.encourage_start_image);
        TextView msg = customView.findViewById(R.id.encourage_start_msg);
        TextView coin = customView.findViewById(R.id.encourage_start_coin);
        TextView price = customView.findViewById(R.id.encourage_start_original_price);
        // setFlags replaces every paint flag with strike-through alone, so anti-aliasing is turned
        // back on next.
        price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        price.getPaint().setAntiAlias(true);

        RechargeState.CallInfo callInfo = state.callInfo;
        // Needs callInfo with its json. Otherwise no image is loaded and the button text is left as
        // it was.
        boolean isVisible = callInfo != null && callInfo.json != null;
        if (isVisible) {
            Glide.with(context).load(callInfo.title)
                    .error(R.drawable.alaska_img_activity_01)
                    .placeholder(R.drawable.alaska_img_activity_01)
                    .into(img);
            msg.setText(String.valueOf(callInfo.description));
            AlaskaRechargeOption rechargeOption = callInfo.option;
            if (rechargeOption != null) {
                coin.setText(RechargePresenter.formatBalance(rechargeOption.coins));

                // The original price is the price divided by the discount, and both prices use the
                // option's currency.
                String originalPrice = AppUtils.formatCurrency(
                        rechargeOption.currency, rechargeOption.price / rechargeOption.discount);
                String currentPrice = AppUtils.formatCurrency(
                        rechargeOption.currency, rechargeOption.price);
                stubBinding.titleText.setText(currentPrice);
                price.setText(originalPrice);
                AppUtils.queryInAppProduct(price, stubBinding.titleText, rechargeOption);
            }
        }
    }

    @Override
    public void performAction(AlaskaEncourageDialog encourageDialog) {
        // The dialog stays open. Loading is shown on the presenter's view, and the same presenter
        // is handed to the callback that receives the response.
        EncourageDetailPresenter presenter = encourageDialog.getEncouragePresenter();
        presenter.getView().showLoading();
        ApiProvider apiProvider = presenter.requestClient;
        RetryOnErrorCallback retryCallback = new RetryOnErrorCallback(presenter);
        // The request body is the single JSON pair {"action":"start"}. It is sent through the
        // presenter's own ApiProvider service, cast to SocialApi.
        JSONObject jsonObject = CommonUtils.newJsonPair(
                "action", "start");
        ((SocialApi) apiProvider.getService()).postTopUserRechargeAction(ApiProvider.buildJsonBody(jsonObject))
                .enqueue(new JsonObjectParser<>(
                        retryCallback, StatusParser.INSTANCE));

        // Tracked right after the request is queued, without waiting for its result.
        CallEvents.trackEvent("click_encourage_start_btn", null);
    }

    @Override
    public void destroy() {

    }
}
