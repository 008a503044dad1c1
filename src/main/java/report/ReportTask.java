/*
 * Runnable that turns a string map of broadcast fields into JSON, parses it with BcMessage.parse,
 * and enqueues the result on BroadcastManager.instance. The enqueue happens in every case, with
 * null when the map is null or any step throws.
 */
package report;

import android.text.TextUtils;

import app.social.BcMessage;
import app.chatroom.broadcast.BroadcastManager;

import java.util.Map;

import org.json.JSONObject;

public final class ReportTask implements Runnable {
    public final Map params;

    public ReportTask(Map params) {
        this.params = params;
    }

    @Override
    public final void run() {
        BcMessage bcMessage;
        Map map = this.params;
        BroadcastManager instance = BroadcastManager.instance;
        if (map != null) {
            try {
                JSONObject json = new JSONObject();
                String duration = (String) map.get("duration");
                // duration is optional but must be numeric when present: "5000" becomes the long
                // 5000, while "5s" throws NumberFormatException and the whole message becomes
                // null.
                if (!TextUtils.isEmpty(duration)) {
                    json.put("duration", Long.parseLong(duration));
                }
                // detail must hold a JSON object string; malformed text throws and is caught
                // below.
                json.put("detail", new JSONObject((String) map.get("detail")));
                json.put("style", map.get("style"));
                json.put("bc_from", map.get("bc_from"));
                String bcType = (String) map.get("bc_type");
                if (!TextUtils.isEmpty(bcType)) {
                    json.put("bc_type", bcType);
                }
                bcMessage = BcMessage.parse(json);
            } catch (Exception e) {
                e.printStackTrace();
                bcMessage = null;
            }
        } else {
            bcMessage = null;
        }
        instance.enqueue(bcMessage);
    }
}
