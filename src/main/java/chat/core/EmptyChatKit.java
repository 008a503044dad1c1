/*
 * No-op audio room engine that ChatManager.getPlugin hands out when no service provider is set.
 * Every lifecycle and publishing method does nothing, and getMixer returns a new NullAudioMixer on
 * each call instead of null.
 */
package chat.core;

import android.content.Context;

import d.a.g0.audio.AudioRoomEngine;
import d.a.g0.audio.mixer.AudioMixer;
import d.a.g0.audio.mixer.NullAudioMixer;
import app.message.listener.RtcEventListener;

public final class EmptyChatKit implements AudioRoomEngine {
    @Override
    public final void prepare() {
    }

    @Override
    public final AudioMixer getMixer() {
        return new NullAudioMixer();
    }

    @Override
    public final void joinRoom(Context context, String roomId, String userId, RtcEventListener listener) {
    }

    @Override
    public final void startPublish() {
    }

    @Override
    public final void stopPublish() {
    }

    @Override
    public final void setMuted(boolean muted) {
    }

    @Override
    public final void destroy() {
    }
}
