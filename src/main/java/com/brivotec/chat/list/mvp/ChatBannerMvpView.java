/*
 * Callback contract for a banner fetch: one method receives the request error, if any, and the
 * banner list.
 */
package com.brivotec.chat.list.mvp;

import com.brivotec.domain.ChatBanner;

import d.a.error.RequestError;
import com.simple.mvp.BattleMvpView;

import java.util.List;

public interface ChatBannerMvpView extends BattleMvpView {

    void onFetchBanner(RequestError error, List<ChatBanner> banners);

}
