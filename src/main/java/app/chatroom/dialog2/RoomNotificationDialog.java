/*
 * A themed dialog that shows one message with a close button. onCreate fills the message and sets
 * a minimum height. onAttachedToWindow then sizes the window and centres it on screen.
 */
package app.chatroom.dialog2;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import app.chat.LayoutIds;
import app.chat.StyleRes;
import app.chat.ViewIds;
import app.parser.AppUtils;
import app.util2.DeviceInfo;

public class RoomNotificationDialog extends Dialog {

    /**
     * Set by the constructor and shown by onCreate, so it must be set before the dialog is
     * created.
     */
    public String message = "";
    public TextView messageView;

    public RoomNotificationDialog(Context context, String message) {
        super(context, StyleRes.ChatRoomNotificationTheme);
        this.message = message;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.dialog_room_notification);
        View rootView = findViewById(ViewIds.chat_rule_dialog_root);
        // A quarter of the screen height; on a 2000-pixel screen the root is at least 500 pixels
        // tall.
        rootView.setMinimumHeight(DeviceInfo.getScreenHeight() / 4);
        messageView = findViewById(ViewIds.tv_notification_text);
        messageView.setText(message);
        findViewById(ViewIds.btn_close).setOnClickListener(new DismissClickListener(this));
    }

    @Override
    public void onAttachedToWindow() {
        Window window = getWindow();
        // Width is the screen minus the 30 dp margin from dpToPx, for example 1080 − 90 = 990
        // pixels, and height wraps the content.
        window.setLayout(DeviceInfo.getScreenWidth() - AppUtils.dpToPx(30.0F), WindowManager.LayoutParams.WRAP_CONTENT);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.gravity = Gravity.CENTER;
        window.setAttributes(layoutParams);
        // The window's layout and gravity are set before the superclass call runs.
        super.onAttachedToWindow();
    }
}
