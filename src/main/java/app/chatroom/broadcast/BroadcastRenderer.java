/*
 * Lets a broadcast view render a message into the given overlay container.
 */
package app.chatroom.broadcast;

import android.widget.FrameLayout;

import app.social.BcMessage;

public interface BroadcastRenderer {
    void show(FrameLayout frameLayout, BcMessage bcMessage);
}
