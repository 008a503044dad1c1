/*
 * Pairs a user with the session's last text; hasMessage is false for null or empty text.
 */
package app.model2;

import android.text.TextUtils;

import com.brivotec.user.domain.User;

public class ChatSession {
    public long lastActive;
    public long sessionKey;
    public String text;
    public User user;

    public boolean hasMessage() {
        return !TextUtils.isEmpty(this.text);
    }
}
