package alaska.debug;

import android.view.View;

import app.chat.message3.PreviewLockedVideoMessage;

import com.video.live.debug.DebugSettingMsgActivity;

/**
 * Sends a fixed locked-video preview message, for testing how the locked video card renders.
 */
public final class SampleVideoMessageClickListener implements View.OnClickListener {
    public final DebugSettingMsgActivity activity;

    @Override
    public final void onClick(View view) {
        this.activity.sendSignalMessage(new PreviewLockedVideoMessage("{\n" +
                "\"id\":\"xxxx-xxxx\",\n" +
                "\"price\": 10,\n" +
                "\"preview_second\": 5,\n" +
                "\"thumb_url\":\"http://img1.media-host.example/image/2020-06-02/thumb_5ed619bd1cfdd50001c3a1d8\",\n" +
                "\"video_url\":\"http://img1.media-host.example/video/2020-06-02/video_5ed646c52085db00010bfe5f\"\n" +
                "}\n"));
    }

    public SampleVideoMessageClickListener(DebugSettingMsgActivity activity) {
        this.activity = activity;
    }
}
