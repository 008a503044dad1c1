/*
 * Presenter for the host's music button that listens to MixPlayer playback. bindView wires the
 * button to MusicButtonClickListener and registers this object as a playback listener. onState
 * keeps the latest state and turns start/resume and stop/pause into analytics events. unbindView
 * hides the button and stops the player, then removes the listener 500 ms later through
 * MusicUnbindTask, so the listener is still registered across the stop() call.
 */
package app.chatroom.overlay;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.brivotec.chat.chatroom.main.ChatRoomView;

import app.audio.player.PlaybackListener;
import app.audio.player.PlaybackState;
import app.chat.R;
import app.chat.stats.ChatRoomAnalytics;
import app.common.util.CommonUtils;
import app.music.player.MixConfig;
import app.music.player.MixPlayer;

public class MusicController extends BasePresenter implements PlaybackListener {

    public View musicButton;
    public Handler handler = new Handler(Looper.getMainLooper());

    public PlaybackState state;

    /**
     * Makes only the first start or resume after a stop or pause log "host_play_music" and record
     * the start time; a resume following a start without a pause logs nothing.
     */
    public boolean shouldReportStart = true;
    public long startTime;

    @Override
    public String getPath() {
        // Reports the path of the music MixConfig currently holds as current.
        return MixConfig.Holder.INSTANCE.getCurrentMusic().path;
    }

    @Override
    public PlaybackState getState() {
        return state;
    }

    @Override
    public void onState(PlaybackState state) {
        this.state = state;
        switch (state.state) {
            case "start":
            case "resume":
                if (shouldReportStart) {
                    startTime = System.currentTimeMillis();
                    CommonUtils.sendBundleEvent("room_id", getChatRoomView().getRoomId(), "host_play_music");
                    shouldReportStart = false;
                }
                break;
            case "stop":
            case "pause":
                shouldReportStart = true;
                // startTime 0 means no play was recorded, so a stop or pause with no earlier start
                // logs no duration.
                if (startTime != 0) {
                    // Whole seconds, truncated: 125,400 ms of playback reports 125.
                    int duration = (int) (System.currentTimeMillis() - startTime) / 1000;
                    // Cleared so that a pause followed by a stop reports the duration only once.
                    startTime = 0;
                    String roomId = getChatRoomView().getRoomId();
                    Bundle bundle = new Bundle();
                    bundle.putInt("duration", duration);
                    bundle.putString("room_id", roomId);
                    ChatRoomAnalytics.logEvent("host_stop_music", bundle);
                }
                break;
        }
    }

    @Override
    public void bindView(ChatRoomView view) {
        super.bindView(view);
        musicButton = getChatRoomView().findViewById(R.id.iv_music);
        musicButton.setOnClickListener(new MusicButtonClickListener(this));
        MixPlayer.getInstance().addListener(this);
    }

    @Override
    public void unbindView() {
        super.unbindView();
        if (musicButton != null) {
            musicButton.setVisibility(View.GONE);
        }
        MixPlayer.getInstance().stop();
        handler.postDelayed(new MusicUnbindTask(this), 500);
    }
}
