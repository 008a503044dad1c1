/*
 * Event type posted on the default EventBus when playback is requested. The constructor stores
 * nothing.
 */
package app.audio.event;

public class AudioStatusEvent {

    public AudioStatusEvent(int status) {

    }
}
