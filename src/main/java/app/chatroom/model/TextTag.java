/*
 * Holds a single text. The constructor replaces the empty default with its argument, including
 * null, and stores no image URL.
 */
package app.chatroom.model;

public class TextTag {
    public String text = "";

    public TextTag(String text, String imageUrl) {
        this.text = text;
    }
}
