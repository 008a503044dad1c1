/*
 * Wraps an RtcEventListener in a weak reference and implements the same interface, forwarding each
 * call only while the referent is still reachable. Once the referent is collected, join and volume
 * events are dropped silently.
 */
package rtc.agora;

import app.message.listener.RtcEventListener;
import app.chat.message3.IntPair;

import java.lang.ref.WeakReference;

public class WeakVolumeListener extends WeakReference<RtcEventListener> implements RtcEventListener {
    public WeakVolumeListener(RtcEventListener referent) {
        super(referent);
    }

    @Override
    public void onJoinChannelSuccess(String channelId, String userId) {
        // get() is read once per call, so the null check and the forwarded call use the same
        // reference.
        RtcEventListener listener = get();
        if (listener != null) listener.onJoinChannelSuccess(channelId, userId);
    }

    @Override
    public void onAudioVolumeIndication(IntPair[] speakers, int totalVolume) {
        RtcEventListener listener = get();
        if (listener != null) listener.onAudioVolumeIndication(speakers, totalVolume);
    }
}
