/*
 * Requests an exit after 150000 ms (150 s) if ChannelCallbackProxy.lastJoinTime is still 0,
 * meaning no join time was recorded.
 */
package app.call.timer;

import app.agora.video.ChannelCallbackProxy;

public class EnterRoomTimer extends WeakCountDownTimer<ExitListener> {
    @Override
    public void onTimeout() {
        if (ChannelCallbackProxy.lastJoinTime == 0L && getListener() != null) {
            getListener().exit("count down enter room time is 0");
        }
    }

    public EnterRoomTimer(ExitListener listener) {
        super(150000, listener);
    }
}
