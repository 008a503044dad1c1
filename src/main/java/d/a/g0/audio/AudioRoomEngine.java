/*
 * Voice room contract: join a channel with an event listener, publish or stop the local stream,
 * mute, tear down, and reach an audio mixer.
 */
package d.a.g0.audio;

import android.content.Context;

import d.a.g0.audio.mixer.AudioMixer;
import app.message.listener.RtcEventListener;

public interface AudioRoomEngine {

    AudioMixer getMixer();

    void setMuted(boolean mute);

    void joinRoom(Context context, String channelName, String uid, RtcEventListener listener);

    void startPublish();

    void stopPublish();

    void prepare();

    void destroy();

}
