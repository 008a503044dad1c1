/*
 * Holds the callback that RecentContactsViewModel invokes with each non-empty list of recent
 * contacts.
 */
package app.message.chat;

import com.brivotec.user.domain.User;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
public final class RecentContactsWrapper {
    public Function1<? super List<? extends User>, Unit> callback;
}
