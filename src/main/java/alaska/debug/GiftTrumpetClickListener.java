package alaska.debug;

import android.view.View;

import app.live.ui.anim.TrumpetManager;

import com.video.live.debug.DebugSettingMsgActivity;

/**
 * Plays a sample gift banner in the big trumpet queue, for testing how it renders.
 */
public final class GiftTrumpetClickListener implements View.OnClickListener {
    public final DebugSettingMsgActivity activity;

    @Override
    public final void onClick(View view) {
        if (TrumpetManager.bigTrumpet == null) {
            TrumpetManager.INSTANCE.createBigTrumpet();
        }
        TrumpetDebugHelper.play(this.activity, TrumpetManager.bigTrumpet, "{\n" +
                "\"type\":\"gift\",\n" +
                "\"chatroom_id\":\"\",\n" +
                "\"sender\":\"Sender Name\",\n" +
                "\"receiver\":\"Host Name\",\n" +
                "\"gift_num\": 99,\n" +
                "\"coin_num\": 9900,\n" +
                "\"time\":\"2020-06-02 12:00\",\n" +
                "\"icon\":\"http://img1.media-host.example/image/2020-06-02/thumb_5ed619bd1cfdd50001c3a1d8\"\n" +
                "}");
    }

    public GiftTrumpetClickListener(DebugSettingMsgActivity activity) {
        this.activity = activity;
    }
}
