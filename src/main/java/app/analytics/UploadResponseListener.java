/*
 * Volley success listener that turns any JSON response into a successful ResponseCallback report;
 * the uploader argument is not stored.
 */
package app.analytics;

import com.android.volley.Response;

import org.json.JSONObject;

public class UploadResponseListener implements Response.Listener<JSONObject> {


	public final ResponseCallback callback;


	public UploadResponseListener(EventUploader uploader, ResponseCallback callback) {
		this.callback = callback;
	}


	@Override public void onResponse(JSONObject response) {
		//返回的响应是成功的
		if(callback != null) {
			callback.onResponse(null, true);
		}
	}
}
