/*
 * Handles a templates response by writing each language's template array into the say hi store of
 * the shared MessageTemplates. The array is written as JSON text, which getSayHiTemplates later
 * reads back for the current UI language. An error or a null response writes nothing. The held
 * sender is only null-checked.
 */
package app.chat.message2;

import android.text.TextUtils;

import java.util.Iterator;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONObject;

import d.a.callback.Callback;
import d.a.error.RequestError;

/**
 * Stores each language's non-empty template array in the say hi store
 */
public final class ChatTopicTemplatesCallback implements Callback {

    public final MessageSender sender;

    public ChatTopicTemplatesCallback(MessageSender sender) {
        this.sender = sender;
    }

    @Override
    public final void onComplete(RequestError error, Object data) {
        MessageSender sender = this.sender;
        JSONObject response = (JSONObject) data;

        Objects.requireNonNull(sender);

        if (error != null || response == null) {
            return;
        }

        Iterator<String> keys = response.keys();
        while (keys.hasNext()) {
            String language = keys.next();
            // optJSONArray yields null when the value is missing or not an array, so such keys are
            // skipped along with empty arrays and empty keys.
            JSONArray templates = response.optJSONArray(language);

            if (templates == null || templates.length() <= 0 || TextUtils.isEmpty(language)) {
                continue;
            }

            MessageTemplates.getInstance().sayHiStore.putString(language, templates.toString());
        }
    }
}
