/*
 * Stores fetched banners in the shared BannerCache, then forwards the result to the presenter's
 * view.
 */
package app.chat.list2;

import com.brivotec.domain.ChatBanner;

import app.chat3.BannerCache;
import app.parser.AppUtils;
import d.a.callback.Callback;
import d.a.error.RequestError;

import java.util.List;

public final class CachingBannerFetchCallback implements Callback<List<ChatBanner>> {

    public final ChatBannerPresenter presenter;

    public CachingBannerFetchCallback(ChatBannerPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onComplete(RequestError error, List<ChatBanner> banners) {
        BannerCache cache = BannerCache.getInstance();
        // Only a non-empty list replaces the cached banners, so a failed or empty fetch keeps the
        // previous ones; the view is notified either way.
        if (AppUtils.isNotEmptyCollection(banners)) {
            cache.banners.clear();
            cache.banners.addAll(banners);
        }
        this.presenter.getView().onFetchBanner(error, banners);
    }
}
