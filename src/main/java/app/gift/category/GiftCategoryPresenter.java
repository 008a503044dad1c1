/*
 * Presents gift categories to a ChatGiftCategoryMvpView. It owns the category loader, a
 * main-thread Handler, an optional ExecutorService, a count of server categories and a loaded
 * flag. The static cacheKey and cacheJson are shared with CacheLoadCallback, which writes them,
 * and CacheParseTask, which reads them. Both CategoriesCallback and CacheParseTask call
 * addExtraCategories before the list reaches the view.
 */
package app.gift.category;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.LifecycleOwner;

import com.brivotec.chat.gift.category.ChatGiftCategory;
import com.brivotec.chat.gift.mvp.view.ChatGiftCategoryMvpView;
import com.simple.mvp.SafePresenter;

import app.chat.gift.loader.ChatGiftCategoryLoader;
import app.gift.ui.GiftManager;

import java.util.List;
import java.util.concurrent.ExecutorService;

import kotlin.jvm.internal.Intrinsics;
public class GiftCategoryPresenter extends SafePresenter<ChatGiftCategoryMvpView> {
    public GiftCategoryPresenter(LifecycleOwner lifecycleOwner, ChatGiftCategoryMvpView categoryMvpView) {
        super(lifecycleOwner, categoryMvpView);
        Intrinsics.checkNotNullParameter(lifecycleOwner, "lifecycleOwner");
        Intrinsics.checkNotNullParameter(categoryMvpView, "view");
        this.giftCache = new ChatGiftCategoryLoader();
        this.mainHandler = new Handler(Looper.getMainLooper());
        // The value -1 marks that no category list has been counted yet.
        this.categoryCount = -1;
    }

    public final ChatGiftCategoryLoader giftCache;
    public static String cacheKey = "";
    public final Handler mainHandler;
    public ExecutorService executor;
    /**
     * This is volatile because addExtraCategories may run on the cache-parsing thread and on the
     * callback thread.
     */
    public volatile int categoryCount;
    public boolean loaded;
    public static String cacheJson = "";

    /**
     * Changes the given list in place, so callers must pass a mutable list.
     */
    public final void addExtraCategories(List<ChatGiftCategory> result) {
        Intrinsics.checkNotNullParameter(result, "result");
        // The size is recorded before the extras are appended. For example, 3 fetched categories
        // give categoryCount 3, and the list grows to 4 or 5 entries.
        this.categoryCount = result.size();

        String baggageType = "baggage";
        ChatGiftCategory bagCateg = new ChatGiftCategory(baggageType, null, null, 6);
        // Baggage is always appended.
        result.add(bagCateg);
        GiftManager sdk = GiftManager.instance;
        Intrinsics.checkNotNullExpressionValue(sdk, "GiftSDK.getInstance()");

        // Store is appended only while the gift SDK's loading flag is false.
        if (!sdk.loading) {
            String storeType = "store";
            result.add(new ChatGiftCategory(storeType, null, null, 6));
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();

        // The executor is shut down only if it exists and isn't already shut down.
        if (this.executor != null) {
            ExecutorService executorService = this.executor;
            if (!(executorService != null ? executorService.isShutdown() : true)) {
                executorService = this.executor;
                if (executorService != null) {
                    executorService.shutdown();
                }
            }
        }
    }
}
