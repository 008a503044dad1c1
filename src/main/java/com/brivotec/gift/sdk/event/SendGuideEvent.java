package com.brivotec.gift.sdk.event;

/**
 * Posted on the EventBus to ask the open chat-room gift panel to show its one-time guide to the
 * send button.
 */
public class SendGuideEvent {
}
