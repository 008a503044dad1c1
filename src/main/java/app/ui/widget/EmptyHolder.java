/*
 * Class with no members; TabSelectionListener takes one in its constructor and ignores it.
 */
package app.ui.widget;

public class EmptyHolder {
}
