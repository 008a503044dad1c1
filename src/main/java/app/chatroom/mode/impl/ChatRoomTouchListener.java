/*
 * Touch listener for the game web view. While a gesture goes down or moves, it stops ancestor
 * views from intercepting the gesture, and it gives interception back on up, cancel or any other
 * action.
 */
package app.chatroom.mode.impl;

import android.view.MotionEvent;
import android.view.View;

import java.util.Objects;

public final class ChatRoomTouchListener implements View.OnTouchListener {
    public final GameChatRoomMode owner;

    public ChatRoomTouchListener(GameChatRoomMode owner) {
        this.owner = owner;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        GameChatRoomMode it = this.owner;
        Objects.requireNonNull(it);
        // keep the parent from stealing down/move gestures meant for the game web view
        switch (event.getAction()) {
            case 0:
            case 2:
                it.webView.requestDisallowInterceptTouchEvent(true);
                break;
            default:
                it.webView.requestDisallowInterceptTouchEvent(false);
        }

        // Returning false leaves the event unconsumed, so the web view still handles the touch
        // itself.
        return false;
    }
}
