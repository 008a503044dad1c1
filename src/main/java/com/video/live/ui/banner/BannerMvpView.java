package com.video.live.ui.banner;

import app.model2.BannerCache;
import mvp.view.BattleMvpView;

public interface BannerMvpView extends BattleMvpView {
    void onFetchBannerInfo(String dispatchKey, BannerCache banners);
}
