/*
 * Screen that hosts the blocked-users list for one room. It reads the room id from the launching
 * intent and passes it to a ChatChatBlockListFragment placed in the content container.
 */
package com.brivotec.chat.chatroom.block.blocked;

import androidx.fragment.app.Fragment;

import app.chat.LayoutIds;
import app.chat.ViewIds;
import app.chatroom.blocked.BlockedListCloseListener;
import com.brivotec.ui.activity.BaseAppCompatActivity;

public class ChatBlockedListActivity extends BaseAppCompatActivity {

    @Override
    public int getLayoutId() {
        return LayoutIds.activity_bolck_user_list;
    }

    @Override
    public void initView() {
        // Null when the intent has no "room_id" extra; it is passed on unchanged and becomes the
        // fragment's room argument.
        String roomId = getIntent().getStringExtra("room_id");
        findViewById(ViewIds.back_button)
                .setOnClickListener(new BlockedListCloseListener(this));

        Fragment fragment = ChatChatBlockListFragment.newInstance(roomId);
        // replace swaps out any fragment already in the container; commitAllowingStateLoss lets
        // the commit proceed even after state has been saved.
        getSupportFragmentManager()
                .beginTransaction()
                .replace(ViewIds.content_layout, fragment)
                .commitAllowingStateLoss();
    }
}
