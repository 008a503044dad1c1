package ui.state;

import p.p.b.f;

/**
 * Holds no fields, so subclasses differ only by type.
 */
public abstract class State {
    // Marker-parameter constructor used by the subclasses
    public State(f marker) {
    }

    public State() {
    }
}
