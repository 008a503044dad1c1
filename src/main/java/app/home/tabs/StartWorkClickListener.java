/*
 * Shared click handler for the home start-work button: it starts face tracking through
 * FaceTrackingManager, passing StartWorkLambda.instance, then logs a click analytics event.
 */
package app.home.tabs;

import android.view.View;

import com.video.live.ui.home.PtworkMainHomeListFragment;

import app.beauty.FaceTrackingManager;
import app.beauty.StartWorkLambda;
import app.event.Analytics;

public final class StartWorkClickListener implements View.OnClickListener {
    public static final StartWorkClickListener INSTANCE = new StartWorkClickListener();

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        FaceTrackingManager instance = FaceTrackingManager.instance;
        instance.startFaceTracking(StartWorkLambda.instance);
        Analytics.getInstance().trackEvent("click_home_start_work", null);
    }
}
