package com.syvano.gallery.model;

/**
 * EventBus event posted when a video was published, so the capture, picker and preview screens of
 * the making flow close themselves.
 */
public class MediaState {
}
