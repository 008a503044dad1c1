/*
 * One page of users with a flag for whether more pages follow.
 */
package app.model2;

import com.brivotec.user.domain.User;

import java.util.List;

public class UserPage {
    public boolean hasMore;
    public List<User> users;
}
