/*
 * Pairs a PermissionRequester with the activity it asked through. requestPermissions hands one of
 * these to that activity's requestPermissions call.
 */
package d.a.l1.permission;

import com.brivotec.ui.activity.BaseAppCompatActivity;

public class PermissionRequestCallback implements PermissionHost {
    public final PermissionRequester requester;
    public final BaseAppCompatActivity activity;

    public PermissionRequestCallback(PermissionRequester requester, BaseAppCompatActivity activity) {
        this.requester = requester;
        this.activity = activity;
    }
}
