/*
 * Marker interface with no methods, used only as a type tag.
 */
package app.message.listener;

public interface CallbackMarker  {
}
