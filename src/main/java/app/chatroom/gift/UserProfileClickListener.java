package app.chatroom.gift;

import android.view.View;

import com.brivotec.user.domain.User;

import app.event.RoomEvent;

public final class UserProfileClickListener implements View.OnClickListener {
    public final GiftAnimator.FreeGiftGuideListener info;

    public UserProfileClickListener(GiftAnimator.FreeGiftGuideListener info) {
        this.info = info;
    }

    @Override
    public final void onClick(View view) {
        GiftAnimator.FreeGiftGuideListener info = this.info;
        l.a.a.c bus = l.a.a.c.b();
        User user = info.user;
        // Sends a RoomEvent with code 100 carrying the guide's user as data. The clicked view
        // itself is not used.
        RoomEvent event = new RoomEvent(100);
        event.data = user;
        bus.f(event);
    }

}
