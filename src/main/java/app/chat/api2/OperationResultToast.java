/*
 * Shows a short toast after an operation: operation_successful when no error came back and
 * joiner_operation_failed otherwise. One shared INSTANCE is used.
 */
package app.chat.api2;

import android.content.Context;

import app.chat.StringResources;
import app.parser.AppUtils;
import app.util2.ToastUtils;

import d.a.callback.Callback;
import d.a.error.RequestError;

import org.json.JSONObject;

public final class OperationResultToast implements Callback {
    public static final OperationResultToast INSTANCE = new OperationResultToast();

    @Override
    public final void onComplete(RequestError requestError, Object object) {
        JSONObject r = (JSONObject) object;
        Context context;
        int message;
        // Only the error decides the message. The response body plays no part.
        if (requestError == null) {
            context = AppUtils.getAppContext();
            message = StringResources.operation_successful;
        } else {
            context = AppUtils.getAppContext();
            message = StringResources.joiner_operation_failed;
        }
        ToastUtils.showShort(context, message);

    }
}
