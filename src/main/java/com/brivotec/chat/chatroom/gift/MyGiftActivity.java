/*
 * Opens a screen with the user's gift history. start packs the user and a tab index into intent
 * extras, and initView reads them back and hands them to a MyGiftTabFragment placed in the
 * container.
 */
package com.brivotec.chat.chatroom.gift;

import android.content.Context;
import android.content.Intent;

import com.brivotec.chat.base.ChatBaseActivity;
import com.brivotec.user.domain.User;

import app.chat.LayoutIds;
import app.chat.StringResources;
import app.chat.ViewIds;

public class MyGiftActivity extends ChatBaseActivity {

    @Override
    public void initView() {
        User user = getIntent().getParcelableExtra("key_user");
        // A missing extra reads as 0, the first tab.
        int currentItem = getIntent().getIntExtra("current_item",0);
        String title = getResources().getString(StringResources.my_gift);
        MyGiftTabFragment fragment = new MyGiftTabFragment();
        // The fields are assigned before addFragment, so the fragment has them when it builds its
        // tabs.
        fragment.user = user;
        fragment.title = title;
        fragment.emptyViewLayout = LayoutIds.payment_empty_layout;
        fragment.initialTab = currentItem;
        addFragment(ViewIds.container, fragment);
    }

    public static void start(Context context, User user) {
        // Without an index, the screen opens on tab 0.
        start(context, user,0);
    }

    public static void start(Context context, User user,int currentItem) {
        Intent intent = new Intent(context, MyGiftActivity.class);
        intent.putExtra("key_user", user);
        intent.putExtra("current_item", currentItem);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.activity_my_gift;
    }
}
