/*
 * Immutable holder of a single string key set at construction.
 */
package app.chatroom.model;

public class KeyHolder {
    public final String key;

    public KeyHolder(String key) {
        this.key = key;
    }
}
