/*
 * Presenter for the VIP subscription screen. It holds the scene data and a main-looper handler
 * used by the callbacks in this package. It also builds the SkuItem for a purchase and cleans up
 * on detach.
 */
package app.vip.subscription;

import android.os.Handler;
import android.os.Looper;

import com.brivotec.iap.domain.SkuItem;
import com.simple.mvp.SafePresenter;
import com.video.live.ui.vip.VipSubscriptionsMvpView;

import app.live.network.RewardPresenter2;
import app.model2.ChatRecord;
import app.purchase.PurchaseManager;

/**
 * 介绍订阅资源的presenter
 */
public class SubscriptionsPresenter extends SafePresenter<VipSubscriptionsMvpView> {
    public static final int DEFAULT_VALUE = 0;

    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public String hostUserId;

    public String sceneChannel;

    public RewardPresenter2 billing = new RewardPresenter2();


    /**
     * Builds the SKU from the target plan (second argument). When a held plan is passed first, its
     * SKU id becomes the label. The SkuItem gets a reference to the plan's extras map, not a new
     * map.
     */
    public final SkuItem buildSkuItem(ChatRecord chatRecord, ChatRecord chatRecord2) {
        SkuItem skuItem;
        if (chatRecord == null) {
            skuItem = new SkuItem(chatRecord2.content, chatRecord2.endTime, chatRecord2.url);
        } else {
            skuItem = new SkuItem(chatRecord2.content, chatRecord2.endTime, chatRecord2.url);
            skuItem.label = chatRecord.content;
        }

        skuItem.extras = chatRecord2.extras;
        return skuItem;
    }

    @Override
    public void detach() {
        super.detach();
        // Removes queued runnables such as PlansPostRunnable so none run after detach, then calls
        // the purchase manager's onDestroy.
        mainHandler.removeCallbacksAndMessages(null);
        PurchaseManager.INSTANCE.onDestroy();
    }
}
