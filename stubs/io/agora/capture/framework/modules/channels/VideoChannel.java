// Stand-in for the Agora video capture framework (io.agora.capture, an Agora demo module never published).
// Written from the app's callers.
package io.agora.capture.framework.modules.channels;

/** A capture channel (camera to consumers); its context is handed to preprocessors. */
public class VideoChannel {

    /** State a channel shares with its preprocessor and consumers. */
    public static class ChannelContext {
    }
}
