package app.message.factory;

import app.chat.message3.Message2;

/**
 * Builds a message from a type key, which arrives as path, and the raw content.
 */
public interface ContentFactory {
    Message2 create(String path, String message);
}
