/*
 * Shows the trending chat room list. initViews clears the title bar background, turns the back
 * arrow into a left-pointing button and adds a ChatRoomListFragment. Through its arguments, the
 * fragment is told to show a title row and which endpoint path to load.
 */
package com.brivotec.chatroom.room;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.brivotec.video.chat.ui.DialCompatActivity;
import com.brivotec.xrouter.annotation.XPath;

import app.chatroom.entry.DrawableIds;
import app.chatroom.entry.StoreLayoutIds;
import app.chatroom.entry.ViewIds;
import app.roomlist.ChatRoomListBackClickListener;

@XPath
public final class ChatRoomListActivity extends DialCompatActivity {
    public static final int DEFAULT_INT;

    static {
        DEFAULT_INT = 0;
    }

    @Override
    public int getLayoutId() {
        return StoreLayoutIds.activity_chat_rooms;
    }

    @Override
    public void initViews() {
        View titleLayout = this.findViewById(ViewIds.title_layout);
        if (titleLayout != null) {
            // 0 is a transparent ARGB colour.
            int color = 0;
            titleLayout.setBackgroundColor(color);
        }

        View cancelBtnView = this.findViewById(ViewIds.back_button);
        ImageView imageView = (ImageView) cancelBtnView;
        if (imageView != null) {
            imageView.setImageResource(DrawableIds.alaska_icon_arrow_right_light);
            // The arrow image points right, so a half turn makes it point back.
            imageView.setRotation(180.0F);
            imageView.setOnClickListener(new ChatRoomListBackClickListener(this));
        }

        ChatRoomListFragment fragment = new ChatRoomListFragment();
        Bundle bundle = new Bundle();
        // These keys match the constants ChatRoomListFragment reads, and the path passed here is
        // the same as the fragment's own default.
        bundle.putBoolean("SHOW_TITLE_FLAG_KEY", true);
        bundle.putString("ROOM_LIST_URL_KEY", "/v1/channel/all/chatroom/trending/");
        fragment.setArguments(bundle);
        FragmentManager fm = this.getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        ft.add(ViewIds.fragment_container, fragment).commitAllowingStateLoss();
    }

    public void _$_clearFindViewByIdCache() {
    }
}
