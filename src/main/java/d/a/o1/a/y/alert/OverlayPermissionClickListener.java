/*
 * A dialog button handler for when the app cannot yet draw overlays. It opens the system
 * overlay-permission screen for this app's package and waits for the result in the given activity.
 */
package d.a.o1.a.y.alert;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import app.parser.AppUtils;

public final class OverlayPermissionClickListener implements DialogInterface.OnClickListener {
    public final Activity activity;

    public OverlayPermissionClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        if (!Settings.canDrawOverlays(AppUtils.getAppContext())) {
            Intent intent = new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION");
            StringBuilder builder = new StringBuilder();
            builder.append("package:");
            builder.append(AppUtils.getAppContext().getPackageName());
            intent.setData(Uri.parse(builder.toString()));
            // The outcome returns to the activity's onActivityResult with request code 100.
            this.activity.startActivityForResult(intent, 100);
        }
    }
}
