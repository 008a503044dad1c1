/*
 * Fills the progress stage of the encourage dialog from RechargeState.priceInfo: a countdown, a
 * task progress bar with a positioned cursor, and the recharge option's coins and prices. bindView
 * starts an EncourageCountDownTimer. The timer rewrites the countdown text about once a second and
 * posts an EncourageCountDownFinishEvent on the default EventBus when time runs out. destroy
 * cancels that timer, so it belongs with the dialog going away. performAction only dismisses the
 * dialog.
 */
package app.encourage.action;

import android.content.res.Resources;
import android.graphics.Paint;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brivotec.network.domain.AlaskaRechargeOption;
import com.brivotec.payment.ui.recharge.RechargePresenter;
import com.video.live.ui.encourage.AlaskaEncourageDialog;
import com.video.live.ui.widgets.TaskProgressView;
import com.video.mini.R;

import app.model2.RechargeState;
import app.ui.binding3.CardStubBinding;
import app.util3.AppUtils;

import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
public class GotoEncourageAction implements EncourageAction {

    /**
     * Holds the timer started by the latest bindView that had data. It is null until then, which
     * destroy tolerates.
     */
    public EncourageCountDownTimer mEncourageTimer;

    @Override
    public void bindView(CardStubBinding stubBinding, View customView,
                         RechargeState state, View.OnClickListener onClickListener) {
        if (customView == null) {
            return;
        }
        stubBinding.titleText.setText(R.string.encourage_action_text_goto);
        stubBinding.titleText.setTextColor(AppUtils.getAppColor(R.color.encourage_action_text_color));
        stubBinding.titleText.setBackgroundResource(R.drawable.main_guide_round_btn_bg);
        TextView countDown = customView.findViewById(R.id.encourage_count_down);
        TextView title = customView.findViewById(R.id.encourage_title);
        TextView totalTaskNum = customView.findViewById(R.id.encourage_total_num);
        LinearLayout progressCursor = customView.findViewById(R.id.encourage_progress_cursor);
        TextView progressText = customView.findViewById(R.id.encourage_progress_text);
        TaskProgressView progressView = customView.findViewById(R.id.encourage_progress);
        TextView usedCoinNum = customView.findViewById(R.id.encourage_used_coins_num);
        TextView explain = customView.findViewById(R.id.encourage_explain);
        TextView pkgCoinNum = customView.findViewById(R.id.encourage_pkg_coin_num);
        TextView originalView = customView.findViewById(R.id.encourage_price_original);
        originalView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        originalView.getPaint().setAntiAlias(true);
        TextView currentView = customView.findViewById(R.id.encourage_price_current);
        TextView limitCountNum = customView.findViewById(R.id.encourage_limit_count_num);
        ImageView lockedImg = customView.findViewById(R.id.encourage_lock);

        RechargeState.PriceInfo priceInfo = state.priceInfo;
        // Both priceInfo and its json are required. Otherwise the views keep their layout defaults
        // and no timer starts.
        boolean isDataVisible = priceInfo != null && priceInfo.json != null;
        if (isDataVisible) {
            // duration is in seconds. It is shown at once, then converted to milliseconds for the
            // timer, e.g. 90 becomes 90000. The 1000L makes the product a long.
            countDown.setText(app.parser.AppUtils.formatDurationMinSec(priceInfo.duration));
            mEncourageTimer = new EncourageCountDownTimer(priceInfo.duration * 1000L, countDown);
            mEncourageTimer.start();
            title.setText(priceInfo.currency);
            totalTaskNum.setText(String.valueOf(priceInfo.quantity));
            Resources resources = app.parser.AppUtils.getAppContext().getResources();
            int cursorWidth = resources.getDimensionPixelSize(R.dimen.encourage_progress_cursor_width);
            int halfWidth = cursorWidth / 2;
            int dialogWidth = resources.getDimensionPixelSize(R.dimen.encourage_dialog_width);
            int margin = resources.getDimensionPixelSize(R.dimen.encourage_progress_margin);
            // discount is treated as a percent of the track, which is the dialog width less a
            // margin on each side. Multiplying before dividing keeps integer precision. E.g. width
            // 300, margin 20 and discount 50 give 50 * 260 / 100 = 130.
            int priceInfoWidth = priceInfo.discount * (dialogWidth - margin * 2) / 100;
            // The cursor is moved only when the progress point lies past half a cursor width.
            // Otherwise it keeps its layout margin.
            if (priceInfoWidth > halfWidth) {
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) progressCursor.getLayoutParams();
                // Centres the cursor on the progress point, capped so its right edge stays one
                // margin inside the dialog. With cursor width 40, the example gives min(20 + 110,
                // 300 - 40 - 20) = 130.
                layoutParams.setMarginStart(Math.min(margin + (priceInfoWidth - halfWidth),
                        dialogWidth - cursorWidth - margin));
            }
            progressText.setText(String.valueOf(priceInfo.discount).concat("%"));
            progressView.setProgressRate(1, priceInfo.discount);
            usedCoinNum.setText(String.valueOf(priceInfo.price));
            explain.setText(priceInfo.label);
            AlaskaRechargeOption rechargeOption = priceInfo.option;
            if (rechargeOption != null) {
                pkgCoinNum.setText(RechargePresenter.formatBalance(rechargeOption.coins));
                limitCountNum.setText(String.format(Locale.US, "%d/%d", rechargeOption.giftCoins, rechargeOption.bonusCoins));
                // The crossed-out figure is the price divided by the discount, in the option's
                // currency.
                String originalPrice = AppUtils.formatCurrency(rechargeOption.currency,
                        rechargeOption.price / rechargeOption.discount);
                String currentPrice = AppUtils.formatCurrency(rechargeOption.currency, rechargeOption.price);
                originalView.setText(originalPrice);
                currentView.setText(currentPrice);

                AppUtils.queryInAppProduct(originalView, currentView, rechargeOption);
            }
        }
    }

    @Override
    public void performAction(AlaskaEncourageDialog encourageDialog) {
        encourageDialog.dismiss();
    }

    @Override
    public void destroy() {
        if (mEncourageTimer != null) {
            // Cancelling also prevents onFinish, so no finish event is posted once the dialog is
            // destroyed.
            mEncourageTimer.cancel();
        }
    }

    /**
     * Counts down and writes the remaining time into a weakly held TextView, so the timer never
     * keeps the view alive.
     */
    public static class EncourageCountDownTimer extends CountDownTimer {

        public final java.lang.ref.WeakReference<TextView> viewRef;

        /**
         * CountDownTimer 构建器，内部时间跳动单位毫秒
         *
         * @param millisInFuture    总的毫秒数
         * @param textView          弱持有计时文本
         */
        public EncourageCountDownTimer(long millisInFuture, TextView textView) {
            // A 999 ms interval makes onTick run about once per second.
            super(millisInFuture, 999);
            viewRef = new java.lang.ref.WeakReference<>(textView);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            TextView textView = viewRef.get();
            // If the view has been collected, the tick is skipped silently.
            if (textView != null) {
                // millisUntilFinished is the number of milliseconds left. The formatter takes
                // seconds as a float, e.g. 61500 ms becomes 61.5.
                textView.setText(app.parser.AppUtils.formatDurationMinSec(millisUntilFinished * 1.0F / 1000));
            }
        }

        @Override
        public void onFinish() {
            // Posted even if the view is gone. Reacting to it is left to EventBus subscribers.
            EventBus.getDefault().post(new EncourageCountDownFinishEvent());
        }
    }
}
