package app.ui.recharge.click;

import app.model2.ChatRecord;
import app.recharge.presenter.BillingManager;

import com.video.live.ui.me.recharge.fragment.DialogRechargePresenter;

import java.util.List;
import java.util.Map;

/**
 * Writes store price details into plan records and reports the first record whose status is 1 to
 * the presenter's view as the mini plan.
 */
public class SkuPriceCallback implements BillingManager.SkuDetailsCallback {
   public final DialogRechargePresenter presenter;
   public final List items;

   public SkuPriceCallback(DialogRechargePresenter presenter, List items) {
      this.presenter = presenter;
      this.items = items;
   }

   @Override
   public void onSkuPricesLoaded(Map<String, String> prices, String priceUnit, Map<String, Long> priceMicros) {
      // Records are filled in order, keyed by content as the SKU, and the loop stops at the first
      // record with status 1; e.g. with A (status 0), B (status 1), C, only A and B get prices and
      // B is reported.
      for (ChatRecord datum : (List<ChatRecord>) this.items) {
         datum.coverUrl = prices.get(datum.content);
         datum.durationMs = priceMicros.get(datum.content);
         datum.url = priceUnit;
         if (datum.status == 1) {
            this.presenter.getView().onLoadedMiniPlan(datum);
            return;
         }
      }
   }

   /**
    * Left empty: only the overload with micro prices updates the records.
    */
   @Override
   public void accept(Map<String, String> prices, String priceUnit) {
   }
}
