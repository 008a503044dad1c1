/*
 * A field-less State subclass shared through the static instance.
 */
package ui.state;

public final class IdleState extends State {

    public static final IdleState instance = new IdleState();

    public IdleState() {
        super(null);
    }
}
