package app.modules.videochat.chat.ui.onevone.floating;

import androidx.fragment.app.FragmentActivity;

import app.permissions.callback.PermissionCallback;

import java.lang.ref.WeakReference;

/**
 * Holds the activity weakly so this callback does not keep it alive; get() may return null.
 */
public class ActivityRef implements PermissionCallback {
    public WeakReference<FragmentActivity> activityRef;

    public ActivityRef(FragmentActivity activity) {
        activityRef = new WeakReference<>(activity);
    }
}
