/*
 * Carries a member event's type and its user, which must be non-null; the sender attaches the
 * optional anchor view afterwards.
 */
package app.family.event;

import android.view.View;

import com.brivotec.user.domain.User;

import kotlin.jvm.internal.Intrinsics;
public final class MemberEvent {
    public View view;
    public int type;
    public User user;

    public MemberEvent(int type, User user) {
        Intrinsics.checkNotNullParameter(user, "user");
        this.type = type;
        this.user = user;
    }
}
