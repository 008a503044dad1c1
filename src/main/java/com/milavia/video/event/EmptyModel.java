package com.milavia.video.event;

/**
 * EventBus event posted when a feed list starts a user-triggered refresh, so the main screen can
 * clear its "new content" indicators.
 */
public class EmptyModel {
}
