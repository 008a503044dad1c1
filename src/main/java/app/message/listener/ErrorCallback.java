/*
 * Receives a provider name and an integer error code.
 */
package app.message.listener;

public interface ErrorCallback {
    void onError(String provider, int error);
}
