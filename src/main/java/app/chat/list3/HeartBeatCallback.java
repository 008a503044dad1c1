package app.chat.list3;

import java.util.TimerTask;

import d.a.callback.Callback;
import d.a.error.RequestError;

/**
 * Receives the heartbeat interval (seconds) the server answered to a heartbeat report and
 * schedules the next report on the ChatManager's timer after that many seconds.
 */
public final class HeartBeatCallback implements Callback {
    public final ChatManager chatManager;

    public HeartBeatCallback(ChatManager chatManager) {
        this.chatManager = chatManager;
    }

    @Override
    public void onComplete(RequestError error, Object result) {
        long intervalSeconds = result instanceof Long ? (Long) result : 60L;
        chatManager.timer.schedule(new TimerTask() {
            @Override
            public void run() {
                chatManager.sendHeartBeat();
            }
        }, intervalSeconds * 1000L);
    }
}
