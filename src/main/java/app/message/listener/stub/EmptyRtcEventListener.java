/*
 * Empty class implementing only the marker interface, not RtcEventListener.
 */
package app.message.listener.stub;

import app.message.listener.CallbackMarker;

public class EmptyRtcEventListener implements CallbackMarker {
}
