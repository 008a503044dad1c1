/*
 * Opens a screen that hosts one living-activities list fragment for a room, launched from
 * whichever activity the shared holder reports as current. The room id travels in the intent and
 * becomes the fragment's argument. A later intent delivered to the running screen refreshes the
 * existing list rather than building a new fragment.
 */
package com.brivotec.chat.chatroom.activities.living;

import android.app.Activity;
import android.content.Intent;

import com.brivotec.chat.base.ChatBaseActivity;

import app.chat.LayoutIds;
import app.chat.ViewIds;
import ui.tabs.ActivityHolder;

public class ActivitiesLivingActivity extends ChatBaseActivity {
    public ActivitiesLivingFragment livingFragment;

    public static void start(String roomId) {
        start(roomId, "");
    }

    /**
     * Returns without launching when no current activity is known; the one-argument overload
     * passes an empty string as the activities id.
     */
    public static void start(String roomId, String activitiesId) {
        Activity activity = ActivityHolder.getInstance().getCurrentActivity();
        if (activity == null) {
            return;
        }
        Intent intent = new Intent(activity, ActivitiesLivingActivity.class);
        intent.putExtra("room_id", roomId);
        intent.putExtra("activity_id", activitiesId);
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.activity_living_create_activities;
    }

    @Override
    public void initView() {
        String id = getIntent().getStringExtra("room_id");
        livingFragment = ActivitiesLivingFragment.newInstance(id);
        addFragment(ViewIds.container, livingFragment);
        getIntent();
        handleIntent();
    }

    public final void handleIntent() {
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Guarded because livingFragment is only assigned in initView.
        if (livingFragment != null) {
            livingFragment.doRefresh();
        }
        handleIntent();
    }
}
