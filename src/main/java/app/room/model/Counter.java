/*
 * Mutable holder for a single int count, starting at 0.
 */
package app.room.model;

public class Counter {

    public int count;
}
