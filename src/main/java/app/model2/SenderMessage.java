/*
 * Immutable pairing of a text with its sender; the constructor takes text first, then the sender.
 */
package app.model2;

import com.brivotec.user.domain.User;

public class SenderMessage {
    public final User sender;
    public final String text;

    public SenderMessage(String text, User sender) {
        this.text = text;
        this.sender = sender;
    }
}
