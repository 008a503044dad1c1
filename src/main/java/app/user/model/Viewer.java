/*
 * Pairs a User with a selected flag. user starts null and selected starts false.
 */
package app.user.model;

import com.brivotec.user.domain.User;

public class Viewer {

    public User user;
    public boolean selected = false;
}
