/*
 * Kotlin zero-argument function that looks up the stored view id in the activity each time invoke
 * runs, returning null when no view matches.
 */
package app.view.binding;

import android.app.Activity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
public final class ActivityViewLazy extends Lambda implements Function0 {
  public final Activity activity;
  public final int viewId;

  public ActivityViewLazy(Activity activity, int viewId) {
    super(0);
    this.activity = activity;
    this.viewId = viewId;
  }

  @Override public Object invoke() {
    return activity.findViewById(viewId);
  }
}
