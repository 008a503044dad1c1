/*
 * An EventLogger that only writes each event name and its params to the Android log at error
 * level.
 */
package app.event;

import android.os.Bundle;
import android.util.Log;

public class DefaultEventLogger implements EventLogger {
    @Override
    public void logEvent(String event, Bundle params) {
        Log.e("DefaultEventLogger", "@@@ event : " + event + ", params : " + params);
    }
}
