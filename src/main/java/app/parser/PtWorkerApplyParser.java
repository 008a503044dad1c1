/*
 * Copies the apply-status JSON onto a PtWorkerApply. For any non-null input, it also stores the
 * whole JSON as text under "pt_worker_apply_json" in a SharedPrefs store named "cached_json".
 */
package app.parser;

import d.a.n1.app.SharedPrefs;
import com.brivotec.network.domain.PtWorkerApply;

import net.valnelor.parse.ResponseParser;
import org.json.JSONObject;

public class PtWorkerApplyParser implements ResponseParser<PtWorkerApply, JSONObject> {
    @Override // net.valnelor.parse.ResponseParser
    public PtWorkerApply parse(JSONObject json) {
        PtWorkerApply ptWorkerApply = new PtWorkerApply();
        // Null input returns a PtWorkerApply with default fields and writes nothing.
        if (json != null) {
            ptWorkerApply.allowApply = json.optBoolean("allow_apply");
            ptWorkerApply.applyStatus = json.optString("apply_status");
            ptWorkerApply.officialWhatsapp = json.optString("official_whatsapp");
            ptWorkerApply.popupImgUrl = json.optString("popup_img_url");
            ptWorkerApply.popupText = json.optString("popup_text");
            // This is written on every non-null parse, so the stored copy is always the latest
            // response, even one with missing keys.
            new SharedPrefs("cached_json").putString("pt_worker_apply_json", json.toString());
        }
        return ptWorkerApply;
    }
}
