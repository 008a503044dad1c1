/*
 * Menu action that finds the host Activity from the dialog's context and shows a MixingDialog on
 * it.
 */
package d.a.b.b.menuaction;

import android.app.Activity;

import com.brivotec.chat.chatroom.menu.BottomMenuDialog;
import com.brivotec.domain.ChatRoom;

import app.music.mix.list.MixingDialog;
import app.parser.AppUtils;
import app.util2.ActivityUtils;

public final class ActivityDialogMenuAction implements BottomMenuItem.MenuAction {
    public static final ActivityDialogMenuAction INSTANCE = new ActivityDialogMenuAction();

    @Override
    public final void onMenuClick(ChatRoom chatRoom, BottomMenuDialog bottomMenuDialog) {
        Activity activity = ActivityUtils.findActivity(bottomMenuDialog.getContext());
        // The dialog is shown only when an Activity was found and it is not finishing, so nothing
        // is attached to a window that is closing.
        if (activity != null && !activity.isFinishing()) {
            AppUtils.showDialog(new MixingDialog(activity));
        }
    }
}
