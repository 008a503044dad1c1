package com.brivotec.alaska.live.base.persenter;

import com.simple.mvp.BattleMvpView;

/**
 * View contract of a screen that shows a loading indicator while its presenter works.
 */
public interface AlaskaMvpLoading extends BattleMvpView {

    void showLoading();

    void dismissLoading();
}
