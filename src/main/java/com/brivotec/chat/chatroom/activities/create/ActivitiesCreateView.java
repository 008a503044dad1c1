/*
 * Loading-capable view callbacks for fetched activity periods and for a created or updated
 * activity, identified by its id.
 */
package com.brivotec.chat.chatroom.activities.create;

import com.simple.mvp.views.LoadingMvpView;

import app.social.Counter;

import java.util.List;

public interface ActivitiesCreateView extends LoadingMvpView {
    void onFetchActivitiesPeriods(List<Counter> counters);
    void onCreateActivities(String activityId);
    void onUpdateActivities(String activityId);
}
