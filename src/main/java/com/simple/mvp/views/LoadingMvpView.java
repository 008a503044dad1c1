package com.simple.mvp.views;

import com.simple.mvp.BattleMvpView;

/**
 * View contract of a screen that shows a loading indicator while its presenter waits for a
 * request. Presenters call showLoading() before the request and dimissLoading() when the answer
 * (or the error) arrives.
 */
public interface LoadingMvpView extends BattleMvpView {

    void showLoading();

    void dimissLoading();
}
