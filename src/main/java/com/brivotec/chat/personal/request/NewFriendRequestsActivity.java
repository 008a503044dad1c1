/*
 * Hosts the new friend requests list: the back button closes the screen through
 * CloseActivityListener, the title comes from string resources, and a NewFriendRequestsFragment is
 * placed in the fragment container.
 */
package com.brivotec.chat.personal.request;

import android.widget.TextView;

import com.brivotec.ui.activity.BaseAppCompatActivity;

import app.friend.request.CloseActivityListener;
import app.resource.string.LayoutIds;
import app.resource.string.StringResources;
import app.resource.string.ViewIds;

public class NewFriendRequestsActivity extends BaseAppCompatActivity {
    public static final int DEFAULT_TYPE = 0;
    public TextView titleView;

    @Override
    public int getLayoutId() {
        return LayoutIds.activity_chat_private_list;
    }

    @Override
    public void initView() {
        findViewById(ViewIds.btn_back).setOnClickListener(new CloseActivityListener(this));
        this.titleView = (TextView) findViewById(ViewIds.tv_title);
        this.titleView.setText(getResources().getString(StringResources.new_friend_requests));
        // When the activity is recreated the fragment manager restores the earlier fragment, so
        // returning here keeps a second copy out of the container.
        if (getSupportFragmentManager().findFragmentById(ViewIds.fragment_container) != null) {
            return;
        }
        NewFriendRequestsFragment newInstance = NewFriendRequestsFragment.newInstance();
        // This uses add, not replace, so it only runs when the container holds no fragment yet.
        getSupportFragmentManager().beginTransaction().add(ViewIds.fragment_container, newInstance).commitAllowingStateLoss();
    }
}
