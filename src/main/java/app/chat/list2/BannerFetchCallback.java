/*
 * Forwards a banner fetch result, error and list alike, straight to the banner presenter's view
 * without checking whether a view is attached.
 */
package app.chat.list2;

import com.brivotec.domain.ChatBanner;

import d.a.callback.Callback;
import d.a.error.RequestError;

import java.util.List;

public final class BannerFetchCallback implements Callback<List<ChatBanner>> {

    public final ChatBannerPresenter presenter;

    public BannerFetchCallback(ChatBannerPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onComplete(RequestError error, List<ChatBanner> banners) {
        this.presenter.getView().onFetchBanner(error, banners);
    }
}
