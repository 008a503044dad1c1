/*
 * Builds the family label tip popup once and shares it through the static
 * ChatRoomMenuHelper.tipPopup field. PopupDismissListener nulls that field on dismiss, and
 * PopupDismissRunnable closes the popup. run shows the popup under the anchor when the anchor's
 * activity is alive, then schedules the close and records that the tip was shown.
 */
package app.chatroom.dialog2;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import app.chat.LayoutIds;
import app.parser.AppUtils;
import app.util2.ActivityUtils;
import app.util2.DeviceInfo;

/** Shows the family label tip below the anchor view and hides it again after five seconds. */
public final class FamilyLabelTipRunnable implements Runnable {
    public final View anchor;

    public FamilyLabelTipRunnable(View view) {
        this.anchor = view;
    }

    @Override
    public final void run() {
        View view = this.anchor;
        if (view != null) {
            Activity activity = ActivityUtils.getActivity(view.getContext());
            if (activity != null && !activity.isFinishing()) {
                // Created only when no popup exists; after a dismiss the listener nulls the field,
                // so the next run builds a fresh one.
                if (ChatRoomMenuHelper.tipPopup == null) {
                    View inflate = LayoutInflater.from(AppUtils.getAppContext()).inflate(LayoutIds.family_label_tip_layout, null);
                    // Width is the screen width minus 19 dp on each side, e.g. 1080 px at density
                    // 3 gives 1080 − 114 = 966 px; the last argument makes the popup focusable.
                    ChatRoomMenuHelper.tipPopup = new PopupWindow(inflate, DeviceInfo.getScreenWidth() - (AppUtils.dpToPx(19.0f) * 2), ViewGroup.LayoutParams.WRAP_CONTENT, true);
                    ChatRoomMenuHelper.tipPopup.setBackgroundDrawable(new ColorDrawable(0));
                    ChatRoomMenuHelper.tipPopup.setOutsideTouchable(true);
                    ChatRoomMenuHelper.tipPopup.setOnDismissListener(PopupDismissListener.INSTANCE);
                }
                PopupWindow popup = ChatRoomMenuHelper.tipPopup;
                if (popup != null && !popup.isShowing()) {
                    int[] iArr = new int[2];
                    view.getLocationOnScreen(iArr);
                    // The y value places the popup 4 dp below the anchor's bottom edge in screen
                    // coordinates.
                    ChatRoomMenuHelper.tipPopup.showAtLocation(view, 49, 0, iArr[1] + view.getHeight() + AppUtils.dpToPx(4.0f));
                }
            }
        }
        // The close and the shown mark happen even when the anchor is null or the activity is
        // finishing.
        Handler handler = ChatRoomMenuHelper.handler;
        if (handler != null) {
            handler.postDelayed(PopupDismissRunnable.INSTANCE, 5000);
        }
        ChatRoomMenuHelper.markFamilyTagDialogShown();
    }
}
