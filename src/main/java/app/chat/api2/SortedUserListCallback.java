/*
 * Puts a list result into natural order and then hands it to the wrapped result callback.
 */
package app.chat.api2;

import app.database.ResultCallback2;

import java.util.Collections;
import java.util.List;

public final class SortedUserListCallback implements ResultCallback2 {
    public final ResultCallback2 callback;

    public SortedUserListCallback(ResultCallback2 callback0) {
        this.callback = callback0;
    }

    @Override
    public final void onResult(Object users) {
        ResultCallback2 c = this.callback;
        List userList = (List) users;
        if (c != null) {
            if (userList != null) {
                // Sorting reorders the given list itself, and it requires mutually Comparable
                // elements.
                Collections.sort(userList);
            }

            // A null result skips the sort but still reaches the callback.
            c.onResult(userList);
        }
    }
}
