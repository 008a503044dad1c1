/*
 * Only stores the AudioRoomEngine given to its constructor; it defines no other behaviour.
 */
package app.chatroom.main;

import d.a.g0.audio.AudioRoomEngine;

public final class DialTimeoutRunnable {
    public final AudioRoomEngine engine;

    public DialTimeoutRunnable(AudioRoomEngine audioRoomEngine) {
        this.engine = audioRoomEngine;
    }
}
