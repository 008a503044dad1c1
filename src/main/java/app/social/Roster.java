/*
 * Named user list; name and list both start empty, not null.
 */
package app.social;

import com.brivotec.user.domain.User;

import java.util.ArrayList;
import java.util.List;

public class Roster {
    public String name = "";
    public List<User> users = new ArrayList<>();
}
