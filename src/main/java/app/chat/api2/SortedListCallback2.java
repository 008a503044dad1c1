/*
 * Sorts a list result into natural order before passing it on to the wrapped result callback.
 */
package app.chat.api2;

import app.database.ResultCallback2;

import java.util.Collections;
import java.util.List;

public final class SortedListCallback2 implements ResultCallback2 {
    public final ResultCallback2 callback;

    public SortedListCallback2(ResultCallback2 callback0) {
        this.callback = callback0;
    }

    @Override
    public final void onResult(Object users) {
        ResultCallback2 c = this.callback;
        List userList = (List) users;
        if (c != null) {
            if (userList != null) {
                // The sort happens in place, so the caller's list is reordered. Elements must be
                // Comparable, or the sort throws ClassCastException.
                Collections.sort(userList);
            }
            // A null list is still forwarded as null.
            c.onResult(userList);
        }

    }
}
