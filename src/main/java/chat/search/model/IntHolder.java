/*
 * Final model class whose only constructor takes an int argument.
 */
package chat.search.model;

public final class IntHolder {
    public IntHolder(int value) {
    }
}
