package com.simple.mvp;

/**
 * View contract of the short-video screens (com.milavia / com.syvano presenters). It is a
 * BattleMvpView too, so the same views can be attached to a SafePresenter.
 */
public interface MvpView extends BattleMvpView {
}
