/*
 * Completion hook that receives a finished request's error, if any, together with its result data.
 */
package d.a.callback;

import d.a.error.RequestError;

public interface Callback<T> {
    void onComplete(final RequestError error, final T data);
}
