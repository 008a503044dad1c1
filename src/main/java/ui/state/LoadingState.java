/*
 * A field-less State subclass shared through the static instance.
 */
package ui.state;

public final class LoadingState extends State {

    public static final LoadingState instance = new LoadingState();

    public LoadingState() {
        super(null);
    }
}
