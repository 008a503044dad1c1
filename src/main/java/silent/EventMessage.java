/*
 * Empty event that SetupSilentObserver posts on the default EventBus after silent mode opens; only
 * its type carries meaning.
 */
package silent;

public class EventMessage {
}
