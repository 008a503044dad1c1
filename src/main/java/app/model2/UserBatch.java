/*
 * One batch of users together with a total count.
 */
package app.model2;

import com.brivotec.user.domain.User;

import java.util.List;

public class UserBatch {
    public int total;
    public List<User> users;
}
