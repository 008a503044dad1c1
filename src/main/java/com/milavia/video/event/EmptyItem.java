package com.milavia.video.event;

/**
 * EventBus event posted after the API server host was switched (debug setting), so the open
 * screens close and the main screen restarts against the new host.
 */
public class EmptyItem {
}
