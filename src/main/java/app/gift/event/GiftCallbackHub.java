/*
 * Holds one shared, synchronized list of gift event callbacks.
 */
package app.gift.event;

import java.util.Vector;

public class GiftCallbackHub {
    public static final GiftCallbackHub instance = new GiftCallbackHub();
    public final Vector<GiftEventCallback> callbacks = new Vector<>();
}
