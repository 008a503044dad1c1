/*
 * Decides whether the part-time worker application can be shown from cache or must be fetched.
 * With useCache set, it parses the stored JSON into a PtWorkerApply. If that record has allowApply
 * true and passes isValid, the view gets it at once. Otherwise the repository fetches it, and
 * FetchApplyCallback passes a non-null result to the same onFetchApply.
 */
package app.transform.verify;

import android.text.TextUtils;

import app.live.network.PtWorkerRepository;
import d.a.n1.app.SharedPrefs;

import com.brivotec.network.domain.PtWorkerApply;
import com.simple.mvp.SafePresenter;
import com.video.live.ui.transform.BecomePtWorkerView;

import org.json.JSONObject;

public class BecomePtWorkerPresenter extends SafePresenter<BecomePtWorkerView> {
    public PtWorkerRepository repository = new PtWorkerRepository();

    public void loadApply(boolean useCache) {
        // Starts as a fresh instance, so with useCache false, an empty cache or bad JSON, the
        // check at the end runs on a blank object.
        PtWorkerApply ptWorkerApply = new PtWorkerApply();
        if (useCache) {
            SharedPrefs sharedPrefs = new SharedPrefs("cached_json");
            String json = sharedPrefs.getString("pt_worker_apply_json", "");
            try {
                // An empty or missing cached string skips parsing, and the blank instance is kept.
                if (!TextUtils.isEmpty(json)) {
                    JSONObject jSONObject = new JSONObject(json);
                    PtWorkerApply storedApply = new PtWorkerApply();
                    // optBoolean gives false and optString gives "" for a missing key, so a
                    // partial JSON still parses.
                    storedApply.allowApply = jSONObject.optBoolean("allow_apply");
                    storedApply.applyStatus = jSONObject.optString("apply_status");
                    storedApply.officialWhatsapp = jSONObject.optString("official_whatsapp");
                    storedApply.popupImgUrl = jSONObject.optString("popup_img_url");
                    storedApply.popupText = jSONObject.optString("popup_text");
                    new SharedPrefs("cached_json").putString("pt_worker_apply_json", jSONObject.toString());
                    // Assigned only after every field is read, so an exception part-way through
                    // leaves the blank instance in place.
                    ptWorkerApply = storedApply;
                }
            } catch (Exception e) {
                // Malformed JSON is only logged, and control falls through to the network fetch.
                e.printStackTrace();
            }
        }
        if (ptWorkerApply.allowApply && ptWorkerApply.isValid()) {
            getView().onFetchApply(ptWorkerApply);
        } else {
            this.repository.fetchPtWorkerApply(new FetchApplyCallback(this));
        }
    }
}
