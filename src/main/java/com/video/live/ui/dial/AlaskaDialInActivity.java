/*
 * Dial-in screen that reuses DialInActivity with its own layout and a ChatRoomDialInFragment, and
 * leaves the proxy player step empty. It requests portrait orientation before the parent's
 * onCreate runs, except on API level 26.
 */
package com.video.live.ui.dial;

import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.brivotec.chatroom.dial.ChatRoomDialInFragment;
import com.brivotec.video.chat.ui.dial.activity.dialin.DialInActivity;
import com.brivotec.video.chat.ui.dial.activity.dialin.DialInInnerFragment;
import com.brivotec.xrouter.annotation.XPath;
import com.video.mini.R;

@XPath
public class AlaskaDialInActivity extends DialInActivity {
    @Override
    public int getLayoutId() {
        return R.layout.override_activity_dial_in_activity;
    }

    @Override
    public DialInInnerFragment createInnerFragment() {
        return new ChatRoomDialInFragment();
    }

    @Override
    public void startProxyPlayer() {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The request is made before super.onCreate; on API level 26 it is left out entirely.
        if (Build.VERSION.SDK_INT != 26) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        super.onCreate(savedInstanceState);
    }
}
