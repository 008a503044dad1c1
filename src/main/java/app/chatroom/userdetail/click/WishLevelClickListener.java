/*
 * Checks the viewed user's level against the dialog's wishLevelLimit. At or above the limit it
 * fetches the room enterer and returns. Below the limit it shows a long toast naming the limit.
 */
package app.chatroom.userdetail.click;

import android.app.Activity;
import android.view.View;

import app.ChatRoomManager;
import app.chat.StringResources;
import app.chat.room.enter.DefaultRoomEnterer;
import app.chat.room.enter.RoomEnterer;
import app.util2.ToastUtils;
import com.brivotec.chat.chatroom.dialog.detail.UserDetailDialog;

import java.util.Locale;
import java.util.Objects;

public final class WishLevelClickListener implements View.OnClickListener {
    public final UserDetailDialog dialog;

    public WishLevelClickListener(UserDetailDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        try {
            Activity activity = this.dialog.getActivity();
            // The limit is inclusive: with a limit of 10, level 10 takes this branch and level 9
            // gets the toast.
            if (this.dialog.otherUser.level >= this.dialog.wishLevelLimit) {
                RoomEnterer requestHelper = ChatRoomManager.getInstance().requestHelper;
                String userId = this.dialog.otherUser.id;
                Objects.requireNonNull((DefaultRoomEnterer) requestHelper);
                return;
            }
            // The limit is formatted with Locale.US, so a limit of 10 always appears as "10" in
            // the wish_level_limit text.
            ToastUtils.showToast(activity, String.format(Locale.US, activity.getString(StringResources.wish_level_limit), new Object[]{Integer.valueOf(this.dialog.wishLevelLimit)}), 1);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
