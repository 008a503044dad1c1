/*
 * Per-user row state: selected and enabled start false, index 0.
 */
package app.social;

import com.brivotec.user.domain.User;

public class UserSelection {
    public User user;
    public boolean selected = false;
    public boolean enabled = false;
    public int index = 0;
}
