// Stand-in for the FaceUnity Nama SDK (com.faceunity.wrapper), a native vendor SDK not on a registry.
// Written from the app's callers: beauty calls are accepted and frames pass through unchanged; with
// no native face tracker no face is ever tracked, and with no way to validate a licence setup is refused.
package com.faceunity.wrapper;

/**
 * Entry points of the face-effects engine. {@link #fuSetup} cannot validate an authentication
 * package here, so it refuses every one (returns 0); no face is tracked, so face queries report
 * nothing.
 */
public class faceunity {

    private static boolean setUp;
    private static int defaultRotationMode;

    /** Version text of the engine. */
    public static String fuGetVersion() {
        return "stand-in";
    }

    /** Sets the engine up with {@code authpack}; returns 0: the licence cannot be validated, so it is refused. */
    public static int fuSetup(byte[] v3data, byte[] authpack) {
        setUp = false;
        return 0;
    }

    /** Loads the tongue-tracking model; returns 1 when accepted (engine set up, data given). */
    public static int fuLoadTongueModel(byte[] data) {
        return setUp && data != null && data.length > 0 ? 1 : 0;
    }

    /** Loads an AI model bundle of the given type; returns 1 when accepted (engine set up, data given). */
    public static int fuLoadAIModelFromPackage(byte[] data, int type) {
        return setUp && data != null && data.length > 0 ? 1 : 0;
    }

    /**
     * Tells the engine the camera (or its frame size/input type) changed, so tracking starts over;
     * with no tracker here there is nothing to reset.
     */
    public static void fuOnCameraChange() {
    }

    /** Number of faces being tracked. */
    public static int fuIsTracking() {
        return 0;
    }

    public static int fuGetCurrentRotationMode() {
        return defaultRotationMode;
    }

    public static void fuSetDefaultRotationMode(int rotationMode) {
        defaultRotationMode = rotationMode;
    }

    /**
     * Copies the {@code name} parameter of tracked face {@code faceId} into {@code ret}; returns 0
     * and leaves {@code ret} unchanged when there is no such face.
     */
    public static int fuGetFaceInfo(int faceId, String name, float[] ret) {
        return 0;
    }
}
