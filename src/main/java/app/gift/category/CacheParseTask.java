/*
 * Rebuilds the category list from the static cacheJson and hands it to the main thread. The parsed
 * list, or an empty one, gets the extra categories appended. It is then shared with a
 * CategoriesPostTask through a Ref.ObjectRef, and that task installs it and notifies the view.
 */
package app.gift.category;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

import app.chat.gift.parser.ChatGiftCategoryParser;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
public final class CacheParseTask implements Runnable {
    public CacheParseTask(GiftCategoryPresenter presenter) {
        this.presenter = presenter;
    }

    public final GiftCategoryPresenter presenter;

    @Override
    public final void run() {
        GiftCategoryPresenter categoryPresenter = this.presenter;
        // The holder starts with an empty list, so an empty cache or a parse failure still
        // delivers a list downstream.
        Ref.ObjectRef resultHolder = new Ref.ObjectRef();
        resultHolder.element = new ArrayList();

        if (!TextUtils.isEmpty(GiftCategoryPresenter.cacheJson)) {
            try {
                Object parsed = ChatGiftCategoryParser.INSTANCE.parse(new JSONArray(GiftCategoryPresenter.cacheJson));
                Intrinsics.checkNotNullExpressionValue(parsed, "ChatGiftsParser.parseRes\u2026nse(JSONArray(mCacheStr))");
                resultHolder.element = (List) parsed;
            } catch (Exception e) {
                // Parsing errors are only printed, and the empty list is kept.
                e.printStackTrace();
            }
        }

        List categoryCache = (List) resultHolder.element;
        // The extras are appended here, before the post, so the main thread sees the list with
        // baggage (and possibly store) already added.
        categoryPresenter.addExtraCategories(categoryCache);
        categoryPresenter.mainHandler.post(new CategoriesPostTask(categoryPresenter, resultHolder));
    }
}
