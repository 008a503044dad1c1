/*
 * View callback contract, given the reported user's id after a report succeeds.
 */
package com.brivotec.video.chat.ui.report;

import com.simple.mvp.BattleMvpView;

public interface ReportMvpView extends BattleMvpView {

    void onReportSuccessful(String userId);
}
