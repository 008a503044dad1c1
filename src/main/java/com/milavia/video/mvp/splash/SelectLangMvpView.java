/*
 * View contract for language selection that adds a success callback carrying a country string.
 */
package com.milavia.video.mvp.splash;

import com.brivotec.alaska.live.base.persenter.AlaskaMvpLoading;

public interface SelectLangMvpView extends AlaskaMvpLoading {
    void onSelectLanguageSuccess(String country);
}
