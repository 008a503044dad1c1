package com.brivotec.video.chat.ui.report;

import app.mvp.views.BattleMvpView;

public interface UnMatchMvpView extends BattleMvpView {

    /**
     * Called once the unmatch succeeds; no user id is passed.
     */
    void onUnMatchSuccessful();
}
