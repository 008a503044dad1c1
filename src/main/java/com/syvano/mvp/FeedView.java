/*
 * View contract a presenter uses to report a failed load and to end a loading state.
 */
package com.syvano.mvp;

import com.simple.mvp.MvpView;

public interface FeedView extends MvpView {

    void showError();

    void hideLoading();
}
