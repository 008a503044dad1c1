/*
 * State shared with ActivityFetchTask: the popup listener, a main-thread handler, the provider
 * that creates the activity service, and the activities already offered.
 */
package app.chatroom.msg.tips;

import android.os.Handler;
import android.os.Looper;

import com.brivotec.domain.ChatActivities;

import app.chat.api2.JsonPresenter;

import java.util.ArrayList;
import java.util.List;

public class TipQueue {
    public MsgPopupListener listener;
    public Handler handler = new Handler(Looper.getMainLooper());
    public JsonPresenter throttle = new JsonPresenter();
    public List<ChatActivities> pending = new ArrayList();
}
