package app.chatroom.dialog;

import android.app.Dialog;

import androidx.fragment.app.DialogFragment;

import com.brivotec.chat.chatroom.main.ChatRoomView;
import com.brivotec.chat.chatroom.panel.ViewPagerPanelDialog;

import app.chatroom.overlay.BasePresenter;

/**
 * Binding adds nothing beyond BasePresenter. The fields hold the current dialog and panel dialog,
 * and isShowing tells whether one of them is on screen.
 */
public class RoomDialogController extends BasePresenter {
    public Dialog dialog;
    public ViewPagerPanelDialog panelDialog;

    @Override
    public void bindView(ChatRoomView chatRoomView) {
        super.bindView(chatRoomView);
    }

    /** Whether the given dialog fragment is added and its dialog is on screen. */
    public boolean isShowing(DialogFragment target) {
        return target != null && target.isAdded() && target.getDialog() != null && target.getDialog().isShowing();
    }
}
