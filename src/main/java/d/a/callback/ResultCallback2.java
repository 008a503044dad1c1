/*
 * Base callback that routes a completion to onSuccess or onError through an overridable isSuccess
 * test, which by default requires no error and non-null data.
 */
package d.a.callback;

import d.a.error.RequestError;

public class ResultCallback2<T> implements Callback<T> {

    public void onSuccess(T data) { }

    public void onError(RequestError error) { }

    public boolean isSuccess(RequestError error, T data) {
        return error == null && data != null;
    }

    @Override
    public void onComplete(RequestError error, T data) {
        if (isSuccess(error, data)) {
            onSuccess(data);
        }

        // isSuccess is evaluated again instead of using an else branch, so an override should give
        // the same answer both times. Otherwise both hooks, or neither, could run.
        boolean errorExists = !isSuccess(error, data);
        if (errorExists) {
            // error may be null here when only the data was missing.
            onError(error);
        }
    }

}
