package app.family.event;

import android.view.View;

import com.brivotec.user.domain.User;

import p.p.b.Intrinsics;

/**
 * A member event; view stays null unless the sender assigns it after construction.
 */
public final class MemberEvent {
    public View view;
    public int type;
    public User user;

    public MemberEvent(int type, User user) {
        Intrinsics.e(user, "user");
        this.type = type;
        this.user = user;
    }
}
