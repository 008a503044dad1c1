package app.message.chat;

import com.brivotec.user.domain.User;

import java.util.List;

import p.Unit;
import p.p.a.Function1;

/**
 * Optional user-list callback. When null, observe registers nothing.
 */
public final class UserListWrapper {
    public Function1<? super List<? extends User>, Unit> callback;
}
