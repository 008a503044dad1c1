/*
 * Handles the category loader's result. A null result becomes an empty mutable list. The baggage
 * and store categories are appended, a GiftIdResolver over that list becomes
 * GiftManager.giftFinder, and the view receives the loader's error with the list. Last, the
 * presenter's loaded flag is set, which CacheLoadCallback checks before keeping cache content.
 */
package app.gift.category;

import com.brivotec.chat.gift.mvp.view.ChatGiftCategoryMvpView;

import app.chatroom.gift2.GiftManager;
import d.a.error.RequestError;
import d.a.callback.Callback;
import app.parser.ContextUtils;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.TypeIntrinsics;
import kotlin.jvm.internal.markers.KMappedMarker;
public final class CategoriesCallback<T> implements Callback {
    public CategoriesCallback(GiftCategoryPresenter presenter) {
        this.presenter = presenter;
    }

    public final GiftCategoryPresenter presenter;

    @Override
    public void onComplete(RequestError error, Object result) {
        List categories = (List) result;

        if (categories == null) {
            // if the result is null, use an empty list
            categories = new ArrayList();
        }

        GiftCategoryPresenter categoryPresenter = this.presenter;

        if (categories instanceof KMappedMarker) {
            TypeIntrinsics.asMutableList(categories, "kotlin.collections.MutableList");
            throw null;
        } else {
            // The extras must go in first, because the resolver and the view are given this same
            // list object.
            categoryPresenter.addExtraCategories(categories);
            GiftManager.giftFinder = new GiftIdResolver(this.presenter, categories);
            ChatGiftCategoryMvpView view = this.presenter.getView();
            view.onFetchGiftCategoryComplete(error, categories);
            // The loaded flag is checked after the extras were appended, so the emptiness test
            // sees them too.
            this.presenter.loaded = ContextUtils.isNotEmptyCollection(categories);
        }
    }
}
