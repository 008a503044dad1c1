/*
 * Turns a server capture-point array into an int array for the presenter's view. The raw items are
 * logged for any non-null result, but the view is called only when success is set; the error
 * argument is ignored.
 */
package app.video.chat.onevone.listeners;

import android.util.Log;

import app.model2.ArrayResult;
import d.a.callback.Callback;
import d.a.error.RequestError;
import app.common.util.CommonUtils;
import com.brivotec.video.chat.ui.onevone.CapturePresenter;

import org.json.JSONArray;

public final class CaptureResultListener implements Callback {
    public final CapturePresenter presenter;

    public CaptureResultListener(CapturePresenter presenter) {
        this.presenter = presenter;
    }

    public void onComplete(RequestError error, Object data) {
        ArrayResult result = (ArrayResult) data;
        if (result != null) {
            Log.d("CapturePresenter", CommonUtils.builder("Server Capture Point: ").append(result.items).toString());
            if (result.success) {
                JSONArray values = result.items;
                int[] points = null;
                // Null or empty items yield an empty array, so the view always gets a non-null
                // array.
                if (values != null && values.length() > 0) {
                    points = new int[values.length()];
                    for (int i = 0; i < values.length(); i++) {
                        // optInt gives 0 for entries that are not numbers, so [5, "x", 12] becomes
                        // [5, 0, 12].
                        int point = values.optInt(i);
                        if (point != 0) {
                            points[i] = point;
                        }
                    }
                }
                int[] capturePoints = points == null ? new int[0] : points;
                presenter.getView().onUploadConfigFetched(capturePoints);
            }
        }
    }
}
