/*
 * Shows a one-time seat guide anchored to the presenter's action icon, or tears the guide down.
 * When shouldShowGuide holds and the shared GuideConfig still allows it, the flag is cleared in
 * preferences, then the anchored guide is shown with a callback bound to the builder. Otherwise a
 * type 3 GuideEvent is posted and the guide view is detached.
 */
package app.chatroom.overlay;

import android.widget.ImageView;

import app.chat.LayoutIds;
import app.chat.guide.GuideBuilder;
import app.chat.guide.GuideCallbackImpl;
import app.chat.guide.GuideConfig;
import app.chat.guide.GuideEvent;
import app.chat.guide.GuideManager;

import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
public final class SeatGuideRunnable implements Runnable {
    public final GuideBuilder guide;
    public final BottomActionPresenter toolbar;

    public SeatGuideRunnable(BottomActionPresenter bottomActionPresenter, GuideBuilder guideBuilder) {
        this.toolbar = bottomActionPresenter;
        this.guide = guideBuilder;
    }

    @Override // java.lang.Runnable
    public final void run() {
        BottomActionPresenter bottomActionPresenter = this.toolbar;
        GuideBuilder guideBuilder = this.guide;
        if (bottomActionPresenter.shouldShowGuide()) {
            ImageView imageView = bottomActionPresenter.actionIcon;
            Objects.requireNonNull(guideBuilder);
            GuideConfig guideConfig = GuideConfig.Holder.INSTANCE;
            // All three checks must pass. A missing manager or icon skips the guide silently and
            // leaves the flag set.
            if (guideConfig.isSeatGuideAble() && guideBuilder.manager != null && imageView != null) {
                // The flag is written before showing, so even if showing throws below, the guide
                // is not offered again.
                guideConfig.prefs.putBoolean("seat_guide_able", false);
                try {
                    GuideManager guideManager = guideBuilder.manager;
                    guideManager.listener = new GuideCallbackImpl(guideBuilder);
                    guideManager.showAnchoredGuide(imageView, LayoutIds.layout_chat_guide_seat, android.R.color.transparent, false, -1.0f);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            GuideEvent guideEvent = new GuideEvent();
            guideEvent.type = 3;
            EventBus.getDefault().post(guideEvent);
            // The event is posted whether or not a manager exists; only the detach depends on it.
            if (guideBuilder.manager != null) {
                guideBuilder.manager.detachView();
            }
        }
    }
}
