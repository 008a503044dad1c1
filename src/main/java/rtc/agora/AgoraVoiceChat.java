/*
 * Runs an Agora voice room. joinRoom builds a fresh engine with an event handler that reports to a
 * weakly held listener. The other methods then switch role, mute, route audio or tear down that
 * engine. All of them except joinRoom do nothing while engine is null, so they act only between a
 * successful joinRoom and destroy. The mixing callback passed at construction is shared by the
 * event handler and by each mixer from getMixer.
 */
package rtc.agora;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.media.AudioManager;
import android.util.Log;

import app.common.util.CommonUtils;
import app.parser.AppUtils;
import d.a.g0.audio.AudioRoomEngine;
import d.a.g0.audio.mixer.AudioMixer;
import d.a.g0.audio.mixer.AudioMixerListener;
import app.message.listener.RtcEventListener;
import io.agora.rtc.RtcEngine;

public class AgoraVoiceChat implements AudioRoomEngine {
    /**
     * Rebuilt on each joinRoom, and read by the event handler's runnables when they run.
     */
    public WeakVolumeListener volumeListener;
    public RtcEngine engine;
    public final int audioProfile;
    public AgoraEventHandler eventHandler;
    public AudioMixerListener mixingCallback;

    public AgoraVoiceChat(String url, int audioProfile, AudioMixerListener callback) {
        this.audioProfile = audioProfile;
        this.mixingCallback = callback;
    }

    @Override
    public AudioMixer getMixer() {
        // Each call wraps the engine as it is at that moment, so obtain the mixer after joinRoom;
        // one created earlier holds null and returns -1 from every call.
        return new AgoraAudioMixing(engine, mixingCallback);
    }

    @Override
    public void joinRoom(Context context, String channelId, String userId, RtcEventListener volumeListener) {
        if (context == null) {
            return;
        }

        try {
            // Destroying the engine singleton first means a repeat joinRoom starts from a new
            // engine rather than one carrying the old handler and settings.
            RtcEngine.destroy();
            Log.e("AgoraVoiceChatImpl", "sdk version: " + RtcEngine.getSdkVersion());
            // The weak wrapper keeps the engine's handler from holding the room's listener alive.
            this.volumeListener = new WeakVolumeListener(volumeListener);
            eventHandler = new AgoraEventHandler(this.volumeListener, mixingCallback);
            engine = RtcEngine.create(context.getApplicationContext(), "YOUR_AGORA_APP_ID", eventHandler);
            // The engine joins as a listener only, and startPublish must run before the local
            // microphone is sent.
            engine.setClientRole(2); // audience
            engine.setDefaultAudioRoutetoSpeakerphone(true);
            engine.setAudioProfile(this.audioProfile, 1);
            engine.setChannelProfile(1);
            // set report audio volume indication interval;
            engine.enableAudioVolumeIndication(1000, 3, false);
            engine.setParameters("{\"che.audio.low_volume_indication_threshold\":true}");
            // The token is null and the info string is empty; the user id must parse as an int, so
            // "1234" becomes 1234 while "abc" throws and ends in the RuntimeException below.
            engine.joinChannel(null, channelId, "", Integer.parseInt(userId));
        } catch (Exception e) {
            // Any setup failure, including a non-numeric user id, is rethrown unchecked with the
            // full stack trace in its message.
            throw new RuntimeException(CommonUtils
                    .newStringBuilderFrom("NEED TO check rtc sdk init fatal error\n")
                    .append(Log.getStackTraceString(e)).toString());
        }
    }

    @Override
    public void prepare() {
        // The speakerphone is on unless a wired headset or a Bluetooth A2DP, HEADSET or HEALTH
        // profile is connected. A wired headset, for example, gives setEnableSpeakerphone(false),
        // while a null app context leaves the speaker on.
        boolean externalConnected = false;
        Context context = AppUtils.getAppContext();
        if (context != null) {
            if (((AudioManager) AppUtils.getAppContext().getSystemService(Context.AUDIO_SERVICE)).isWiredHeadsetOn()) {
                externalConnected = true;
            } else {
                BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
                if (bluetoothAdapter != null) {
                    int a2dpState = bluetoothAdapter.getProfileConnectionState(BluetoothProfile.A2DP);
                    int headsetState = bluetoothAdapter.getProfileConnectionState(BluetoothProfile.HEADSET);
                    int healthState = bluetoothAdapter.getProfileConnectionState(BluetoothProfile.HEALTH);
                    if (a2dpState == BluetoothProfile.STATE_CONNECTED || headsetState == BluetoothProfile.STATE_CONNECTED
                            || healthState == BluetoothProfile.STATE_CONNECTED) {
                        externalConnected = true;
                    }
                }
            }
        }
        if (engine != null) {
            engine.setEnableSpeakerphone(!externalConnected);
        }
    }

    @Override
    public void destroy() {
        if (engine != null) engine.leaveChannel();
        // Dropping pending posts stops queued join and volume runnables from reaching the listener
        // after teardown.
        if (eventHandler != null) {
            eventHandler.handler.removeCallbacksAndMessages(null);
        }
        RtcEngine.destroy();
        engine = null;
    }

    @Override
    public void setMuted(boolean mute) {
        if (engine != null) {
            // Silences playback of everyone else in the channel; the local microphone is not
            // touched.
            engine.muteAllRemoteAudioStreams(mute);
        }
    }

    @Override
    public void stopPublish() {
        if (engine != null) {
            // Stopping publishing both returns the engine to the audience role and mutes the local
            // stream.
            engine.setClientRole(2); // audience
            engine.muteLocalAudioStream(true);
        }
    }

    @Override
    public void startPublish() {
        if (engine != null) {
            // The broadcaster role and an unmuted local stream together send the microphone into
            // the channel.
            engine.setClientRole(1); // broadcaster
            engine.muteLocalAudioStream(false);
        }
    }
}
