/*
 * Immutable value of iconRes, nameRes, type and user, whose equals, hashCode and toString all use
 * all four fields. Two instances with the same four values are interchangeable as map keys or set
 * members. The constructor's trailing marker argument is never read.
 */
package app.social;

import com.brivotec.user.domain.User;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
public final class FamilyMemberAction {
    public final int iconRes;
    public final int nameRes;
    public final int type;
    public final User user;

    /**
     * The marker is accepted but not stored; callers may pass null.
     */
    public FamilyMemberAction(int iconRes, int nameRes, int type, User user, DefaultConstructorMarker marker) {
        this.iconRes = iconRes;
        this.nameRes = nameRes;
        this.type = type;
        this.user = user;
    }

    /**
     * iconRes, nameRes and type are compared directly and user through Intrinsics.areEqual; all four must match.
     */
    @Override
    public boolean equals(Object obj) {
        // A same-reference check returns true at once; otherwise the type check and then the field
        // check below decide.
        if (this != obj) {
            if (!(obj instanceof FamilyMemberAction)) {
                return false;
            }
            FamilyMemberAction familyMemberAction = (FamilyMemberAction) obj;
            if (this.iconRes != familyMemberAction.iconRes || this.nameRes != familyMemberAction.nameRes || this.type != familyMemberAction.type || !Intrinsics.areEqual(this.user, familyMemberAction.user)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Example: iconRes 1, nameRes 2, type 3 gives ((1*31+2)*31+3)*31 = 31806, then the user's
        // hash is added, or 0 for a null user. Large values wrap silently in int arithmetic.
        int i = ((((this.iconRes * 31) + this.nameRes) * 31) + this.type) * 31;
        User user = this.user;
        return i + (user != null ? user.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Yields, e.g., FamilyMemberAction(iconRes=1, nameRes=2, type=3, user=null), with the user
        // printed through its own toString.
        StringBuilder sb = new StringBuilder("FamilyMemberAction(iconRes=");
        sb.append(this.iconRes);
        sb.append(", nameRes=");
        sb.append(this.nameRes);
        sb.append(", type=");
        sb.append(this.type);
        sb.append(", user=");
        sb.append(this.user);
        sb.append(")");
        return sb.toString();
    }
}
