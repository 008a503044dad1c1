/*
 * Turns a room status lookup into an in-app gather-members alert. When the room is known and the
 * current activity is alive, it logs a push_show event for the push item. It then builds a
 * CommonDialog from the room's notice, display id and title. The dialog's click listener is a
 * PushClickListener built from the same push item and room id, and the dialog is shown through
 * AppUtils.showDialog.
 */
package app.chat.room.push;

import android.app.Activity;
import android.os.Handler;

import com.brivotec.domain.ChatRoom;
import com.brivotec.push.domain.PushItem;
import com.brivotec.user.domain.User;

import ui.tabs.ActivityHolder;
import app.chat.StringResources;
import app.chatroom.dialog2.CommonDialog;
import app.parser.AppUtils;
import d.a.error.RequestError;
import app.push.track.PushTracker;
import app.chat.api2.RoomApi;
import app.event.Analytics;

public final class GatherMemberDialogListener implements RoomApi.RoomStatusListener {
    public final PushItem pushItem;
    public final String roomId;

    public GatherMemberDialogListener(PushItem pushItem, String roomId) {
        this.pushItem = pushItem;
        this.roomId = roomId;
    }

    @Override // app.chat.api2.RoomApi.RoomStatusListener
    public final void onStatus(RequestError requestError, boolean success, ChatRoom chatRoom, User user) {
        PushItem pushItem = this.pushItem;
        String roomId = this.roomId;
        Activity activity = ActivityHolder.getInstance().getCurrentActivity();
        // If there is no room, no current activity, or the activity is finishing, nothing is shown
        // or tracked. The success flag, the error and the user are never consulted.
        if (chatRoom != null && activity != null && !activity.isFinishing()) {
            // A null push item still gets the dialog, just without the show event.
            if (pushItem != null) {
                Handler handler = PushTracker.mainHandler;
                Analytics.getInstance().logEvent("push_show", PushTracker.buildTrackBundle(pushItem, "show_at", "alert"));
            }
            // For notice "Hi" and display id 42 the text is Hi, a newline, ID - 42, a newline,
            // then the room_members_assemble string. A null notice makes the StringBuilder
            // constructor throw.
            StringBuilder builder = new StringBuilder(chatRoom.notice).append("\n").append("ID - ").append(chatRoom.displayId).append("\n")
                    .append(activity.getString(StringResources.room_members_assemble));
            CommonDialog.Builder dialogBuilder = new CommonDialog.Builder(activity);
            dialogBuilder.content = builder.toString();
            // The room's title field is what goes into imageUrl.
            dialogBuilder.imageUrl = chatRoom.title;
            dialogBuilder.cancelableOnTouchOutside = false;
            // Both sizes are converted from dp to pixels for the current screen, so the image area
            // is 80 by 80 dp and the corners are 12 dp.
            dialogBuilder.cornerRadius = AppUtils.dpToPx(12.0F);
            int width = AppUtils.dpToPx(80.0F);
            int height = AppUtils.dpToPx(80.0F);
            // Fills the builder's existing array in place: index 0 is width, index 1 is height.
            int[] imageSize = dialogBuilder.imageSize;
            imageSize[0] = width;
            imageSize[1] = height;
            CommonDialog dialog = dialogBuilder.build();
            dialog.clickListener = new PushClickListener(pushItem, roomId);
            AppUtils.showDialog(dialog);
        }
    }
}
