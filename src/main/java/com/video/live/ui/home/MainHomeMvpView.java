/*
 * View contract for loading home tabs: the tab list on success, or an error code and message.
 */
package com.video.live.ui.home;

import com.brivotec.network.domain.HomeTabBean;

import com.simple.mvp.BattleMvpView;

import java.util.List;

public interface MainHomeMvpView extends BattleMvpView {
    void onFetchTabsSuccess(List<HomeTabBean> params);

    void onFetchTabFailure(int code, String msg);
}
