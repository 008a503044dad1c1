/*
 * Callback, implemented by a parent fragment, that receives a panel's measured height and the
 * position it belongs to.
 */
package app.chatroom.prizebox;

public interface PanelSizeListener {
    public void onPanelSizeChanged(int height, int currentPosition);
}
