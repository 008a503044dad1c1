/*
 * A dialog that controls mixing playback, showing an empty-state layout when the saved playlist
 * has no songs and a control layout with title, play button and volume bar otherwise. initView
 * wires the buttons to listeners, seeds the volume from saved preferences and picks the layout.
 * While empty, the dialog joins the MixConfig observers so onChanged can switch to controls once
 * songs arrive. While showing controls, it registers with MixPlayer, whose onState callbacks swap
 * the play icon and refresh the title. dismiss removes both registrations.
 */
package app.music.mix.list;

import android.content.Context;
import android.media.AudioManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import app.audio.player.PlaybackListener;
import app.audio.player.PlaybackState;
import app.chat.DrawableIds;
import app.chat.LayoutIds;
import app.chat.StyleRes;
import app.chat.ViewIds;
import d.a.l1.dialog.BaseDialog2;
import app.music.player.MixConfig;
import app.music.player.MixPlayer;
import app.parser.ContextUtils;
import com.brivotec.chat.music.mix.Music;

import java.util.List;

public class MixingDialog extends BaseDialog2 implements PlaybackListener, Observer<List<Music>> {
    public View emptyLayout;
    public View controlLayout;

    public TextView nameText;
    public ImageView playButton;
    public SeekBar volumeBar;
    /**
     * Last state received in onState and returned by getState; null until the first callback
     * arrives.
     */
    public PlaybackState state;

    public final static int DEFAULT_MODE = 0;
    public final AudioManager audioManager;

    public MixingDialog(Context context) {
        super(context, StyleRes.transparent_dialog_theme);
        this.audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.dialog_chat_mixing_ctr;
    }

    @Override
    public void initView() {
        this.emptyLayout = findViewById(ViewIds.empty_layout);
        this.controlLayout = findViewById(ViewIds.ctr_layout);
        this.nameText = findViewById(ViewIds.tv_audio_name);
        this.volumeBar = findViewById(ViewIds.seek_bar);
        this.playButton = findViewById(ViewIds.play);

        // Tapping the empty layout opens the list in mode 2, where checked songs become the
        // playlist.
        this.emptyLayout.setOnClickListener(new OpenMixDialogListener(this));
        // Play, next and previous share stateless single instances, while the other listeners keep
        // this dialog for its context or to dismiss it.
        this.playButton.setOnClickListener(PlayCurrentListener.instance);
        findViewById(ViewIds.play_next).setOnClickListener(PlayNextListener.instance);
        findViewById(ViewIds.previous).setOnClickListener(PlayPreviousListener.instance);
        findViewById(ViewIds.tv_file_list).setOnClickListener(new OpenFileListListener(this));
        findViewById(ViewIds.view_divider).setOnClickListener(new DismissDialogListener(this));

        // The saved volume defaults to 20 when none is stored and drives both the player volume
        // and the bar position, while the system music stream is set to its maximum.
        int volume = MixConfig.Holder.INSTANCE.getPreferences().getInt("volume", 20);
        MixPlayer.getInstance().setVolume(volume);
        int maxVolume = this.audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, maxVolume, 0);
        volumeBar.setProgress(volume);
        // The listener is attached after setProgress, so the initial value does not call back
        // here.
        volumeBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Every progress change, from the user or from code, goes to the player and sets
                // the music stream to its maximum again.
                MixPlayer.getInstance().setVolume(progress);
                int maxVolume = MixingDialog.this.audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
                audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, maxVolume, 0);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        // The layout is chosen by whether the saved playlist holds any songs.
        List<Music> musicList = MixConfig.Holder.INSTANCE.loadPlaylist();
        if (ContextUtils.isNotEmptyCollection(musicList)) {
            showPlayerControls();
        } else {
            showEmptyState();
        }

    }

    public final void showEmptyState() {
        MixConfig config = MixConfig.Holder.INSTANCE;
        // This check keeps the dialog from joining the observers twice when showEmptyState runs
        // again, for example from updateTitle.
        if (!config.observers.contains(this)) {
            config.observers.add(this);
        }
        this.emptyLayout.setVisibility(View.VISIBLE);
        this.controlLayout.setVisibility(View.GONE);
    }

    public final void showPlayerControls() {
        // The icon is read from the player now, because no onState arrives until the playback
        // state next changes.
        if (MixPlayer.getInstance().playing) {
            playButton.setImageResource(DrawableIds.icon_pause);
        } else {
            playButton.setImageResource(DrawableIds.icon_play);
        }

        Music music = MixConfig.Holder.INSTANCE.getCurrentMusic();
        if (music != null) {
            nameText.setText(music.title);
        }
        // State callbacks start only once the controls are shown.
        MixPlayer.getInstance().addListener(this);
        emptyLayout.setVisibility(View.GONE);
        controlLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void show() {
        // Any exception from showing is printed and ignored, and the cancel settings are still
        // applied afterwards.
        try {
            super.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
        setCancelable(true);
        setCanceledOnTouchOutside(true);
    }

    @Override
    public void dismiss() {
        try {
            super.dismiss();
        } catch (Throwable t) {
            t.printStackTrace();
        } finally {
            // finally removes both registrations even when super.dismiss throws.
            MixConfig.Holder.INSTANCE.observers.remove(this);
            MixPlayer.getInstance().removeListener(this);
        }
    }

    public final void updateTitle() {
        List<Music> musicList = MixConfig.Holder.INSTANCE.loadPlaylist();
        // When the playlist is empty, this falls back to the empty layout and observer
        // registration instead of reading a current song.
        if (ContextUtils.isNotEmptyCollection(musicList)) {
            Music music = MixConfig.Holder.INSTANCE.getCurrentMusic();
            this.nameText.setText(music.title);
        } else {
            showEmptyState();
        }
    }

    @Override
    public String getPath() {
        return MixConfig.Holder.INSTANCE.getCurrentMusic().musicId;
    }

    @Override
    public PlaybackState getState() {
        return this.state;
    }

    @Override
    public void onState(PlaybackState playbackState) {
        this.state = playbackState;
        // resume and start show the pause icon, stop falls through to the play icon after
        // refreshing the title, and any other state only updates the stored state.
        switch (playbackState.state) {
            case "resume":
            case "start":
                this.playButton.setImageResource(DrawableIds.icon_pause);
                updateTitle();
                break;
            case "stop":
                // refresh the title, then show the play icon as well
                updateTitle();
            case "complete":
            case "pause":
                this.playButton.setImageResource(DrawableIds.icon_play);
                break;
        }
    }

    @Override
    public void onChanged(@Nullable List<Music> musicList) {
        if (ContextUtils.isNotEmptyCollection(musicList)) {
            showPlayerControls();
        } else {
            showEmptyState();
        }
    }
}
