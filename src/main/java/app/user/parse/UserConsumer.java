/*
 * A marker interface with no methods, bound to a User subtype.
 */
package app.user.parse;

import com.brivotec.user.domain.User;

public interface UserConsumer<U extends User>
{
}
