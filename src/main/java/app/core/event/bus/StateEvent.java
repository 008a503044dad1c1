package app.core.event.bus;

/**
 * A state change posted on the event bus, e.g. "complete" when the audio mixing finished.
 */
public class StateEvent {

    public final String state;

    public StateEvent(String state) {
        this.state = state;
    }
}
