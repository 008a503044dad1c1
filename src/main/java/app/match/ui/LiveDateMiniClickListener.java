package app.match.ui;

import android.view.View;

import app.analytics.events.CallEvents;
import com.brivotec.video.chat.match.UnlimitedMatchActivity;

public final class LiveDateMiniClickListener implements View.OnClickListener {
    public static final LiveDateMiniClickListener instance = new LiveDateMiniClickListener();

    /**
     * Only records the click_live_date_mini_size event. Nothing else on screen changes.
     */
    @Override
    public final void onClick(View it) {
        String tag = UnlimitedMatchActivity.TAG;
        CallEvents.trackEvent("click_live_date_mini_size", null);
    }
}
