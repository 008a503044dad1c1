/*
 * Immutable holder of two ints; the string argument is not kept.
 */
package app.chat.message3;

public class IntPair {
    public final int first;
    public final int second;

    public IntPair(int first, int second, String str) {
        this.first = first;
        this.second = second;
    }
}
