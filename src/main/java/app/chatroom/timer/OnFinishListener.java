package app.chatroom.timer;

/**
 * Called by CountDownTicker once the countdown reaches zero.
 */
public interface OnFinishListener {
    void onFinish();
}
