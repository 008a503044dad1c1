/*
 * Turns a completed HTTP response into an UploadResult or a RequestError and passes it to the
 * upload's callback. UploadCallback.onResponse reads the body text and posts this runnable to the
 * main-thread handler. The body is parsed as JSON before the status code is checked, so a non-JSON
 * body always ends in the catch branch.
 */
package app.upload;

import android.text.TextUtils;

import org.json.JSONObject;

import d.a.callback.Callback;
import d.a.error.RequestError;
import okhttp3.Response;

public class ResponseRunnable implements Runnable
{

    public final UploadCallback uploadCallback;
    public final String body;
    public final Response response;

    public ResponseRunnable(UploadCallback uploadCallback, String body, Response response)
    {
        this.uploadCallback = uploadCallback;
        this.body = body;
        this.response = response;
    }

    @Override
    public void run()
    {
        UploadCallback upCall = uploadCallback;
        Callback<UploadResult> callback = upCall.callback;
        if (callback != null)
        {
            Response httpResponse = response;
            // Only status 200 counts as HTTP success; any other code, including other 2xx codes,
            // takes the err_code/err_msg branch.
            boolean isHttpOk = httpResponse.code() == 200;

            try
            {
                // Throws for a body that is not a JSON object; the catch turns that into code -1
                // with the exception text.
                JSONObject json = new JSONObject(body);
                if (isHttpOk)
                {
                    Boolean isOk = false;
                    String status = json.optString("status");
                    // A missing or empty "status" leaves isOk false; otherwise any case of "OK"
                    // passes, e.g. "ok".
                    if (!TextUtils.isEmpty(status))
                    {
                        isOk = "OK".equalsIgnoreCase(status);
                    }
                    if (isOk)
                    {
                        JSONObject urlsJson = json.optJSONObject("urls");
                        // With no "urls" object the parser returns an UploadResult with empty id
                        // and url, still reported as success.
                        UploadResult result = UploadResultParser.getInstance().parse(urlsJson);
                        callback.onComplete(null, result);
                    }
                    else
                    {
                        // A 200 response whose status is not OK reports the whole raw body as the
                        // error message.
                        RequestError error = new RequestError(-1, body);
                        callback.onComplete(error, null);
                    }
                }
                else
                {
                    // Absent keys give code 0 and an empty message.
                    int errCode = json.optInt("err_code");
                    String errMsg = json.optString("err_msg");
                    RequestError error = new RequestError(errCode, errMsg);
                    callback.onComplete(error, null);
                }
            }
            catch (Throwable e)
            {
                // Also catches exceptions thrown inside callback.onComplete above, so in that case
                // the callback is invoked again, this time with an error.
                callback.onComplete(new RequestError(-1,e.toString()), null);
            }
        }
    }
}
