/*
 * View callback contract, given the user id when a block succeeds.
 */
package com.brivotec.video.chat.ui.report;

import com.simple.mvp.BattleMvpView;

public interface BlockMvpView extends BattleMvpView {
    void onBlockSuccessful(String userId);
}
