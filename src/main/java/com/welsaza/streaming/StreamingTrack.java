/*
 * Marker type used as the per-track key in the multi-track store.
 */
package com.welsaza.streaming;

public interface StreamingTrack {
}
