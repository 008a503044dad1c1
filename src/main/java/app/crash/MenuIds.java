/*
 * Holds the menu_more id as a compile-time int constant.
 */
package app.crash;

public final class MenuIds {
    public static final int menu_more = 2131558402;

}
