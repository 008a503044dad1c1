/*
 * Builds a message from a type key and its content string.
 */
package app.message.factory;

import app.chat.message3.Message;

public interface ContentFactory {
    Message create(String path, String message);
}
