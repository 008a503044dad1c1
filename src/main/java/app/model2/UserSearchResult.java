/*
 * Immutable page of search results. The constructor stores the given list reference, so later
 * changes to that list show through; @NonNull asks callers to pass an empty list instead of null.
 */
package app.model2;

import androidx.annotation.NonNull;

import com.brivotec.user.domain.User;

import java.util.List;

public class UserSearchResult {
    public final int page;
    public final int total;
    @NonNull
    public final List<User> users;

    public UserSearchResult(int page, int total, @NonNull List<User> users) {
        this.page = page;
        this.total = total;
        this.users = users;
    }
}
