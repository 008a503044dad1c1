/*
 * Holds no state; both constructors ignore their input, including the given user.
 */
package app.profile.data;

import com.brivotec.user.domain.User;

public class EmptyUserState {
    public EmptyUserState() {

    }

    public EmptyUserState(User user) {

    }
}
