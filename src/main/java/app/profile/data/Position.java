/*
 * Immutable holder for a single int position fixed at construction.
 */
package app.profile.data;

public class Position {

    public final int position;

    public Position(int position) {
        this.position = position;
    }
}
