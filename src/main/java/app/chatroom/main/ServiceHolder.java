package app.chatroom.main;

import d.a.g0.audio.AudioRoomEngine;

/**
 * Holds the voice engine (Agora or Zego) the room joined with; ChatManager.getPlugin() hands it to
 * the mic, mute and headset callers.
 */
public class ServiceHolder {
    public final AudioRoomEngine service;

    public ServiceHolder(AudioRoomEngine service) {
        this.service = service;
    }
}
