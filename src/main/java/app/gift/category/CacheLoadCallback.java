/*
 * Copies a loaded JSON array of categories into the presenter's static cacheKey and cacheJson. The
 * callback first clears both, then fills them only when the presenter's loaded flag is set;
 * otherwise they stay empty strings.
 */
package app.gift.category;

import org.json.JSONArray;

import d.a.error.RequestError;
import d.a.callback.Callback;

public final class CacheLoadCallback<T> implements Callback {
    public CacheLoadCallback(GiftCategoryPresenter presenter, String cacheKey) {
        this.presenter = presenter;
        this.cacheKey = cacheKey;
    }

    public final String cacheKey;
    public final GiftCategoryPresenter presenter;

    @Override
    public void onComplete(RequestError error, Object result) {
        JSONArray jsonArray = (JSONArray) result;
        // Both static fields are reset first, so a call made before categories have loaded leaves
        // an empty cache rather than an older one.
        GiftCategoryPresenter.cacheKey = "";
        String cacheJson = "";
        GiftCategoryPresenter.cacheJson = cacheJson;

        // the cache content is only kept once the categories have been loaded
        if (!this.presenter.loaded) {
            return;
        }

        // A null key is stored as the empty string.
        GiftCategoryPresenter.cacheKey = this.cacheKey == null ? cacheJson : this.cacheKey;

        String json = null;
        if (jsonArray != null) {
            json = jsonArray != null ? jsonArray.toString() : null;
        }

        // A null array leaves cacheJson as the empty string.
        if (json != null) {
            cacheJson = json;
        }

        GiftCategoryPresenter.cacheJson = cacheJson;
    }
}
