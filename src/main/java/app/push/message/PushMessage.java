/*
 * Wraps a push payload in a Bundle, built either by copying a string map or by adopting an
 * existing Bundle, and reads the push id and type keys from it.
 */
package app.push.message;

import android.os.Bundle;

import androidx.annotation.NonNull;

import app.common.util.CommonUtils;
import app.notify.NotificationChannels;

import java.util.Map;

public class PushMessage {
    public final Bundle data;

    /**
     * Copies each map entry into a fresh Bundle as a string, so later changes to the map do not
     * reach data.
     */
    public PushMessage(@NonNull Map<String, String> data) {
        Map<String, String> idMap = NotificationChannels.idMap;
        this.data = new Bundle();
        for (Map.Entry<String, String> entry : data.entrySet()) {
            this.data.putString(entry.getKey(), entry.getValue());
        }
    }

    public PushMessage(@NonNull Bundle data) {
        // Adopts the caller's Bundle as-is, so changes the caller makes to it afterwards show up
        // in data.
        this.data = data;
    }

    public String getPushId() {
        // Falls back to an empty string when push_id is absent, which makes PushNotifier skip its
        // duplicate check.
        return this.data.getString("push_id", "");
    }

    public String getType() {
        String type = this.data.getString("type");
        return type;
    }

    public String toString() {
        StringBuilder sb = CommonUtils.newStringBuilderFrom("PushMessage{mData=")
                .append(this.data);
        sb.append('}');
        return sb.toString();
    }
}
