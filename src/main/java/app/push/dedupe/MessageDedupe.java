/*
 * Set of push ids already seen, kept on PushManager so that duplicate pushes can be skipped.
 */
package app.push.dedupe;

import java.util.HashSet;
import java.util.Set;

public class MessageDedupe {
    public final Set<String> ids;

    public MessageDedupe() {
        this.ids = new HashSet<>();
    }
}
