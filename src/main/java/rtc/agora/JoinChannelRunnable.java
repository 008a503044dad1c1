/*
 * Posted by AgoraEventHandler to report a successful channel join on the main thread. It forwards
 * the channel and the numeric uid, as text, to the handler's listener as it stands at run time.
 */
package rtc.agora;

import java.util.Objects;

public final class JoinChannelRunnable implements Runnable {
    public final AgoraEventHandler owner;
    public final String channel;
    public final int uid;

    @Override
    final public void run() {
        AgoraEventHandler owner = this.owner;
        String channel = this.channel;
        final int uid = this.uid;
        WeakVolumeListener listener = owner.listener;
        if (Objects.nonNull(listener)) {
            // The uid is converted to text, so 42 arrives as "42".
            listener.onJoinChannelSuccess(channel, String.valueOf(uid));
        }
    }

    public JoinChannelRunnable(AgoraEventHandler owner, String channel, int uid) {
        this.owner = owner;
        this.channel = channel;
        this.uid = uid;
    }

}
