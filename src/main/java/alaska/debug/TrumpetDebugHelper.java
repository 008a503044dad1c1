package alaska.debug;

import android.app.Activity;

import app.live.ui.anim.TrumpetQueue;

import com.google.gson.Gson;

/**
 * Shared by the two trumpet test buttons: parses a sample banner and plays it over the given
 * activity through the queue TrumpetManager owns.
 */
public final class TrumpetDebugHelper {

    private TrumpetDebugHelper() {
    }

    /**
     * The queue's window is attached to the activity first, so the banner is shown here even when
     * no TrumpetHost is registered for this screen.
     */
    public static void play(Activity activity, TrumpetQueue queue, String json) {
        TrumpetQueue.BigTrumpetData data = new Gson().fromJson(json, TrumpetQueue.BigTrumpetData.class);
        queue.window.attachTo(activity);
        queue.dataList.add(data);
        queue.showNext();
    }
}
