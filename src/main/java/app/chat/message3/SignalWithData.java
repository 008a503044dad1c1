/*
 * Signal message that caches its data object in payload once, after the superclass has set
 * content.
 */
package app.chat.message3;

import org.json.JSONObject;

public class SignalWithData extends SignalMessage {
    public final JSONObject payload = getData();

    public SignalWithData(String content) {
        super(content);
    }
}
