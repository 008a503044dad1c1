/*
 * An empty class with no fields or methods.
 */
package app.chat.navigation;

public class ChatNavigation {
}
