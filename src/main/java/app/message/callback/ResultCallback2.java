/*
 * Callback contract that reports a success flag and a reason string.
 */
package app.message.callback;

public interface ResultCallback2 {

    /**
     * 回调结果
     */
    void onResult(boolean succeed, String reason);
}
