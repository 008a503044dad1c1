/*
 * A marker interface with no methods; CursorConfig implements it.
 */
package app.dialog.passcode.widget;

public interface PasscodeCursor {
}
