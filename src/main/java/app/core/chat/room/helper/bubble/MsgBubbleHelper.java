package app.core.chat.room.helper.bubble;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import app.social.ChatMessage;

/**
 * Shows a room chat message as a short-lived bubble above a seat or host avatar (ChatRoomView
 * does this for messages that arrive over MQTT). One helper is kept per avatar; a new message
 * replaces the text and restarts the timer.
 */
public class MsgBubbleHelper {
    public static final long SHOW_DURATION = 3000L;
    public final View anchor;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public PopupWindow popupWindow;
    public TextView textView;
    public final Runnable dismissTask = new Runnable() {
        @Override
        public void run() {
            dismiss();
        }
    };

    public MsgBubbleHelper(View anchor) {
        this.anchor = anchor;
    }

    public void show(ChatMessage msg) {
        if (anchor == null || msg == null || TextUtils.isEmpty(msg.text) || anchor.getWindowToken() == null) {
            return;
        }
        if (popupWindow == null) {
            textView = new TextView(anchor.getContext());
            textView.setTextColor(Color.WHITE);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f);
            textView.setMaxLines(2);
            textView.setEllipsize(TextUtils.TruncateAt.END);
            int padding = dp(6);
            textView.setPadding(padding * 2, padding, padding * 2, padding);
            GradientDrawable background = new GradientDrawable();
            background.setColor(0x99000000);
            background.setCornerRadius(dp(12));
            textView.setBackground(background);
            textView.setMaxWidth(dp(160));
            popupWindow = new PopupWindow(textView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            popupWindow.setTouchable(false);
        }
        textView.setText(msg.text);
        textView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        // Centred above the avatar.
        int xOff = (anchor.getWidth() - textView.getMeasuredWidth()) / 2;
        int yOff = -(anchor.getHeight() + textView.getMeasuredHeight());
        if (popupWindow.isShowing()) {
            popupWindow.update(anchor, xOff, yOff, -1, -1);
        } else {
            popupWindow.showAsDropDown(anchor, xOff, yOff);
        }
        handler.removeCallbacks(dismissTask);
        handler.postDelayed(dismissTask, SHOW_DURATION);
    }

    public void dismiss() {
        handler.removeCallbacks(dismissTask);
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, anchor.getResources().getDisplayMetrics());
    }
}
