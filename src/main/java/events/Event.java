/*
 * Event object handed to each EventBus listener, built from a message and a numeric code.
 */
package events;

public class Event {
    public Event(String message, int code) {
    }
}
