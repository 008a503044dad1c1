/*
 * Immutable pair of an integer event type and the family it refers to.
 */
package app.family.event;

import com.brivotec.domain.Family;

public final class FamilyEvent {
    public final int type;
    public final Family family;

    public FamilyEvent(int type, Family family) {
        this.type = type;
        this.family = family;
    }
}
