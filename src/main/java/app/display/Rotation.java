/*
 * Four rotation constants; ordinal() gives 0 to 3 in declared order.
 */
package app.display;

public enum Rotation {
    NORMAL,
    ROTATION_90,
    ROTATION_180,
    ROTATION_270;
    Rotation() {
    }
}
