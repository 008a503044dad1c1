/*
 * Empty class with only a no-argument constructor; instances hold no state.
 */
package app.profile.data;

public class Blank {
    public Blank() {

    }
}
