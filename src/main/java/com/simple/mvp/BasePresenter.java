package com.simple.mvp;

/**
 * Presenter of the short-video maker's screens: an MvpPresenter (holds its view and context while
 * attached; isViewAttached/getView for the answers of its requests).
 *
 * @param <V> the screen's view contract
 */
public abstract class BasePresenter<V extends MvpView> extends MvpPresenter<V> {
}
