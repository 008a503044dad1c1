/*
 * Opens a screen that shows the admin list fragment for a room, passed by id in the roomId extra.
 * start returns without launching when the context is null.
 */
package com.brivotec.chat.chatroom.admin;

import android.content.Context;
import android.content.Intent;

import com.brivotec.chat.base.ChatBaseActivity;
import com.brivotec.chat.chatroom.admin.sub.AdminSettingFragment;

import app.chat.LayoutIds;
import app.chat.ViewIds;
import app.chatroom.admin.AdminSettingCloseListener;

public class AdminSettingActivity extends ChatBaseActivity {

    public static void start(Context context, String roomId) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, AdminSettingActivity.class);
        intent.putExtra("roomId", roomId);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.activity_admin_setting;
    }

    @Override
    public void initView() {
        String roomId = getIntent().getStringExtra("roomId");
        findViewById(ViewIds.btn_back).setOnClickListener(new AdminSettingCloseListener(this));

        // commitAllowingStateLoss lets the add go through even after the activity's state is
        // saved, in which case this transaction is not kept on restore.
        getSupportFragmentManager()
                .beginTransaction()
                .add(ViewIds.container, AdminSettingFragment.newInstance(roomId))
                .commitAllowingStateLoss();
    }
}
