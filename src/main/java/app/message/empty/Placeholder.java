/*
 * Empty class that has only a public no-argument constructor and holds no state.
 */
package app.message.empty;

public class Placeholder {
    public Placeholder() {
    }
}
