/*
 * Empty class with only a no-argument constructor and no state.
 */
package app.common;

public class Marker {

    public Marker() {
    }
}
