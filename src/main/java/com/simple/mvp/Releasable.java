package com.simple.mvp;

/**
 * SafePresenter for presenters that hold resources beyond their view (streams, loaders):
 * release() lets go of the view and context; subclasses override it to close what they own.
 *
 * @param <V> the view type
 */
public class Releasable<V extends BattleMvpView> extends SafePresenter<V> {

    /** Detaches the view and context. */
    public void release() {
        detach();
    }
}
