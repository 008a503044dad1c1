/*
 * Floating button with an unread badge, shown to worker users except when they own the current
 * room. It registers itself with AssignmentListCenter.INSTANCE while attached to a window and
 * unregisters on detach, so the two calls stay paired. Visibility is recomputed whenever window
 * focus or window visibility changes, and every constructor builds the children in code through
 * initViews.
 */
package com.brivotec.chatroom.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.brivotec.chat.chatroom.main.ChatRoomView;
import com.brivotec.chatroom.assignment.AssignmentListCenter;

import app.chatroom.main.ChatRoomFloatManager;
import app.assignment.AssignmentClickListener;
import app.base.ui.kit.res.UiColorIds;
import app.base.ui.kit.res.UiDrawableIds;
import app.parser.AppUtils;

public final class AssignmentListWidget extends FrameLayout {

    /**
     * Badge created in initViews and public so code outside the widget can reach it; it starts
     * INVISIBLE.
     */
    public TextView unreadDot;

    public static final int VISIBLE_VALUE = VISIBLE;

    public AssignmentListWidget(Context context) {
        super(context);
        this.initViews();
    }

    public AssignmentListWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.initViews();
    }

    public AssignmentListWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.initViews();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        AssignmentListCenter.INSTANCE.registerUnreadAssignment(this);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        AssignmentListCenter.INSTANCE.unregisterUnreadAssignment(this);
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        // Both window callbacks re-run the check, so a change in room ownership shows once the
        // window regains focus or becomes visible again.
        this.updateVisibility();
    }

    @Override
    public void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        this.updateVisibility();
    }

    // Shown only to workers, and hidden from the owner of the current room.
    public final void updateVisibility() {
        ChatRoomFloatManager chatRoomFloatManager = ChatRoomFloatManager.getInstance();
        // Example: a worker who owns the room ends with isRoomOwner true and the widget goes GONE;
        // a non-worker is hidden whatever the room state.
        boolean isRoomOwner = false;
        // No float manager, no room view, or a null Boolean from isRoomOwner all count as not
        // being the owner.
        if (chatRoomFloatManager != null) {
            ChatRoomView roomView;
            if ((roomView = chatRoomFloatManager.roomView) != null) {
                Boolean isOwner;
                if (((isOwner = roomView.isRoomOwner()) != null) && isOwner) {
                    isRoomOwner = true;
                }
            }
        }

        // Hiding uses GONE, not INVISIBLE, so a hidden widget takes no layout space.
        setVisibility(AppUtils.isCurrentUserWorker() && !isRoomOwner ? VISIBLE_VALUE : GONE);
    }

    public final void initViews() {

        // The icon is a fixed 52x52 dp square at the end side (right in LTR, left in RTL) with 4
        // dp top and 2 dp end margins.
        ImageView ivFloat = new ImageView(getContext());
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(AppUtils.dpToPx(52f), AppUtils
            .dpToPx(52f));
        layoutParams.setMargins(0, AppUtils.dpToPx(4f), AppUtils.dpToPx(2f), 0);
        layoutParams.gravity = Gravity.END;
        ivFloat.setLayoutParams(layoutParams);
        ivFloat.setScaleType(ImageView.ScaleType.FIT_CENTER);
        ivFloat.setImageResource(UiDrawableIds.alaska_fab_invitation);
        this.addView(ivFloat);

        // The badge gets the same end gravity and margins, so its top-end corner lines up with the
        // icon's, and being added second it draws on top.
        TextView unReadDot = new TextView(getContext());
        FrameLayout.LayoutParams ivRedDotParam = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT);
        ivRedDotParam.setMargins(0, AppUtils.dpToPx(4f), AppUtils.dpToPx(2f), 0);
        ivRedDotParam.gravity = Gravity.END;
        unReadDot.setLayoutParams(ivRedDotParam);
        unReadDot.setBackgroundResource(UiDrawableIds.alaska_ui_notify_dot);
        unReadDot.setGravity(Gravity.CENTER);
        unReadDot.setTextColor(ContextCompat.getColor(unReadDot.getContext(), UiColorIds.ui_color_ffffff));
        unReadDot.setTextSize(10f);
        // Side padding only, so the badge widens with its text while its height follows the 10sp
        // text.
        int padding = AppUtils.dpToPx(4f);
        unReadDot.setPadding(padding, 0, padding, 0);

        // The badge starts INVISIBLE rather than GONE, so it is still measured and laid out while
        // hidden.
        unReadDot.setVisibility(INVISIBLE);

        this.unreadDot = unReadDot;
        this.addView(unReadDot);

        // The listener sits on the whole widget, so taps on the badge count too; it receives this
        // widget.
        this.setOnClickListener(new AssignmentClickListener(this));
    }
}
