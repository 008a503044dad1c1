/*
 * Callback that counts a completion as success only when there is no error and the data is Boolean
 * true.
 */
package d.a.callback;

import d.a.error.RequestError;

public class BooleanResultCallback extends ResultCallback2 {

    @Override
    public boolean isSuccess(RequestError error, Object data) {
        Boolean value = (Boolean) data;
        return error == null && value != null && value;
    }
}
