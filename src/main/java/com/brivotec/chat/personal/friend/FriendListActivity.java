/*
 * Friend list screen: puts a new FriendListFragment in the container, closes through
 * FriendListCloseListener on back, sets the title and posts an enter_friend_list event with an
 * empty Bundle.
 */
package com.brivotec.chat.personal.friend;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.brivotec.ui.activity.BaseAppCompatActivity;

import app.friend.list.FriendListCloseListener;
import app.chat.stats.ChatMediaUtils;
import app.resource.string.LayoutIds;
import app.resource.string.StringResources;
import app.resource.string.ViewIds;

public class FriendListActivity extends BaseAppCompatActivity {
    @Override
    public int getLayoutId() {
        return LayoutIds.activity_friend_list;
    }

    @Override
    public void initView() {
        // replace swaps out any fragment already in the container rather than stacking another;
        // commitAllowingStateLoss still commits after state has been saved.
        getSupportFragmentManager().beginTransaction().replace(ViewIds.container_view, new FriendListFragment()).commitAllowingStateLoss();
        View findViewById = findViewById(ViewIds.back_button);
        findViewById.setOnClickListener(new FriendListCloseListener(this));
        ((TextView) findViewById(ViewIds.title_textview)).setText(StringResources.firend_list);
        ChatMediaUtils.postEventWith("enter_friend_list", new Bundle());
    }
}
