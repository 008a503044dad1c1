/*
 * Adapts a List<User> LiveData to a one-argument Kotlin callback that always gets a non-null list.
 * A fresh empty ArrayList is passed when the value is null, and exactly one call is made per
 * change.
 */
package app.payment.dialog2;

import androidx.lifecycle.Observer;

import com.brivotec.user.domain.User;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class UserListObserver implements Observer {
    public final Function1<? super List<User>, Unit> callback;

    public UserListObserver(Function1<? super List<User>, Unit> function1) {
        this.callback = function1;
    }

    @Override
    public final void onChanged(Object obj) {
        Function1<? super List<User>, Unit> callback = this.callback;
        List<User> list = (List<User>) obj;
        Unit unit;
        // The Unit local tracks whether the callback ran, which lets the null branch below fire
        // only when no list arrived.
        if (list == null) {
            unit = null;
        } else {
            callback.invoke(list);
            unit = Unit.INSTANCE;
        }
        // A missing value is reported as an empty list
        if (unit == null) {
            callback.invoke(new ArrayList<User>());
        }
    }
}
