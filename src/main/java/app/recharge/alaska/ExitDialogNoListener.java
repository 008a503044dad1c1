/*
 * Handles the negative button of the recharge exit dialog. It first dismisses the dialog, then
 * logs a click event tagged with the activity's scene channel and scene user id. Both values are
 * read from the activity at click time, so they reflect whatever the activity holds when the
 * button is pressed.
 */
package app.recharge.alaska;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;

import com.brivotec.video.chat.ui.recharge.LogRechargeActivity;
import com.video.live.ui.me.recharge.AlaskaDialogRechargeActivity;

import app.analytics.events.RoomEvents;
import app.parser.AppUtils;

import java.util.Objects;

public final class ExitDialogNoListener implements DialogInterface.OnClickListener {
    public final AlaskaDialogRechargeActivity activity;

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        LogRechargeActivity activity = this.activity;
        Objects.requireNonNull(activity);
        AppUtils.dismissDialog(dialogInterface);
        String sceneChannel = activity.mSceneChannel;
        String sceneUserId = activity.mSceneUserId;
        Bundle bundle = new Bundle();
        // TextUtils.isEmpty is true for null as well as an empty string, so a missing scene value
        // is always sent as "" rather than left out of the bundle.
        bundle.putString("scene_channel", TextUtils.isEmpty(sceneChannel) ? "" : sceneChannel);
        bundle.putString("scene_user_id", TextUtils.isEmpty(sceneUserId) ? "" : sceneUserId);
        RoomEvents.trackEvent("click_recharge_exit_dialog_no", bundle);
    }

    public ExitDialogNoListener(AlaskaDialogRechargeActivity alaskaDialogRechargeActivity) {
        this.activity = alaskaDialogRechargeActivity;
    }
}
