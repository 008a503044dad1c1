/*
 * Hosts ActivitiesCreateFragment, which creates a room activity or edits one. The static start
 * overloads launch the screen from the current foreground activity and pass the room id, a source
 * position and an optional existing activity as intent extras. initView reads these extras back
 * and adds the fragment with them.
 */
package com.brivotec.chat.chatroom.activities.create;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.brivotec.chat.base.ChatBaseActivity;
import com.brivotec.domain.ChatActivities;

import app.chat.ColorRes2;
import app.core.chat.LayoutIds;
import app.ui.ids.ViewIds;
import app.parser.ContextUtils;
import ui.tabs.ActivityHolder;

public class ActivitiesCreateActivity extends ChatBaseActivity {

    public static void start(String roomId) {
        start(roomId, "", null);
    }

    public static void start(String roomId, ChatActivities activities) {
        start(roomId, "", activities);
    }

    public static void start(String roomId, String pos) {
        start(roomId, pos, null);
    }

    public static void start(String roomId, String pos, ChatActivities activities) {
        Activity activity = ActivityHolder.getInstance().getCurrentActivity();
        // If no activity is in the foreground, the call does nothing.
        if (activity == null) {
            return;
        }
        Intent intent = new Intent(activity, ActivitiesCreateActivity.class);
        // No extra is added when activities is null, so initView then reads null and the fragment
        // works in create mode.
        if (activities != null) {
            intent.putExtra("activity", activities);
        }
        intent.putExtra("room_id", roomId);
        intent.putExtra("pos", pos);
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.activity_living_create_activities;
    }

    @Override
    public void initView() {
        String roomId = getIntent().getStringExtra("room_id");
        String pos = getIntent().getStringExtra("pos");
        // An empty position, such as the "" passed by the shorter overloads, becomes "event_list".
        // A value like "room_menu" passes through unchanged.
        pos = TextUtils.isEmpty(pos) ? "event_list" : pos;
        // The intent extra is called "activity", and newInstance stores it under the fragment
        // argument "edit_activity".
        ChatActivities chatActivities = getIntent().getParcelableExtra("activity");

        ActivitiesCreateFragment activitiesCreateFragment = ActivitiesCreateFragment.newInstance(pos, roomId, chatActivities);
        addFragment(ViewIds.container, activitiesCreateFragment);
    }

    @Override
    public void applyStatusBar() {
        ContextUtils.setStatusBarColor(this, getResources().getColor(ColorRes2.color_C943DD));
    }
}
