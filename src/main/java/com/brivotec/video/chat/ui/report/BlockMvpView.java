package com.brivotec.video.chat.ui.report;

import app.mvp.views.BattleMvpView;

public interface BlockMvpView extends BattleMvpView {
    /**
     * Called with the blocked user's id once blocking succeeds.
     */
    void onBlockSuccessful(String userId);
}
