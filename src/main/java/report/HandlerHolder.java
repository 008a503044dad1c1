/*
 * Push interceptor whose action-start and action-end hooks do nothing; it also keeps a
 * process-wide Handler.
 */
package report;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import app.push.Interceptor2;

import java.util.Map;

public class HandlerHolder implements Interceptor2 {
    /**
     * Bound to the main looper, so work posted through it runs on the UI thread whatever thread
     * posts it.
     */
    public static Handler mainHandler = new Handler(Looper.getMainLooper());

    public void onActionEnd(Context context, Map map, int i) {
    }

    public void onActionStart(Context context, Map map) {
    }

    /** Lets every push through. */
    @Override
    public boolean intercept(Context context, Map<String, String> data) {
        return false;
    }
}
