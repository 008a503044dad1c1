package com.milavia.video.event;

/**
 * EventBus event naming a user whose feeds the follow feed should mark (e.g. as seen).
 */
public class TextHolder {
    public final String userId;

    public TextHolder(String userId) {
        this.userId = userId;
    }
}
