/*
 * Turns Zego sound-level reports into IntPair arrays and forwards them to an RtcEventListener's
 * onAudioVolumeIndication, always with 0 as the second argument. Both the per-stream update and
 * the local capture update go through toVolumeInfo. The listener is held weakly, so once it has
 * been collected, updates are still computed but then dropped.
 */
package d.a.g0.audio.zego;

import android.text.TextUtils;

import app.message.listener.RtcEventListener;
import app.chat.message3.IntPair;

import com.zego.zegoavkit2.soundlevel.IZegoSoundLevelCallback;
import com.zego.zegoavkit2.soundlevel.ZegoSoundLevelInfo;

import java.lang.ref.WeakReference;

public class SoundLevelCallback implements IZegoSoundLevelCallback {
    public final WeakReference<RtcEventListener> listenerRef;

    public SoundLevelCallback(RtcEventListener listener) {
        listenerRef = new WeakReference<>(listener);
    }

    // the uid is taken from the second "-"-separated part of the stream id
    public final IntPair toVolumeInfo(ZegoSoundLevelInfo info) {
        // Null info or an empty stream id yields uid 1, level 0 and the literal id "1".
        if (info == null || TextUtils.isEmpty(info.streamID)) {
            return new IntPair(1, 0, "1");
        }
        // Example: "room-42-x" splits into three parts, giving uid 42 and the level truncated to
        // int; "abc" has one part and falls through to uid 1 with level 0.
        String[] parts = info.streamID.split("-");
        if (parts.length > 1) {
            int uid = 1;
            try {
                uid = Integer.parseInt(parts[1]);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return new IntPair(uid, (int) info.soundLevel, info.streamID);
        }
        return new IntPair(1, 0, info.streamID);
    }

    @Override
    public void onSoundLevelUpdate(ZegoSoundLevelInfo[] infos) {
        if (infos == null) {
            return;
        }

        // One entry per input, in the same order; a null entry still gets the uid-1 default.
        final IntPair[] speakers = new IntPair[infos.length];
        for (int i = 0; i < infos.length; i++) {
            speakers[i] = toVolumeInfo(infos[i]);
        }
        final RtcEventListener listener = listenerRef.get();
        if (listener != null) {
            listener.onAudioVolumeIndication(speakers, 0);
        }
    }

    @Override
    public void onCaptureSoundLevelUpdate(ZegoSoundLevelInfo info) {
        final RtcEventListener listener = listenerRef.get();
        if (listener != null) {
            final IntPair[] speakers = {toVolumeInfo(info)};
            listener.onAudioVolumeIndication(speakers, 0);
        }
    }
}
