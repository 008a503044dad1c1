/*
 * No-op ErrorCallback that ignores every error it receives.
 */
package app.message.listener.stub;

import app.message.listener.ErrorCallback;

public class EmptyErrorCallback implements ErrorCallback {
    @Override
    public void onError(String provider, int error) {

    }
}
