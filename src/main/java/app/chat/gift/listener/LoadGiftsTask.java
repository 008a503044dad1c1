/*
 * Loads a room's gift categories either from the presenter's in-memory cache or from the network.
 * When GiftCategoryPresenter holds non-empty cached JSON keyed to the same room id, parsing is
 * handed to a single-thread executor kept on the presenter. Otherwise the gifts endpoint is called
 * asynchronously, and the response is delivered to two callbacks: one for the parsed category list
 * and one for the raw JSON array that is cached per room. The fragment's categoryPresenter must be
 * set before run is called.
 */
package app.chat.gift.listener;

import android.text.TextUtils;

import com.brivotec.chat.gift.mvp.view.ChatGiftsDialogFragment;

import app.common.util.CommonUtils;
import app.gift.category.CacheLoadCallback;
import app.gift.category.CacheParseTask;
import app.gift.category.CacheParserThreadFactory;
import app.gift.category.CategoriesCallback;
import app.gift.category.GiftCategoryPresenter;
import app.chat.gift.api.GiftApi;
import app.chat.gift.loader.ChatGiftCategoryLoader;
import app.chat.gift.parser.ChatGiftCategoryParser;
import d.a.net.ApiProvider;
import app.util2.ExceptionHandler;
import app.language.LanguageManager;

import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.ResponseBody;
import retrofit2.Call;
public final class LoadGiftsTask implements Runnable {

    public final ChatGiftsDialogFragment fragment;
    public final String roomId;

    public LoadGiftsTask(ChatGiftsDialogFragment fragment, String roomId) {
        this.fragment = fragment;
        this.roomId = roomId;
    }

    @Override
    public final void run() {
        ChatGiftsDialogFragment fragment = this.fragment;
        String roomId = this.roomId;
        // 缓存命中时在后台线程解析本地缓存，否则请求接口
        if (!TextUtils.isEmpty(GiftCategoryPresenter.cacheJson) && Objects.equals(GiftCategoryPresenter.cacheKey, roomId)) {
            GiftCategoryPresenter presenter = fragment.categoryPresenter;
            try {
                ExecutorService executor = presenter.executor;
                // The executor is created lazily on first use. One that has been shut down is left
                // as it is, and no parse task is submitted.
                if (executor == null || !executor.isShutdown()) {
                    if (presenter.executor == null) {
                        presenter.executor = Executors.newSingleThreadExecutor(CacheParserThreadFactory.INSTANCE);
                    }
                    ExecutorService cacheExecutor = presenter.executor;
                    if (cacheExecutor != null) {
                        cacheExecutor.submit(new CacheParseTask(presenter));
                    }
                }
            } catch (Exception exception) {
                // Failures while creating the executor or submitting the task are logged under a
                // tag built from the presenter class and " + loadCache", and are not rethrown.
                String key = CommonUtils.buildTag(GiftCategoryPresenter.class, new StringBuilder(), " + loadCache");
                ExceptionHandler.logError(exception, key, null);
            }
        } else {
            GiftCategoryPresenter presenter = fragment.categoryPresenter;
            CategoriesCallback categoriesCallback = new CategoriesCallback<>(presenter);
            CacheLoadCallback cacheLoadCallback = new CacheLoadCallback<>(presenter, roomId);
            ApiProvider loader = presenter.giftCache;
            GiftApi api = (GiftApi) loader.getService();
            LanguageManager appLanguage = LanguageManager.getInstance();
            // "default" is the order_scene value, and the room id passes through the loader's
            // toQueryValue before it is sent.
            Call<ResponseBody> call = api.fetchGifts("default", appLanguage.getCurrentLanguage(), loader.toQueryValue(roomId));
            if (call != null) {
                call.enqueue(new ChatGiftCategoryLoader.ChatGiftCategoryCallback(categoriesCallback, cacheLoadCallback, ChatGiftCategoryParser.INSTANCE));
            }
        }
    }

}
