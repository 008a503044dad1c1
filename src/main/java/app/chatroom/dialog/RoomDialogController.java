package app.chatroom.dialog;

import android.app.Dialog;

import com.brivotec.chat.chatroom.main.ChatRoomView;
import com.brivotec.chat.chatroom.panel.ViewPagerPanelDialog;

import app.chatroom.overlay.BasePresenter;

/**
 * Binding adds nothing beyond BasePresenter. The fields hold the current dialog and panel dialog.
 */
public class RoomDialogController extends BasePresenter {
    public Dialog dialog;
    public ViewPagerPanelDialog panelDialog;

    @Override
    public void bindView(ChatRoomView chatRoomView) {
        super.bindView(chatRoomView);
    }
}
