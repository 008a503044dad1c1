/*
 * Empty class with no fields or methods.
 */
package app.modules.videochat.chat.ui.onevone.state;

public class ChatStateHolder {
}
