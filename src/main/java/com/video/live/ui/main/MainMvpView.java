/*
 * Declares what a main screen view does for its presenter: switch tabs by index or from an Intent,
 * build the tab fragments with a starting index, and react to rewards, popups, unread messages,
 * role checks and incoming dials.
 */
package com.video.live.ui.main;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import app.chat.message3.SignalMessage;
import app.model2.PopupInfo;
import com.simple.mvp.BattleMvpView;
import com.brivotec.network.domain.BindPhoneReward;

import java.util.List;

public interface MainMvpView extends BattleMvpView {
    boolean tryNavigateToMessageTab(Intent intent);

    void tryNavigateToTab(int index);

    void showUiTab(List<Class<? extends Fragment>> fragments, int index);

    void onBindPhoneRewardFetched(BindPhoneReward rpt);

    void onShowDailyReward(PopupInfo rpt);

    void onMessageUnread();

    void onUserRoleFetched(boolean hasRole);

    void showDialInFragment(SignalMessage signalMessage);

}
