package app.chatroom.danmaku;

import android.view.ViewGroup;

import com.brivotec.danmaku.DanmakuLayout;

import app.chatroom.dialog2.ChatRoomMenuHelper;

/**
 * Holds the danmaku layout and places it vertically relative to a view group.
 */
public class DanmakuLayoutController implements DanmakuSlot {
    public DanmakuLayout layout;

    /**
     * Either aligns the danmaku layout via the menu helper, or places it directly below {@code view}.
     */
    public void setDanmakuPosition(ViewGroup view, boolean adjustToParent) {
        if (adjustToParent) {
            ChatRoomMenuHelper.alignTopToGroup(view, layout);
        } else {
            if (view == null || layout == null) return;

            // The layout's params must be MarginLayoutParams, or this cast throws. The top margin
            // equals the view's current height.
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) layout.getLayoutParams();
            params.topMargin = view.getHeight();
            layout.setLayoutParams(params);
        }
    }
}
