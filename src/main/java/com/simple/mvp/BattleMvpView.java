package com.simple.mvp;

/**
 * Marker interface of every MVP view (activities, fragments, dialogs) that a presenter attaches
 * to. Presenters such as SafePresenter take it as their view type bound and cast it to the
 * screen's own view contract.
 */
public interface BattleMvpView {
}
