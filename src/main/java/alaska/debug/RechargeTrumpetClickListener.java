package alaska.debug;

import android.view.View;

import app.live.ui.anim.TrumpetManager;

import com.video.live.debug.DebugSettingMsgActivity;

/**
 * Plays a sample recharge banner in the small trumpet queue, for testing how it renders.
 */
public final class RechargeTrumpetClickListener implements View.OnClickListener {
    public final DebugSettingMsgActivity activity;

    @Override
    public final void onClick(View view) {
        if (TrumpetManager.smallTrumpet == null) {
            TrumpetManager.INSTANCE.createSmallTrumpet();
        }
        TrumpetDebugHelper.play(this.activity, TrumpetManager.smallTrumpet, "{\n" +
                "\"type\":\"recharge\",\n" +
                "\"user\":\"User Name\",\n" +
                "\"coin_num\": 10000,\n" +
                "\"time\":\"2020-06-02 12:00\"\n" +
                "}");
    }

    public RechargeTrumpetClickListener(DebugSettingMsgActivity activity) {
        this.activity = activity;
    }
}
