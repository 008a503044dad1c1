package app.audio.recorder;

import com.video.mini.R;

/**
 * Messages the audio recorder shows: too short a recording, and the countdown before the maximum
 * length is reached (string resource ids).
 */
public final class RecordErrorCodes {
    public static final int audio_too_short = R.string.audio_too_short;
    public static final int record_count_down_tips = R.string.record_count_down_tips;

    private RecordErrorCodes() {
    }
}
