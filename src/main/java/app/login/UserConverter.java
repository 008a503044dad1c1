/*
 * Converts a value of a platform-specific type into the app's User.
 */
package app.login;

import com.brivotec.user.domain.User;

public interface UserConverter<U> {
    User convert(U u);
}
