/*
 * Reports an upload outcome: the Volley error, if any, and whether the upload succeeded.
 */
package app.analytics;

import com.android.volley.VolleyError;

public interface ResponseCallback {
	void onResponse(VolleyError error, Boolean valid);
}
