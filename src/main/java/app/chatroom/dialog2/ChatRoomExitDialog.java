/*
 * Shows a full-screen dialog offering to minimize the chat room to its floating window or to leave
 * it, while tapping the background only dismisses it. Both buttons dismiss first and then act
 * through listener, which is cast to ChatRoomActivityListener to reach the room controller and the
 * activity. When the dialog is built on an Activity context, its window is sized to that
 * activity's decor view before it attaches.
 */
package app.chatroom.dialog2;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import app.chat.LayoutIds;
import app.chat.StyleRes;
import app.chat.ViewIds;
import app.chatroom.dialog.ChatRoomActivityListener;
import app.chatroom.main.ChatRoomFloatManager;
import app.common.util.CommonUtils;

public class ChatRoomExitDialog extends Dialog {
    /**
     * Left null, both buttons only dismiss the dialog.
     */
    public ExitDialogListener listener;

    public ChatRoomExitDialog(@NonNull Context context) {
        super(context, StyleRes.ChatRoomExitDialogTheme);
        setContentView(LayoutIds.dialog_exit_chatroom);

        findViewById(ViewIds.root).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        findViewById(ViewIds.btn_minimize).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // listener must be a ChatRoomActivityListener, or the cast throws. The event is
                // logged before the room is minimized to the float window.
                ExitDialogListener exitListener = listener;
                if(exitListener != null) {
                    ChatRoomActivityListener exitHandler = (ChatRoomActivityListener) exitListener;
                    CommonUtils.logEvent("room_id", exitHandler.controller.getChatRoomView().getRoomId(), "chatroom_minimum");
                    ChatRoomFloatManager.getInstance().showFloatWindow(exitHandler.activity, true);
                }
            }
        });
        findViewById(ViewIds.btn_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                ExitDialogListener exitListener = listener;
                // Leaving goes through the chat room view of the listener's controller, with the
                // same cast rule as the minimize button.
                if(exitListener != null) {
                    ((ChatRoomActivityListener) exitListener).controller.getChatRoomView().exitRoom();
                }
            }
        });
    }

    @Override
    public void onAttachedToWindow() {
        // MATCH_PARENT stays as the fallback when the context is not an Activity.
        int width = ViewGroup.LayoutParams.MATCH_PARENT;
        int height = ViewGroup.LayoutParams.MATCH_PARENT;
        if(getContext() instanceof Activity){
            Activity activity = (Activity) getContext();
            // The decor view's current size is copied so the dialog covers the same area as the
            // activity window.
            View view = activity.getWindow().getDecorView();
            width = view.getWidth();
            height = view.getHeight();
        }

        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.height = height;
        lp.width = width;
        window.setAttributes(lp);

        super.onAttachedToWindow();
    }

    /**
     * Empty marker type; the button handlers need the instance to be a ChatRoomActivityListener.
     */
    public interface ExitDialogListener {
    }
}
