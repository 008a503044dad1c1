package ui.state;


import kotlin.jvm.internal.DefaultConstructorMarker;
/**
 * Holds no fields, so subclasses differ only by type.
 */
public abstract class State {
    // Marker-parameter constructor used by the subclasses
    public State(DefaultConstructorMarker marker) {
    }

    public State() {
    }
}
