package app.gift.category;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

import app.chat.gift.parser.ChatGiftCategoryParser;
import p.p.b.Intrinsics;
import p.p.b.ObjectRef;

/**
 * Parses the cached JSON and adds the extra categories, then posts the list to the main handler.
 */
public final class CacheParseTask implements Runnable {
    public CacheParseTask(GiftCategoryPresenter presenter) {
        this.presenter = presenter;
    }

    public final GiftCategoryPresenter presenter;

    @Override
    public final void run() {
        GiftCategoryPresenter categoryPresenter = this.presenter;
        ObjectRef resultHolder = new ObjectRef();
        resultHolder.e = new ArrayList();

        // An empty cache or a parse failure leaves an empty list. That list still gets the extras
        // and is delivered.
        if (!TextUtils.isEmpty(GiftCategoryPresenter.cacheJson)) {
            try {
                Object parsed = ChatGiftCategoryParser.INSTANCE.parse(new JSONArray(GiftCategoryPresenter.cacheJson));
                Intrinsics.d(parsed, "ChatGiftsParser.parseRes\u2026nse(JSONArray(mCacheStr))");
                resultHolder.e = (List) parsed;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        List categoryCache = (List) resultHolder.e;
        categoryPresenter.addExtraCategories(categoryCache);
        categoryPresenter.mainHandler.post(new CategoriesPostTask(categoryPresenter, resultHolder));
    }
}
