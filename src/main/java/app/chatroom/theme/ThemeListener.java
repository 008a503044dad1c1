/*
 * Theme callback type with no methods; NoThemeListener is an empty implementation for use when
 * none is needed.
 */
package app.chatroom.theme;

public interface ThemeListener {

    class NoThemeListener implements ThemeListener {

    }
}
