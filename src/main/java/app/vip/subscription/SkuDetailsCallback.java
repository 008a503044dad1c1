/*
 * Merges store SKU details into the plan list and shows the plans again on the main thread.
 */
package app.vip.subscription;

import app.model2.ChatRecord;
import app.purchase.ParamsCallback;

import java.util.List;
import java.util.Map;
import java.util.Objects;

public final class SkuDetailsCallback implements ParamsCallback {
    public final SubscriptionsPresenter presenter;
    public final List plans;

    public SkuDetailsCallback(SubscriptionsPresenter presenter, List plans) {
        this.presenter = presenter;
        this.plans = plans;
    }

    @Override
    public final void accept(Map map, String requestError) {
        SubscriptionsPresenter presenter = this.presenter;
        List<ChatRecord> plans = this.plans;
        Objects.requireNonNull(presenter);
        for (ChatRecord chatRecord : plans) {
            // Each plan's coverUrl takes the map value keyed by its SKU id (content). A plan with
            // no entry in the map gets null.
            chatRecord.coverUrl = (String) map.get(chatRecord.content);
        }
        // Posting through mainHandler moves the view call onto the main looper. The presenter's
        // detach clears posts still waiting.
        presenter.mainHandler.post(new PlansPostRunnable(presenter, plans));
    }
}
