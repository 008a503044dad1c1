/*
 * Mutable pair of strings. The one-argument constructor leaves second null.
 */
package app.chatroom.model;

public class StringPair {
    public String first;
    public String second;

    public StringPair(String first) {
        this.first = first;
    }

    public StringPair(String first, String second) {
        this.first = first;
        this.second = second;
    }
}
