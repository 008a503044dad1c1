/*
 * Callback interface through which a view receives fetched banner data along with a dispatch key.
 */
package com.video.live.ui.banner;

import app.model2.BannerCache;
import com.simple.mvp.BattleMvpView;

public interface BannerMvpView extends BattleMvpView {
    void onFetchBannerInfo(String dispatchKey, BannerCache banners);
}
