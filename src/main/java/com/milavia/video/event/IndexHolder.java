package com.milavia.video.event;

/**
 * EventBus event with the number of WhatsApp status videos found on the device.
 */
public class IndexHolder {
    public final int index;

    public IndexHolder(int index) {
        this.index = index;
    }
}
