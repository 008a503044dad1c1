/*
 * Lets code keep an activity without holding it strongly. get() reports both a collected activity
 * and a finishing one as null, so a single null check covers both cases.
 */
package app.util2;

import android.app.Activity;

import kotlin.jvm.internal.Intrinsics;

import java.lang.ref.WeakReference;

/**
 * Activity的弱引用，Activity已回收或正在结束时返回null
 */
public final class WeakActivityRef extends WeakReference<Activity> {

    public WeakActivityRef(Activity activity) {
        super(activity);
        // A null activity throws here.
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public Activity get() {
        Activity activity = super.get();

        // The finishing state is checked on each call, so a result seen earlier may already be
        // stale; callers should call get() again rather than keep the activity.
        return activity != null && !activity.isFinishing() ? activity : null;
    }
}
