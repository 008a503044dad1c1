/*
 * View callback contract with one no-argument callback for a successful unmatch.
 */
package com.brivotec.video.chat.ui.report;

import com.simple.mvp.BattleMvpView;

public interface UnMatchMvpView extends BattleMvpView {

    void onUnMatchSuccessful();
}
