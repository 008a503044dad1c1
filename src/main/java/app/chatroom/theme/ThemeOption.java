/*
 * Theme option type with no methods; NoThemeOption is an empty implementation for use when none is
 * needed.
 */
package app.chatroom.theme;

public interface ThemeOption {
    class NoThemeOption implements ThemeOption {
    }
}
