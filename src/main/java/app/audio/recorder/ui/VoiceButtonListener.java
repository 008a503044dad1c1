/*
 * Logs a click_voice_btn analytics event with the layout's extras bundle on each click of the
 * voice button; it does not start a recording itself.
 */
package app.audio.recorder.ui;

import android.view.View;

import app.event.Analytics;

import com.brivotec.audio.recorder.ui.AudioRecordLayout;

public class VoiceButtonListener implements View.OnClickListener {
    public final AudioRecordLayout layout;

    public VoiceButtonListener(AudioRecordLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onClick(View v) {
        Analytics.getInstance().logEvent("click_voice_btn", this.layout.buildExtras());
    }
}
