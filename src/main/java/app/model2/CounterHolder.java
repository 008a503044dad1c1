/*
 * Mutable box around a single int count, starting at zero.
 */
package app.model2;

public class CounterHolder {
    public int count;
}
