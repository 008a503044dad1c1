// Stand-in for ExoPlayer 2.5 (com.google.android.exoplayer2), which the registry does not serve in that
// version; plays through android.media.MediaPlayer. Written from the app's callers, only the members they use.
package com.google.android.exoplayer2.trackselection;

/** The selected tracks, reported to onTracksChanged; the stand-in reports none. */
public final class TrackSelectionArray {
}
