/*
 * Builder that creates a GuideManager holding only a weak reference to the activity, so the guide
 * machinery does not keep the activity reachable.
 */
package app.chat.guide;

import android.app.Activity;
import android.content.Context;

import app.util2.ActivityUtils;

import java.lang.ref.WeakReference;

public class GuideBuilder
{
    public GuideManager manager;

    public GuideBuilder(Activity activity)
    {
        this.manager = new GuideManager(new WeakReference<>(activity));
    }

    public GuideBuilder(Context context)
    {
        // If ActivityUtils.getActivity yields null, getRootView returns null and showAnchoredGuide
        // does nothing.
        Activity activity = ActivityUtils.getActivity(context);
        this.manager = new GuideManager(new WeakReference<>(activity));
    }
}
