// Stand-in for SVGAPlayer-Android (com.opensource.svgaplayer), not served by the registry.
// Written from the app's callers.
package com.opensource.svgaplayer;

/** Told by an {@link SVGAImageView} how its animation runs. */
public interface SVGACallback {
    /** The animation was paused. */
    void onPause();

    /** The animation played all its loops (or was stopped by reaching the end). */
    void onFinished();

    /** One loop ended and the next one starts. */
    void onRepeat();

    /** Frame {@code frame} is shown; {@code percentage} of the loop has played. */
    void onStep(int frame, double percentage);
}
