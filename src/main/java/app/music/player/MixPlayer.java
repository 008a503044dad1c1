/*
 * Singleton that plays tracks from the MixConfig playlist through an AudioMixer and reports
 * PlaybackState events to per-path listeners. Play requests update currentPath, playing and
 * loadFailed at once and post a StartPlayTask to the main looper, which starts the mixer.
 * notifyState reaches only listeners whose path equals currentPath, so the order of state changes
 * and notifications decides who hears what. After an error, playPendingOrNext either resumes a
 * pending url that was interrupted by the sound effect, or posts PlayNextTask, which advances the
 * stored index through playIndex. While player is null, StartPlayTask marks the load failed, and
 * pause, resume and stop skip the mixer.
 */
package app.music.player;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.brivotec.chat.music.mix.Music;
import com.brivotec.user.ChatUserExtra;

import app.audio.player.PlaybackListener;
import app.audio.player.PlaybackState;
import app.chatroom.main.ChatRoomFloatManager;
import app.common.util.CommonUtils;
import app.parser.AppUtils;
import d.a.n1.app.SharedPrefs;
import d.a.g0.audio.mixer.AudioMixer;
import d.a.g0.audio.mixer.AudioMixerListener;
import d.a.g0.audio.zego.ZegoAudioMixer;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;

public class MixPlayer implements AudioMixerListener {
    /**
     * Volatile so the double-checked creation in getInstance publishes a fully constructed object.
     */
    public static volatile MixPlayer instance;
    public AudioMixer player;
    public CopyOnWriteArrayList<PlaybackListener> listeners = new CopyOnWriteArrayList<>();
    /**
     * Starts empty, and stop resets it to empty, so no non-empty listener path matches until a
     * track starts.
     */
    public String currentPath = "";
    public String soundEffectUrl;
    public Handler handler = new Handler(Looper.getMainLooper());
    public String pendingUrl;
    public int startPosition;
    public boolean playing;
    /**
     * Set by StartPlayTask when no mixer exists, which makes playOrToggle restart the track
     * instead of resuming it.
     */
    public boolean loadFailed;

    public static MixPlayer getInstance() {
        if (instance == null) {
            synchronized (MixPlayer.class) {
                if (instance == null) {
                    instance = new MixPlayer();
                }
            }
        }
        return instance;
    }

    public void addListener(PlaybackListener listener) {
        // A listener already in the list is ignored. A new one first receives the current state of
        // any registered listener with the same path, so a late view can show the state right
        // away.
        if (!this.listeners.contains(listener)) {
            for (PlaybackListener next : this.listeners) {
                if (next.getPath().equals(listener.getPath()) && next.getState() != null) {
                    listener.onState(next.getState());
                }
            }
            this.listeners.add(listener);
        }
    }

    public void removeListener(PlaybackListener listener) {
        this.listeners.remove(listener);
    }

    public final void notifyState(PlaybackState playbackState) {
        CopyOnWriteArrayList<PlaybackListener> listeners = this.listeners;
        if (listeners != null) {
            // Walks from the last listener to the first.
            int size = listeners.size();
            while (true) {
                size--;
                if (size >= 0) {
                    if (this.currentPath.equals(this.listeners.get(size).getPath())) {
                        this.listeners.get(size).onState(playbackState);
                    }
                } else {
                    return;
                }
            }
        }
    }

    public void playOrToggle(String path, boolean animate) {
        if (TextUtils.isEmpty(path)) {
            return;
        }
        // A different path, or animate set to true, always restarts from position 0; only a repeat
        // call on the current path toggles between pause and resume.
        if (!path.equals(this.currentPath) || animate) {
            startPlay(path, 0);
            return;
        }
        if (this.playing) {
            this.playing = false;
            notifyState(new PlaybackState("pause"));
            AudioMixer audioMixer = this.player;
            if (audioMixer != null) {
                audioMixer.pause();
            }
            return;
        }
        if (!this.loadFailed) {
            // "resume" is sent before the mixer check, so listeners see it even when there is no
            // mixer and playing stays false.
            notifyState(new PlaybackState("resume"));
            AudioMixer audioMixer = this.player;
            if (audioMixer != null) {
                this.playing = true;
                audioMixer.resume();
            } else {
                this.playing = false;
            }
        } else {
            startPlay(path, 0);
        }
    }

    public final void startPlay(String path, int position) {
        if (TextUtils.isEmpty(path)) {
            return;
        }
        // The flags change at once, but the mixer only starts when the posted task runs on the
        // main looper.
        this.playing = true;
        this.loadFailed = false;
        this.currentPath = path;
        this.handler.post(new StartPlayTask(this, path, position));
    }

    public final void playIndex(int index) {
        List<Music> playlist = MixConfig.Holder.INSTANCE.loadPlaylist();
        ArrayList<String> paths = new ArrayList<>(playlist.size());
        for (Music music : playlist) {
            paths.add(music.musicId);
        }
        // For example, with 3 entries, index 3 stores index 0, starts entry 0 and then sends
        // "list_finished". Because currentPath is already entry 0's path at that point, only
        // listeners for that path receive the event.
        if (!AppUtils.isNotEmptyCollection(paths) || index < 0 || paths.size() <= index) {
            // past the end: rewind to the first entry and report the list as finished
            if (AppUtils.isNotEmptyCollection(paths)) {
                MixConfig.Holder.INSTANCE.setIndex(0);
                MixPlayer.getInstance().startPlay(paths.get(0), 0);
            }
            notifyState(new PlaybackState("list_finished"));
            return;
        }
        String path = paths.get(index);
        // Blank entries are skipped by trying index + 1. A run of blanks up to the end falls into
        // the wrap-around branch.
        if (path == null || TextUtils.isEmpty(path)) {
            // Each blank entry adds one level of recursion.
            playIndex(index + 1);
            return;
        }
        MixConfig.Holder.INSTANCE.setIndex(index);
        MixPlayer.getInstance().startPlay(path, 0);
    }

    public void setVolume(int volume) {
        int clamped = Math.min(100, Math.max(0, volume));
        SharedPrefs prefs = MixConfig.Holder.INSTANCE;
        Objects.requireNonNull(prefs);
        // clamped is already within 0..100, so stored always equals it.
        int stored = Math.min(100, Math.max(0, clamped));
        prefs.getPreferences().edit().putInt("volume", stored).apply();
        AudioMixer audioMixer = this.player;
        if (audioMixer != null) {
            // a non-zero volume on the room mixer is raised by 20
            audioMixer.setVolume(audioMixer instanceof ZegoAudioMixer && clamped > 0 ? clamped + 20 : clamped);
        }
    }

    public final void playPendingOrNext() {
        CommonUtils.appendAndLog(CommonUtils.newBuilder("### mSoundEffectUrl : ").append(this.soundEffectUrl).append("  mMixingAudioFilePath  "), this.currentPath, "");
        // When the sound effect was the current track, the interrupted url restarts at its saved
        // position. If pendingUrl is empty or null, startPlay returns without playing anything.
        // Both fields are cleared afterwards.
        if (this.currentPath.equals(this.soundEffectUrl)) {
            startPlay(this.pendingUrl, this.startPosition);
            this.pendingUrl = "";
            this.startPosition = 0;
        } else {
            // Any other track moves on to the next playlist entry after 100 ms.
            this.handler.postDelayed(new PlayNextTask(this), 100L);
        }
    }

    public void stop() {
        this.playing = false;
        // The notification is sent before currentPath is cleared, because notifyState matches
        // listeners by currentPath and would reach none afterwards.
        notifyState(new PlaybackState("stop"));
        this.currentPath = "";
        AudioMixer audioMixer = this.player;
        if (audioMixer != null) {
            audioMixer.stop();
        }
    }

    public void onError() {
        this.playing = false;
        notifyState(new PlaybackState("error"));
        // playing is false before the follow-up call, so a failed track does not stay marked as
        // playing.
        playPendingOrNext();
    }

    public void syncRoomAudio() {
        // Has an effect only while playing on a ZegoAudioMixer; it picks player type 1 when the
        // room user's ChatUserExtra is visible and 0 otherwise, including when there is no room
        // view or no user.
        if (this.playing && (this.player instanceof ZegoAudioMixer)) {
            ChatRoomFloatManager floatManager = ChatRoomFloatManager.getInstance();
            boolean visible = false;
            if (floatManager.roomView != null && floatManager.roomView.getRoomUser() != null && floatManager.roomView.getRoomUser().getParcelable(ChatUserExtra.class).visible) {
                visible = true;
            }
            if (visible) {
                ((ZegoAudioMixer) this.player).switchPlayerType(1);
            } else {
                ((ZegoAudioMixer) this.player).switchPlayerType(0);
            }
        }
    }
}
