package com.milavia.video.mvp.detail;

/**
 * Event handled by the detail page in onEventMainThread.
 */

public class DetailEvent {
}
