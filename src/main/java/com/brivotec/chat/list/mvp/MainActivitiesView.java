/*
 * Activities list view: getLastItem exposes the last item held, and onFetchActivities delivers a
 * page plus whether more follow.
 */
package com.brivotec.chat.list.mvp;

import com.brivotec.domain.ChatActivities;

import com.simple.mvp.BattleMvpView;

import java.util.List;

public interface MainActivitiesView extends BattleMvpView {

    ChatActivities getLastItem();

    void onFetchActivities(List<ChatActivities> activities, boolean hasNext);
}
