/*
 * View callbacks for a selection request: loading support plus failure and success notices.
 */
package com.video.live.ui.me.princess.select;

import com.simple.mvp.views.LoadingMvpView;

public interface PrincessSelectPresenter$PrincessSelectMvpView extends LoadingMvpView {
    void onSelectFailed();

    void onSelectSuccess();
}
