/*
 * Launches a tabbed role-setting screen for a room, opening on a chosen tab. The room id and tab
 * index travel as intent extras and are copied straight into fields of a new fragment, which is
 * added to the window's content view.
 */
package com.brivotec.chat.chatroom.admin;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.FragmentTransaction;

import com.brivotec.chat.base.ChatBaseActivity;

import app.chat.LayoutIds;

public class RoleSettingActivity extends ChatBaseActivity {

    public static void start(Context context, String roomId, int index) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, RoleSettingActivity.class);
        intent.putExtra("roomId", roomId);
        intent.putExtra("index", index);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.activity_empty_layout;
    }

    @Override
    public void initView() {
        String roomId = getIntent().getStringExtra("roomId");
        // A missing index extra defaults to 0, the first tab.
        int index = getIntent().getIntExtra("index", 0);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        RoleSettingFragment fragment = new RoleSettingFragment();
        fragment.roomId = roomId;
        // The fragment checks this index against its page count before using it, so an
        // out-of-range value leaves the first tab selected.
        fragment.index = index;
        transaction.add(android.R.id.content, fragment).commitAllowingStateLoss();
    }
}
