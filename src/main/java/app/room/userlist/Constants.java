/*
 * Holds one int constant, DEFAULT, set to 0 in a static block.
 */
package app.room.userlist;

public final class Constants {
    public static final int DEFAULT;

    public Constants() {
    }

    static {
        DEFAULT = 0;
    }
}
