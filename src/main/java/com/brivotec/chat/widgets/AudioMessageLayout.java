/*
 * A frame holding an inflated audio message row: a duration label, a play button, a visualizer and
 * a state wrapper. setAudio stores the URL and duration and then calls bindAudio. bindAudio resets
 * the loaded flag and the visualizer, picks a bar count from the length, and routes clicks to
 * AudioClickListener. Detaching from the window resets the shared AudioPlayer.
 */
package com.brivotec.chat.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brivotec.ui.widgets.VisualizerView;

import app.audio.player.AudioPlayer;
import app.audio.player.PlaybackState;
import app.core.chat.widgets.AudioClickListener;
import app.chat.DrawableIds;
import app.core.resources.ids.LayoutIds;
import app.ui.ids.ViewIds;

import java.util.Locale;

public class AudioMessageLayout extends FrameLayout {
    /**
     * Set back to false by every bindAudio call.
     */
    public boolean isLoaded;
    public boolean isPlaying;

    public View contentView;
    public ImageView controlButton;
    public VisualizerView visualizer;
    public TextView durationText;

    public PlaybackState audioPlayer;
    public View stateWrapper;
    public String audioUrl;
    /**
     * Treated as seconds, both by formatTime and by the bar-count thresholds.
     */
    public long duration;

    public AudioMessageLayout(@NonNull Context context) {
        super(context);
        initViews();
    }

    public AudioMessageLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public AudioMessageLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    public final void initViews() {
        // Inflated with no parent and then added, so the root layout params from the XML are not
        // applied. Every constructor calls this once, before any bind.
        contentView = LayoutInflater.from(getContext()).inflate(LayoutIds.audio_message_layout, null, false);
        durationText = contentView.findViewById(ViewIds.tv_duration);
        controlButton = contentView.findViewById(ViewIds.control_button);
        visualizer = contentView.findViewById(ViewIds.vv_audio_visual);
        stateWrapper = contentView.findViewById(ViewIds.state_wrapper);

        addView(contentView);
    }

    public void setAudio(String audioUrl, long duration) {
        this.audioUrl = audioUrl;
        this.duration = duration;

        this.bindAudio();
    }

    public void bindAudio() {
        this.isLoaded = false;

        // Bar thresholds: under 10 gives 3 bars, under 30 gives 5, under 60 gives 10, and anything
        // longer gives 15, so 45 gets 10 bars.
        this.durationText.setText(formatTime(this.duration));
        this.visualizer.reset();

        contentView.setOnClickListener(new AudioClickListener(this));

        // 时长越长，显示的条数越多
        if (this.duration < 10) {
            this.visualizer.setBarCount(3);
        } else if (this.duration < 30) {
            this.visualizer.setBarCount(5);
        } else if (this.duration < 60) {
            this.visualizer.setBarCount(10);
        } else {
            this.visualizer.setBarCount(15);
        }
        // Every rebind sets the control icon back to play.
        this.controlButton.setImageResource(DrawableIds.icon_chat_voice_play);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The player comes from getInstance, so detaching any one of these layouts resets the same
        // shared instance.
        AudioPlayer.getInstance().reset();
    }


    // 格式化播放时间
    public static String formatTime(float time) {
        Log.e("", "### formatTime source :" + time);
        // The value is rounded to whole seconds and split into hours, minutes and seconds; the
        // hour part appears only when non-zero. Example: 3725.4 rounds to 3725, giving s 5, m 62,
        // h 1 and then m 2, so "1:02:05"; 75 gives "01:15".
        double seconds = Math.round(time);
        int s = (int) (seconds % 60.0);
        int m = (int) (seconds / 60.0);
        int h = m / 60;
        m = m % 60;

        if (h > 0) {
            return String.format(Locale.US, "%d:%02d:%02d", h, m, s);
        }
        return String.format(Locale.US, "%02d:%02d", m, s);
    }
}
