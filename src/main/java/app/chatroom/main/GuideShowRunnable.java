/*
 * Shows the one-time mini window guide over the floating room view. When the float view is
 * attached and the guide is still enabled, the flag is cleared first and the overlay is shown.
 * When the float view is detached or the guide is already used, any guide overlay is dismissed
 * instead.
 */
package app.chatroom.main;

import android.view.View;

import app.chat.LayoutIds;
import app.chat.guide.GuideBuilder;
import app.chat.guide.GuideConfig;
import app.chat.guide.GuideManager;

public final class GuideShowRunnable implements Runnable {
    public final ChatRoomFloatManager presenter;
    public final GuideBuilder guideHelper;

    @Override
    public final void run() {
        ChatRoomFloatManager presenter = this.presenter;
        GuideBuilder guideHelper = this.guideHelper;
        if (presenter.isFloatViewAttached()) {
            GuideConfig manager = GuideConfig.Holder.INSTANCE;
            if (manager.isMiniRoomGuideAble()) {
                View floatView = presenter.floatView;
                // isMiniRoomGuideAble is checked again right before showing.
                if (manager.isMiniRoomGuideAble() && guideHelper.manager != null && floatView != null) {
                    // the mini window guide is shown only once
                    manager.prefs.putBoolean("mini_room_guide_able", false);
                    // Exceptions from showOverlay are printed and swallowed; the flag is already
                    // cleared, so the guide is not tried again.
                    try {
                        guideHelper.manager.showOverlay(floatView, LayoutIds.layout_chat_guide_mini_window, -1);
                        return;
                    } catch (Exception e) {
                        e.printStackTrace();
                        return;
                    }
                }
                // The guide is still enabled but there is no guide manager or float view: the
                // method returns without dismissing and leaves the flag set, so a later run can
                // still show the guide.
                return;
            }
        }
        GuideManager guide = guideHelper.manager;
        if (guide != null) {
            guide.dismissOverlay();
        }
    }

    public GuideShowRunnable(ChatRoomFloatManager chatRoomFloatManager, GuideBuilder guideBuilder) {
        this.presenter = chatRoomFloatManager;
        this.guideHelper = guideBuilder;
    }
}
