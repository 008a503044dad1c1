/*
 * Callbacks for a room's activity list and for the count that decides whether the create button
 * shows.
 */
package com.brivotec.chat.chatroom.activities.living;

import com.brivotec.domain.ChatActivities;

import com.simple.mvp.BattleMvpView;

import java.util.List;

public interface ActivitiesLivingView extends BattleMvpView {
    void onFetchActivities(List<ChatActivities> activities);
    void onQueryCreateCount(int count);
}
