/*
 * Fills the purchase stage of the encourage dialog from RechargeState.purchaseInfo, and opens an
 * auto-recharge screen when its button is used. bindView shows the image, the message, the coin
 * counts and the prices, and it stores the option in pendingOption. performAction reads that field
 * later. bindView must therefore run first with a non-null option, or the action does nothing.
 * destroy has nothing to release.
 */
package app.encourage.action;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.brivotec.network.domain.AlaskaRechargeOption;
import com.brivotec.payment.ui.recharge.RechargePresenter;
import com.video.live.ui.encourage.AlaskaEncourageDialog;
import com.video.mini.R;

import app.analytics.events.CallEvents;
import app.common.ui.DialogDismissingClickListener;
import app.common.util.CommonUtils;
import app.intent.builder.ExtraCodecRegistry;
import app.intent.builder.IntentBuilder;
import app.model2.RechargeState;
import app.ui.binding3.CardStubBinding;
import app.util3.AppUtils;

import java.util.Locale;

import com.bumptech.glide.Glide;
public class BuyEncourageAction implements EncourageAction {

    /**
     * Set only by bindView when purchaseInfo carries an option. It stays null otherwise, and then
     * performAction does nothing.
     */
    public AlaskaRechargeOption pendingOption;

    @Override
    public void bindView(CardStubBinding stubBinding, View customView,
                         RechargeState state, View.OnClickListener onClickListener) {
        // Without the inflated custom layout there are no views to fill, so even the title text is
        // left untouched.
        if (customView == null) {
            return;
        }
        Context context = app.parser.AppUtils.getAppContext();
        stubBinding.titleText.setText(R.string.encourage_action_text_buy);
        stubBinding.titleText.setTextColor(AppUtils.getAppColor(R.color.encourage_action_text_color));
        stubBinding.titleText.setBackgroundResource(R.drawable.main_guide_round_btn_bg);
        ImageView successImg = customView.findViewById(R.id.encourage_success_image);
        TextView completedMsg = customView.findViewById(R.id.encourage_completed_msg);
        TextView limitCountNum = customView.findViewById(R.id.encourage_limit_count_num);
        TextView pkgCoinNum = customView.findViewById(R.id.encourage_pkg_coin_num);
        TextView originalView = customView.findViewById(R.id.encourage_price_original);
        // setFlags replaces every paint flag with strike-through alone, so anti-aliasing has to be
        // switched back on right after.
        originalView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        originalView.getPaint().setAntiAlias(true);
        TextView currentView = customView.findViewById(R.id.encourage_price_current);

        RechargeState.PurchaseInfo purchaseInfo = state.purchaseInfo;
        // Both purchaseInfo and its json must be present. Otherwise every view keeps its layout
        // default and pendingOption is not set.
        boolean isDataVisible = purchaseInfo != null && purchaseInfo.json != null;
        if (isDataVisible) {
            Glide.with(context).load(purchaseInfo.title)
                    .error(R.drawable.alaska_img_activity_complete)
                    .placeholder(R.drawable.alaska_img_activity_complete)
                    .into(successImg);
            completedMsg.setText(String.valueOf(purchaseInfo.description));
            AlaskaRechargeOption rechargeOption = purchaseInfo.option;
            if (rechargeOption != null) {
                // Shows giftCoins over bonusCoins, e.g. 3 and 5 give "3/5". Locale.US keeps the
                // digits ASCII.
                limitCountNum.setText(String.format(Locale.US, "%d/%d", rechargeOption.giftCoins, rechargeOption.bonusCoins));
                pkgCoinNum.setText(RechargePresenter.formatBalance(rechargeOption.coins));

                // The crossed-out figure is the price divided by the discount, formatted in the
                // option's currency.
                String originalPrice = AppUtils.formatCurrency(rechargeOption.currency,
                        rechargeOption.price / rechargeOption.discount);
                String currentPrice = AppUtils.formatCurrency(rechargeOption.currency, rechargeOption.price);
                originalView.setText(originalPrice);
                currentView.setText(currentPrice);

                if (!rechargeOption.isLocked()) {
                    // 非 locked 状态支持手动购买
                    customView.findViewById(R.id.encourage_recharge_pkg_container)
                            .setOnClickListener(new DialogDismissingClickListener(onClickListener));
                }

                this.pendingOption = purchaseInfo.option;
                AppUtils.queryInAppProduct(originalView, currentView, rechargeOption);
            }
        }
    }

    @Override
    public void performAction(AlaskaEncourageDialog encourageDialog) {
        if (pendingOption != null) {
            encourageDialog.dismiss();
            // The dialog is already dismissed at this point, so an option with no gift coins
            // closes it and only shows a toast.
            if (pendingOption.giftCoins <= 0) {
                AppUtils.showToast(R.string.encourage_no_pkg);
                return;
            }
            IntentBuilder builder = CommonUtils.requireNewAnalytics(ExtraCodecRegistry.INSTANCE);
            builder.putParcelable("mOption", pendingOption);
            builder.putString("mSceneChannel", "recharge_activity");
            Context viewContext = encourageDialog.getContext();
            // requestCode is reset to -1 and read back after build(). While it stays -1, the
            // screen is opened with plain startActivity.
            builder.requestCode = -1;
            Intent intent = builder.build();
            int requestCode = builder.requestCode;
            // The target activity is named by a class string inside this app's own package, so a
            // wrong name only shows up when the launch runs.
            String rechargePkg = "com.brivotec.video.chat.ui.recharge.auto.AutoRechargeActivity";
            intent.setComponent(new ComponentName(viewContext.getPackageName(), rechargePkg));
            // Starting an activity from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK.
            if (!(viewContext instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            // A failed launch is only logged, and the click event below is still tracked.
            try {
                if (-1 != requestCode && (viewContext instanceof Activity)) {
                    ((Activity) viewContext).startActivityForResult(intent, requestCode);
                } else {
                    viewContext.startActivity(intent);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            CallEvents.trackEvent("click_encourage_buy_btn", null);
        }
    }

    @Override
    public void destroy() {

    }
}
