/*
 * Completes a banner request. It clears the presenter's loading flag whatever the outcome. On
 * success with a non-null result, it posts the shared BannerCache on the default EventBus and
 * passes it to the view for the requested placement key.
 */
package app.banner.presenter;

import app.model2.BannerCache;
import d.a.callback.Callback;
import d.a.error.RequestError;

import org.greenrobot.eventbus.EventBus;
public final class BannerFetchCallback implements Callback {

    public final BannerPresenter presenter;
    public final String key;

    @Override
    public final void onComplete(RequestError exception, Object object) {
        BannerPresenter bannerPresenter = this.presenter;
        String key = this.key;
        BannerCache cache = (BannerCache) object;
        bannerPresenter.loading = false;
        if (exception == null && cache != null) {
            EventBus.getDefault().post(BannerCache.instance);
            bannerPresenter.getMvpView().onFetchBannerInfo(key, BannerCache.instance);
        }
    }

    public BannerFetchCallback(BannerPresenter presenter, String key) {
        this.presenter = presenter;
        this.key = key;
    }
}
