/*
 * Copies selected fields from one User to another through a pluggable Copier held by the shared
 * DEFAULT instance.
 */
package app.user;

import com.brivotec.user.ChatUserExtra;
import com.brivotec.user.domain.User;

public final class UserCopier {

    public interface Copier {
        void copy(User target, User src);
    }

    public static class DefaultCopier implements Copier {

        @Override
        public void copy(User user, User src) {
            // Only authority, remarkName and the ChatUserExtra parcelable are copied; every other
            // field on the target is left as it was.
            user.authority = src.authority;
            user.remarkName = src.remarkName;
            user.extraParcelable = src.getParcelable(ChatUserExtra.class);
        }
    }

    public final static UserCopier DEFAULT = new UserCopier();

    /**
     * Public and mutable, so assigning another Copier changes what every user of DEFAULT copies.
     */
    public Copier copier = new DefaultCopier();
}
