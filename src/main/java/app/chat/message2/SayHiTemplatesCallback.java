/*
 * Handles a templates response by writing each language's template object, serialized to JSON
 * text, into the chat topic store of the shared MessageTemplates, keyed by language. Keys whose
 * value is not a JSON object, and empty keys, are skipped. An error or a null response writes
 * nothing. The held sender is only null-checked.
 */
package app.chat.message2;

import android.text.TextUtils;

import java.util.Iterator;
import java.util.Objects;

import org.json.JSONObject;

import d.a.callback.Callback;
import d.a.error.RequestError;

/**
 * Stores each language's template object in the chat topic store
 */
public final class SayHiTemplatesCallback implements Callback {

    public final MessageSender sender;

    public SayHiTemplatesCallback(MessageSender sender) {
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
            JSONObject templates = response.optJSONObject(language);

            if (templates == null || TextUtils.isEmpty(language)) {
                continue;
            }

            MessageTemplates.getInstance().chatTopicStore.putString(language, templates.toString());
        }
    }
}
