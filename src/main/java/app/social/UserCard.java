package app.social;

import android.text.TextUtils;

import com.brivotec.user.domain.User;

import java.util.Objects;

/**
 * Type of view user card
 */
public class UserCard {
    public User user;
    public boolean selected;
    public boolean highlighted;
    public boolean disabled;
    public int position;

    public UserCard(User user) {
        this.user = user;
    }

    /**
     * A null user or a null or zero-length id counts as empty.
     */
    public boolean isEmpty() {
        return this.user == null || TextUtils.isEmpty(this.user.id);
    }

    /**
     * The same-object check runs first, so a card with a null user equals only itself. The exact
     * class check keeps subclasses unequal; otherwise User.equals decides.
     */
    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || UserCard.class != obj.getClass()) {
            return false;
        }
        UserCard userCard = (UserCard) obj;
        if (this.user == null || !this.user.equals(userCard.user)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.user);
    }
}
