package com.milavia.video.widgets.purifier;

import android.text.InputFilter;
import android.util.Log;
import android.widget.TextView;


// Clears the outer reference of the TextView's change watcher and removes its input filters
public class ChangeWatcherPurifier {

    /**
     * The watcher's outer reference is cleared first. If any reflective step throws, the input
     * filters are left in place, because the exception skips setFilters.
     */
    public static void releaseWatcher(TextView view) {
        try {
            Object changeWatcher = ReflectionUtils.getFieldValue(TextView.class, view, "mChangeWatcher");
            // The field can be null when no watcher was created, so there is nothing to clear.
            if (null != changeWatcher) {
                ReflectionUtils.clearOuterReference(changeWatcher);
            }
            view.setFilters(new InputFilter[0]);
        } catch (Exception e) {
            e.printStackTrace();
            Log.d("ChangeWatcherPurifier", "hookRelease");
        }
    }
}
