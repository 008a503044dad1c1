/*
 * Handles the "no" choice of the VIP exit dialog. It dismisses the dialog and logs a click event
 * with the activity's scene channel and scene user id.
 */
package app.vip.subscription;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;

import com.video.live.ui.vip.VipRechargeActivity;

import app.analytics.events.RoomEvents;
import app.parser.AppUtils;

import java.util.Objects;

public final class ExitDialogNoListener implements DialogInterface.OnClickListener {
    public final VipRechargeActivity activity;

    public ExitDialogNoListener(VipRechargeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        VipRechargeActivity activity = this.activity;
        // Throws NullPointerException before dismissing when the listener was built without an
        // activity.
        Objects.requireNonNull(activity);
        AppUtils.dismissDialog(dialog);
        String sceneChannel = activity.mSceneChannel;
        String sceneUserId = activity.mSceneUserId;
        Bundle bundle = new Bundle();
        // A null or empty scene value is stored as an empty string, so the event always carries
        // both keys.
        bundle.putString("scene_channel", TextUtils.isEmpty(sceneChannel) ? "" : sceneChannel);
        bundle.putString("scene_user_id", TextUtils.isEmpty(sceneUserId) ? "" : sceneUserId);
        RoomEvents.trackEventWithExtras("click_vip_exit_dialog_no", bundle);
    }
}
