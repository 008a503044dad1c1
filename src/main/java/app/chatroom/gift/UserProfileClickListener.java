/*
 * On click, posts a RoomEvent with code 100 on the default EventBus carrying the
 * FreeGiftGuideListener's user; the clicked view is ignored, so subscribers of that event decide
 * what follows.
 */
package app.chatroom.gift;

import android.view.View;

import com.brivotec.user.domain.User;

import app.event.RoomEvent;

import org.greenrobot.eventbus.EventBus;
public final class UserProfileClickListener implements View.OnClickListener {
    public final GiftAnimator.FreeGiftGuideListener info;

    public UserProfileClickListener(GiftAnimator.FreeGiftGuideListener info) {
        this.info = info;
    }

    @Override
    public final void onClick(View view) {
        GiftAnimator.FreeGiftGuideListener info = this.info;
        EventBus bus = EventBus.getDefault();
        User user = info.user;
        RoomEvent event = new RoomEvent(100);
        event.data = user;
        bus.post(event);
    }

}
