/*
 * Dial-out screen built on AutoDialOutActivity with its own layout and a ChatRoomDialOutFragment.
 * It adds a chat room id, read from the launch intent, to the fragment arguments and leaves the
 * player setup empty. Portrait orientation is requested before the parent's onCreate, except on
 * API level 26.
 */
package com.video.live.ui.dial;

import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.brivotec.chatroom.dial.ChatRoomDialOutFragment;
import com.brivotec.video.chat.ui.dial.activity.dialout.AutoDialOutActivity;
import com.brivotec.video.chat.ui.dial.activity.dialout.DialOutInnerFragment;
import com.brivotec.xrouter.annotation.XParam;
import com.brivotec.xrouter.annotation.XPath;
import com.video.mini.R;

@XPath
public class AlaskaDialOutActivity extends AutoDialOutActivity {

    /**
     * Starts as an empty string until the data binder assigns it.
     */
    @XParam
    public String mChatroomId = "";

    @Override
    public int getLayoutId() {
        return com.video.mini.R.layout.override_activity_dial_out_activity;
    }

    @Override
    public Bundle buildArguments() {
        Bundle bundle = super.buildArguments();
        bundle.putString("chatroom_id", mChatroomId);
        return bundle;
    }

    @Override
    public DialOutInnerFragment createFragment() {
        return new ChatRoomDialOutFragment();
    }

    @Override
    public void setupPlayer() {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        if (Build.VERSION.SDK_INT != 26) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        super.onCreate(savedInstanceState);
    }
}
