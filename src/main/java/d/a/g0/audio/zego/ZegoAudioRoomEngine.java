/*
 * Runs a voice room on the Zego live-room SDK. joinRoom sets the user, configures audio, creates a
 * ZegoRoomManager initialised with the stored app id and sign key, and logs in; a successful login
 * turns the speaker on, reports onJoinChannelSuccess and starts a sound-level monitor feeding a
 * SoundLevelCallback. startPublish and stopPublish act only when manual publish is on and the
 * publish stream id is unset or set respectively. destroy logs out, uninitialises the SDK,
 * releases the mixer's player and stops the monitor, in that order.
 */
package d.a.g0.audio.zego;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import d.a.g0.audio.AudioRoomEngine;
import d.a.g0.audio.mixer.AudioMixer;
import d.a.g0.audio.mixer.AudioMixerListener;
import app.message.listener.RtcEventListener;
import app.main.chat.room.login.RoomLoginController;
import d.a.o1.a.livestream.sdk.LoginCompletionListener;
import d.a.o1.a.livestream.sdk.ZegoRoomManager;
import com.zego.zegoavkit2.soundlevel.ZegoSoundLevelMonitor;
import com.zego.zegoliveroom.ZegoLiveRoom;

import java.lang.ref.WeakReference;

public class ZegoAudioRoomEngine implements AudioRoomEngine {
    public final AudioMixerListener mixerListener;
    /**
     * Created lazily by getMixer; destroy releases its player but keeps this reference.
     */
    public ZegoAudioMixer mixer;
    /**
     * Null until joinRoom; each method that uses it outside joinRoom checks for null first.
     */
    public ZegoRoomManager roomManager;
    /**
     * Weak, so the room does not keep the caller's listener alive; onLoginResult rechecks it
     * before reporting.
     */
    public WeakReference<RtcEventListener> listenerRef;
    public final long appId;
    public final byte[] signKey;
    /**
     * Set on join: publishing waits for startPublish instead of starting right after login.
     */
    public boolean manualPublish;

    public ZegoAudioRoomEngine(long appId, byte[] sign, AudioMixerListener listener) {
        // The SDK app id and sign key are used when the room is joined.
        this.appId = appId;
        this.signKey = sign;
        mixerListener = listener;
    }

    @Override
    public void prepare() {

    }


    @Override
    public void destroy() {
        if (roomManager != null) {
            if (roomManager.publishStreamId != null) {
                roomManager.publishStreamId = null;
            }
            roomManager.playingStreams.clear();
            roomManager.playStateErrors.clear();
            // Logout runs here, before unInitSDK in the next block, while the SDK is still
            // initialised.
            roomManager.liveRoom.logoutRoom();
        }

        if (roomManager != null) {
            // With manual publish off, startPublish and stopPublish after destroy only write a log
            // line.
            manualPublish = false;
            roomManager.liveRoom.unInitSDK();
            roomManager.playingStreams.clear();
            roomManager.playStateErrors.clear();
            roomManager.eventHandler = null;
        }

        // Stop, uninit, then null the player, so ZegoAudioMixer's null checks turn later mixer
        // calls into no-ops.
        if (mixer != null && mixer.mediaPlayer != null) {
            mixer.stop();
            mixer.mediaPlayer.uninit();
            mixer.mediaPlayer = null;
        }

        // Stopping the monitor and unsetting its callback ends volume reports to the listener
        // captured at login.
        ZegoSoundLevelMonitor.getInstance().stop();
        ZegoSoundLevelMonitor.getInstance().setCallback(null);
    }

    @Override
    public void stopPublish() {
        if (roomManager != null) {
            if (!manualPublish) {
                ZegoLiveRoom._logPrint(0, "[Jni_zegoaudioroom_sdk] manual publish is false, can't stop publish stream");
            } else if (roomManager.publishStreamId == null) {
                ZegoLiveRoom._logPrint(0, "[Jni_zegoaudioroom_sdk] streamId is is null, can't stop publish stream");
            } else {
                // The id is cleared before stopPublishing so a following startPublish is not
                // blocked by its already-publishing check.
                roomManager.publishStreamId = null;
                roomManager.liveRoom.stopPublishing();
            }
        }
    }

    @Override
    public void startPublish() {
        if (roomManager != null) {
            if (!manualPublish) {
                ZegoLiveRoom._logPrint(0, "[Jni_zegoaudioroom_sdk] manual publish is false, can't publish stream");
            } else if (roomManager.publishStreamId != null) {
                ZegoLiveRoom._logPrint(0, "[Jni_zegoaudioroom_sdk] is already publish, can't publish stream");
            } else {
                // Publishing is refused once the number of playing streams reaches the SDK's
                // play-channel limit; with a limit of 12 and 12 streams playing, only a log line
                // results.
                int maxPlayChannelCount = ZegoLiveRoom.getMaxPlayChannelCount();
                if (roomManager.playingStreams.size() >= maxPlayChannelCount) {
                    ZegoLiveRoom._logPrint(0, "[Jni_zegoaudioroom_sdk] out of max channel count, can't publish stream");
                } else {
                    roomManager.startPublishing();
                }
            }
        }
    }

    /**
     * 加入指定房间
     *
     * @param context  Context
     * @param roomId   房间 ID
     * @param userId   用户 ID
     * @param listener 登录回调
     */
    @Override
    public void joinRoom(Context context, String roomId, String userId, RtcEventListener listener) {
        // Stored before setup so onLoginResult can reach the listener; a repeat join replaces it.
        listenerRef = new WeakReference<>(listener);
        try {
            // The user id becomes the stream prefix and is passed as both arguments of setUser.
            ZegoRoomManager.streamPrefix = userId;
            ZegoLiveRoom.setUser(userId, userId);

            ZegoLiveRoom.setTestEnv(false);
            ZegoLiveRoom.setAudioDeviceMode(4);
            ZegoLiveRoom.setConfig("audio_device_detect_headset=true");

            roomManager = new ZegoRoomManager();
            roomManager.initSdk(appId, signKey, context);
            ZegoLiveRoom._logPrint(0, "[Jni_zegoaudioroom_sdk] setManualPublish manual: %b", Boolean.TRUE);
            // From here on, startPublish and stopPublish are allowed to act.
            manualPublish = true;
            roomManager.liveRoom.enableAGC(true);

            roomManager.setSpeakerEnabled(true);
            roomManager.liveRoom.enableTrafficControl(4, true);
            roomManager.liveRoom.setLatencyMode(4);

            RoomLoginController.LoginListener callback = new RoomLoginController.LoginListener() {
                @Override
                public void onLoginResult(int errorCode) {
                    // Any nonzero code is ignored: no join callback and no volume monitoring.
                    if (errorCode == 0 && roomManager != null) {
                        roomManager.setSpeakerEnabled(true);
                        RtcEventListener eventListener = listenerRef != null ? listenerRef.get() : null;
                        if (eventListener != null) {
                            eventListener.onJoinChannelSuccess(roomId, userId);
                        }
                        // The callback is set and the cycle configured before start, so the first
                        // report already has a receiver.
                        ZegoSoundLevelMonitor.getInstance().setCallback(new SoundLevelCallback(listener));
                        ZegoSoundLevelMonitor.getInstance().setCycle(1000);
                        ZegoSoundLevelMonitor.getInstance().start();
                    }
                }
            };
            // With an empty room id the SDK is already initialised but no login happens, so
            // onJoinChannelSuccess never fires.
            if (TextUtils.isEmpty(roomId)) {
                ZegoLiveRoom._logPrint(0, "[Jni_zegoaudioroom_sdk] roomId is empty, return.");
            } else {
                roomManager.roomId = roomId;
                boolean loggedIn = roomManager.liveRoom.loginRoom(roomId, 2, new LoginCompletionListener(roomManager, callback));
                if (!manualPublish && loggedIn) {
                    roomManager.startPublishing();
                }
            }
        } catch (Throwable e) {
            // Throwable is caught, so even an Error during setup is only printed; joinRoom never
            // throws and may leave roomManager partly configured.
            e.printStackTrace();
        }
    }

    @Override
    public AudioMixer getMixer() {
        // Built on the first call with the listener given to the constructor; later calls return
        // the same instance.
        if (mixer == null) {
            mixer = new ZegoAudioMixer(mixerListener);
        }
        return mixer;
    }

    /**
     * 开关静音
     *
     * @param mute true：静音; false：取消静音
     */
    @Override
    public void setMuted(boolean mute) {
        if (roomManager != null) {
            // Muting turns the speaker off through the room manager; before joinRoom this does
            // nothing.
            roomManager.setSpeakerEnabled(!mute);
        }
    }

}
