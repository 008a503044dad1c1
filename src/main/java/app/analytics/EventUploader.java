/*
 * Builds a Volley request queue and a query string of device details once per instance. It then
 * posts each batch as JSON to the base URL, plus the batch directory, plus that query string with
 * device and user IDs appended. On success, the events go to ClearSessionTask when a callback was
 * given. On failure, a RetryTask is scheduled on the main thread after five seconds.
 */
package app.analytics;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.JsonObjectRequest;

import app.common.util.CommonUtils;
import app.parser.AppUtils;
import app.log.storage.ClearSessionTask;
import app.util2.DeviceInfo;

import java.io.File;
import java.net.URLEncoder;
import java.util.Locale;
import java.util.Objects;
import java.util.TimeZone;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 用户行为统计事件的上传器。
 */
public class EventUploader {
	/**
	 * The batch directory, such as "logs/", is appended to this directly, so the base URL needs
	 * its own trailing separator.
	 */
	public String baseUrl = "";
	/**
	 * Starts with "?", so upload can append more parameters with "&".
	 */
	public String commonParams = "";
    public RequestQueue requestQueue;
	public static Handler mainHandler = new Handler(Looper.getMainLooper());

	
	
	public EventUploader(Context context, String url) {
		baseUrl = url;
        RequestQueue queue = null;
		try {
			if(context == null) {
				queue = null;
			} else {
				File cache = new File(context.getCacheDir(), "volley");
				// Two network dispatcher threads, with a disk cache in a "volley" folder under the
				// app cache directory.
				queue = new RequestQueue(new DiskBasedCache(cache), new BasicNetwork(new HurlStack()), 2);
				queue.start();
			}
		} catch(Exception exception) {
			exception.printStackTrace();
		}
		requestQueue = queue;
		
		StringBuilder sb = CommonUtils.newStringBuilderFrom("?");
		// String.format uses Locale.US so the decimal separator is a point, which Float.valueOf
		// accepts; if parsing still fails, the fixed fallback size is sent.
		String size =
				String.format(Locale.US, "%.2f",DeviceInfo.getScreenInches(context));
        try {
            Float.valueOf(size);
        } catch (NumberFormatException e) {
            e.printStackTrace();
            size = "4.67";
        }
        sb.append("size=").append(size)
				.append("&resolution=")
                .append(context.getResources().getDisplayMetrics().heightPixels).append("*")
                .append(context.getResources().getDisplayMetrics().widthPixels);
		
		try {
			sb.append("&model=").append(
					URLEncoder.encode(Build.MODEL, "utf-8"));
			// Short display name of the default time zone in standard time (0 is TimeZone.SHORT),
			// URL-encoded.
			sb.append("&timezone=").append(
					URLEncoder.encode(TimeZone.getDefault().getDisplayName(false, 0), "utf-8"));

			sb.append("&android_id=").append(DeviceInfo.getAndroidId(context));
		} catch(Exception exception) {
			exception.printStackTrace();
		}
		
		sb.append("&os=android").append("&os_v=").append(Build.VERSION.SDK_INT)
		  .append("&app_v=").append(DeviceInfo.getAppVersion(context))
		  .append("&mac=").append(DeviceInfo.getMacAddress(context))
		  .append("&imei=").append(DeviceInfo.getImei(context))
		  .append("&pkg=").append(context.getPackageName());
		
		commonParams = sb.toString();
	}
	
	
	
	
	public final void upload(final EventBatch batch, final SendCallback callback) {
		// A retryCount above two ends the retries, so a batch is posted at most three times: the
		// first attempt plus two RetryTask runs.
		if(batch == null || batch.retryCount > 2 || AppUtils.isEmptyCollection(batch.events)) {
			return;
		}
		String eventsDir = batch.dir;
		StringBuilder builder = new StringBuilder(commonParams).append("&did=").append(
				AnalyticsManager.getInstance().deviceId).append("&uid=");
		UserIdProvider provider = AnalyticsManager.getInstance().userIdProvider;
		// The URL is formed as, for example, baseUrl + "logs/" + "?size=...&pkg=..." +
		// "&did=<deviceId>&uid=<user id>".
		String url = baseUrl + eventsDir + builder.append(
				(provider != null ? provider : DefaultUserId.EMPTY).getUserId()).toString();
		JSONObject object = new JSONObject();
		try {
			JSONArray array = new JSONArray();
			for(AnalyticsEvent event : batch.events) {
				// The body is {"data": [...]}, with one element per event payload.
				array.put(event.data);
			}
			object.put("data", array);
		} catch(Exception exception) {
			exception.printStackTrace();
		}
		
		//处理响应的情况
		final ResponseCallback callbackListener = new ResponseCallback() {
			@Override public void onResponse(VolleyError volleyError, Boolean valid) {
				if(valid != null && valid) {
					if(callback != null) {
						new ClearSessionTask(batch.events).submitAsync();
					}
				} else if(volleyError != null || valid == null || !valid) {
					//延迟后重试
					mainHandler.postDelayed(new RetryTask(EventUploader.this, batch, callback), 5000L);
				}
			}
		};
		UploadErrorListener errorListener = new UploadErrorListener();
		Request<JSONObject> request =
		        new JsonObjectRequest(Request.Method.POST, url, object, new UploadResponseListener(this, callbackListener),
		                              errorListener);
		request.setShouldCache(false);
        // 30-second timeout with no Volley-level retries, so retries come only from RetryTask.
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 0, 1.0f));
		// Set before the request is queued below, so an error reaches the callback.
		errorListener.callback = callbackListener;

		requestQueue.add(request);
	}


	
	
	/**
	 * Forwards every Volley error as a failed report.
	 */
	public class UploadErrorListener implements Response.ErrorListener {

		public ResponseCallback callback;

		@Override public void onErrorResponse(VolleyError error) {
			//返回的响应是出错
			if(callback != null) {
				callback.onResponse(error, false);
			}
		}
	}
}
