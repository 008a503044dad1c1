/*
 * Carries no data and acts only as a signal that activity data changed; the constructor does not
 * store its int argument.
 */
package app.chat.activities;

public class ActivitiesUpdateEvent {
    public ActivitiesUpdateEvent(int i) {
    }
}
