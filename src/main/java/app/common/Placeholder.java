/*
 * Empty class with only a no-argument constructor and no state.
 */
package app.common;

public class Placeholder {

    public Placeholder() {
    }
}
