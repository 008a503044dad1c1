/*
 * Base for permission callbacks that hold their activity only through a weak reference, so a
 * pending permission result does not keep a finished activity in memory.
 */
package app.modules.videochat.chat.ui.onevone.floating;

import androidx.fragment.app.FragmentActivity;

import com.yhao.floatwindow.PermissionListener;

import java.lang.ref.WeakReference;

public abstract class ActivityRef implements PermissionListener {
    public WeakReference<FragmentActivity> activityRef;

    public ActivityRef(FragmentActivity activity) {
        activityRef = new WeakReference<>(activity);
    }
}
