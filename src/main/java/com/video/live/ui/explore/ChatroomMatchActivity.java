/*
 * Match screen for chat rooms. The base match activity drives matching through
 * ChatRoomMatchPresenter, and this class adds the chat-room loading animation. When a room is
 * matched, it closes itself and opens the chat-room preparation activity with the room id.
 */
package com.video.live.ui.explore;

import android.content.ComponentName;
import android.content.Intent;

import com.brivotec.domain.ChatRoom;
import com.brivotec.video.chat.match.BaseMatchActivity;
import com.brivotec.video.chat.match.BaseMatchPresenter;
import com.brivotec.xrouter.annotation.XPath;

import app.match.ChatRoomMatchPresenter;
import app.net.connectivity.SvgaTaskManager;
import app.intent.builder.ExtraCodecRegistry;
import app.intent.builder.IntentBuilder;
import d.a.n1.svga.SvgaLoader;
import app.common.util.CommonUtils;

@XPath
public class ChatroomMatchActivity extends BaseMatchActivity<ChatRoom> {

    @Override
    public void initViews() {
        super.initViews();
        // The animation load is submitted to SvgaTaskManager's executor instead of running here;
        // loadingView comes from the base activity.
        SvgaTaskManager.getInstance().executor.execute(new SvgaLoader(loadingView, "loading_match_chatroom.svga"));
    }

    @Override
    public void exitMatch(ChatRoom chatRoom) {
        // Finishing first removes the match screen even if the launch below fails.
        finish();
        IntentBuilder builder = CommonUtils.newIntentBuilder(ExtraCodecRegistry.instance);
        builder.putString("mRoomId", chatRoom.roomId);
        builder.putString("mWhere", "match");
        builder.requestCode = -1;
        Intent intent = builder.build();
        int requestCode = builder.requestCode;
        intent.setComponent(new ComponentName(getPackageName(), "com.brivotec.chatroom.proxy.PrepareChatRoomActivity"));
        try {
            // requestCode was set to -1 above, so the plain startActivity branch runs. A launch
            // exception is printed and swallowed.
            if (-1 != requestCode) {
                startActivityForResult(intent, requestCode);
            } else {
                startActivity(intent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public BaseMatchPresenter<ChatRoom> createPresenter() {
        return new ChatRoomMatchPresenter();
    }
}
