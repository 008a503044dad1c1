/*
 * Receives audio volume reports as pairs with a channel count, and successful channel joins.
 */
package app.message.listener;

import app.chat.message3.IntPair;

public interface RtcEventListener {
    void onAudioVolumeIndication(IntPair[] recAudioVolumn, int channels);

    void onJoinChannelSuccess(String channel, String uid);
}
