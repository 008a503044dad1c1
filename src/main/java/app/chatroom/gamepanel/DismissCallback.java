/*
 * Callback invoked when a popup is dismissed, reached through PopupDismissAdapter.
 */
package app.chatroom.gamepanel;

public interface DismissCallback {
    void onDismiss();
}
