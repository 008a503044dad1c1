/*
 * Delivers one Agora volume report on the main thread. It converts each AudioVolumeInfo into an
 * IntPair holding the uid, the volume and the uid as text, then passes the array and the total
 * volume to the event handler's weak listener.
 */
package rtc.agora;

import app.chat.message3.IntPair;
import io.agora.rtc.IRtcEngineEventHandler;

public final class AudioVolumeRunnable implements Runnable {
    public final AgoraEventHandler owner;
    public final IRtcEngineEventHandler.AudioVolumeInfo[] infos;
    public final int totalVolume;

    @Override
    final public void run() {
        final AgoraEventHandler owner = this.owner;
        final IRtcEngineEventHandler.AudioVolumeInfo[] infos = this.infos;
        final int totalVolume = this.totalVolume;
        // The listener is read from the owner when the runnable runs, not when it was posted.
        WeakVolumeListener weakReference = owner.listener;
        if (weakReference != null) {
            // A null info array becomes an empty array, so the listener never receives null; uid 7
            // at volume 120, for example, becomes IntPair(7, 120, "7").
            IntPair[] targetPair = new IntPair[0];
            if (infos != null) {
                targetPair = new IntPair[infos.length];
                for (int i = 0; i < infos.length; ++i) {
                    targetPair[i] = new IntPair(infos[i].uid, infos[(i)].volume, String.valueOf(infos[(i)].uid));
                }
            }
            weakReference.onAudioVolumeIndication(targetPair, totalVolume);
        }
    }

    public AudioVolumeRunnable(AgoraEventHandler owner, IRtcEngineEventHandler.AudioVolumeInfo[] infos, int totalVolume) {
        this.owner = owner;
        this.infos = infos;
        this.totalVolume = totalVolume;
    }
}
