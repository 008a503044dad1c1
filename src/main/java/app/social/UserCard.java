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
    /** The seat is locked (its position is in the room's locked_mic_position list). */
    public boolean hidden;
    /** Gift-counter target shown on the seat in a match round. */
    public int level;
    public boolean online;
    public boolean invited;

    public UserCard(User user) {
        this.user = user;
    }

    /**
     * A null user or a null or zero-length id counts as empty.
     */
    public boolean isIncomplete() {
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
